/*
 * Request body for closing a card account: the no-argument constructor binds it to the
 * CLOSEACCOUNT transaction type, and the card number and identity number are set afterwards
 * through setters.
 */
package cn.com.ralralia.dsi.model.joinpay;

/**
 *  销户请求对象
 */
public class CloseAccountRequest extends AbsJoinPayJsonRequest {

    public CloseAccountRequest() {
        super(JoinPayTransType.CLOSEACCOUNT);
    }

    /**
     * Together with userIdent, this matches the CLOSEACCOUNT sign field list after accessCode and
     * requestId.
     */
    private String etcCardNo;// 黔通卡卡号
    private String userIdent;// 用户证件号码

    public String getEtcCardNo() {
        return etcCardNo;
    }

    public void setEtcCardNo(String etcCardNo) {
        this.etcCardNo = etcCardNo;
    }

    public String getUserIdent() {
        return userIdent;
    }

    public void setUserIdent(String userIdent) {
        this.userIdent = userIdent;
    }
    
}
