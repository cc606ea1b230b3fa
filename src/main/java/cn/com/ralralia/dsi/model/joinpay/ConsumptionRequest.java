/*
 * Request body for an online account payment, bound to the CONSUMPTION type by its constructor; it
 * carries the card number and the amount.
 */
package cn.com.ralralia.dsi.model.joinpay;

public class ConsumptionRequest extends AbsJoinPayJsonRequest {

    public ConsumptionRequest() {
        super(JoinPayTransType.CONSUMPTION);
    }

    private String etcCardNo;// 黔通卡卡号
    /**
     * Kept as a string of whole fen, so "150" stands for 1.50; no parsing or range check happens
     * here.
     */
    private String tranAmount;// 交易金额，分为单位

    public String getEtcCardNo() {
        return etcCardNo;
    }

    public void setEtcCardNo(String etcCardNo) {
        this.etcCardNo = etcCardNo;
    }

    public String getTranAmount() {
        return tranAmount;
    }

    public void setTranAmount(String tranAmount) {
        this.tranAmount = tranAmount;
    }

}
