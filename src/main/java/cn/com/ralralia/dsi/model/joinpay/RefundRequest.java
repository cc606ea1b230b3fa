/*
 * Refund request on AbsJoinPayJsonRequest, bound to REFUND. It ties a new refund order number to
 * the original consumption order on one ETC card and states the amount.
 */
package cn.com.ralralia.dsi.model.joinpay;

/**
 * REFUND signs accessCode, requestId, etcCardNo, orderNo, orderId and tranAmount, in that order.
 */
public class RefundRequest extends AbsJoinPayJsonRequest {

    public RefundRequest() {
        super(JoinPayTransType.REFUND);
    }

    private String etcCardNo;// 黔通卡卡号
    private String orderNo;// 退款订单号
    private String orderId;// 原消费订单号
    /**
     * The amount is a String, so its text is kept exactly as set, and this class does no
     * arithmetic or range check on it.
     */
    private String tranAmount;// 交易金额

    public String getEtcCardNo() {
        return etcCardNo;
    }

    public void setEtcCardNo(String etcCardNo) {
        this.etcCardNo = etcCardNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTranAmount() {
        return tranAmount;
    }

    public void setTranAmount(String tranAmount) {
        this.tranAmount = tranAmount;
    }

}
