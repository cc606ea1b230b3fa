/*
 * Pairs the card being replaced with the card replacing it; a swap needs both numbers, old first,
 * then new.
 */
package cn.com.ralralia.dsi.entity;

/**
 * 汇联通换卡
 */
public class ChangeCard {

    /** 旧ETC卡号 */
    private String oldCardId;

    /** 新ETC卡号 */
    private String newCardId;

    public String getOldCardId() {
        return oldCardId;
    }

    public void setOldCardId(String oldCardId) {
        this.oldCardId = oldCardId;
    }

    public String getNewCardId() {
        return newCardId;
    }

    public void setNewCardId(String newCardId) {
        this.newCardId = newCardId;
    }
}
