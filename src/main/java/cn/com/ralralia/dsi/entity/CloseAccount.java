/*
 * Identifies an account to close by card number together with the holder's ID number, carried as
 * two plain text fields.
 */
package cn.com.ralralia.dsi.entity;

/**
 * 汇联通销户
 */
public class CloseAccount {

    /** ETC卡号 */
    private String cardId;

    /** 证件号码 */
    private String userIdNum;

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getUserIdNum() {
        return userIdNum;
    }

    public void setUserIdNum(String userIdNum) {
        this.userIdNum = userIdNum;
    }
}
