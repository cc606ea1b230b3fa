/*
 * Names the single card that a freeze, unfreeze, loss report or loss reversal applies to.
 */
package cn.com.ralralia.dsi.entity;

/**
 * 汇联通卡状态变更（冻结、解冻、挂失、解挂）
 */
public class CardStatusChange {

    /** ETC卡号 */
    private String cardId;

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }
}
