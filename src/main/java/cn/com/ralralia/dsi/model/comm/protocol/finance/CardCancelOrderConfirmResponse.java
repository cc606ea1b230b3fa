/*
 * Reply to a card cancellation request. It extends the card order confirmation response with the
 * card balance and a COS record identifier, both nullable.
 */
package cn.com.ralralia.dsi.model.comm.protocol.finance;

import cn.com.ralralia.dsi.model.comm.protocol.inquire.CardOrderConfirmResponse;

/**
 * 卡注销请求应答
 *
 */
public class CardCancelOrderConfirmResponse extends CardOrderConfirmResponse {
    private Long cardBalance;
    private String cosRecordId;

    public Long getCardBalance() {
        return cardBalance;
    }

    public void setCardBalance(Long cardBalance) {
        this.cardBalance = cardBalance;
    }

    public String getCosRecordId() {
        return cosRecordId;
    }

    public void setCosRecordId(String cosRecordId) {
        this.cosRecordId = cosRecordId;
    }
}
