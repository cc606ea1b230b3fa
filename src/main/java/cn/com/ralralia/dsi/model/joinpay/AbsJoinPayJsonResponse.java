/*
 * Adds response code and description fields to the JoinPay JSON base; each subclass passes its
 * transaction type up through the protected constructor.
 */
package cn.com.ralralia.dsi.model.joinpay;

/**
 * Base for JoinPay replies. respCode is a JoinPayResponseType code such as "0000".
 */
public abstract class AbsJoinPayJsonResponse extends AbsJoinPayJson {

    /** 响应码 */
    private String respCode;

    /** 响应描述 */
    private String respMessage;

    /**
     * Protected, so only subclasses name the transaction type.
     */
    protected AbsJoinPayJsonResponse(JoinPayTransType transType) {
        super(transType);
    }

    public String getRespCode() {
        return respCode;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public String getRespMessage() {
        return respMessage;
    }

    public void setRespMessage(String respMessage) {
        this.respMessage = respMessage;
    }
}
