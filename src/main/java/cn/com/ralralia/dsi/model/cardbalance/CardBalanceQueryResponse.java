/*
 * Returns the result of a card balance query on top of the common response fields: the handling
 * time, card id, payment amount and agency id, all held as plain stored values.
 */
package cn.com.ralralia.dsi.model.cardbalance;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

/**
 * 卡余额查询响应
 *       
 */
public class CardBalanceQueryResponse extends CommQtkResponse {
    //办理时间
    private String handleTime;
    //卡号
    private String cardId;
    //补交金额
    private Long paymentFee;
    //机构编号
    private String agencyId;

    /**
     * handleTime is kept as text, so no date format is enforced here.
     */
    public String getHandleTime() {
        return handleTime;
    }

    public void setHandleTime(String handleTime) {
        this.handleTime = handleTime;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public Long getPaymentFee() {
        return paymentFee;
    }

    public void setPaymentFee(Long paymentFee) {
        this.paymentFee = paymentFee;
    }

    public String getAgencyId() {
        return agencyId;
    }

    public void setAgencyId(String agencyId) {
        this.agencyId = agencyId;
    }

    /**
     * Sets all four fields in one call; the empty constructor below leaves each of them null for
     * filling through the setters.
     */
    public CardBalanceQueryResponse(String handleTime, String cardId, Long paymentFee, String agencyId) {
        this.handleTime = handleTime;
        this.cardId = cardId;
        this.paymentFee = paymentFee;
        this.agencyId = agencyId;
    }

    public CardBalanceQueryResponse() {
    }
}
