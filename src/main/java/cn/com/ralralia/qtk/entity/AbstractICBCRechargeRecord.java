/*
 * Shared columns for bank recharge records, mapped into the table of each extending JPA entity.
 * The class itself has no table or identifier, so each subclass entity must declare its own id.
 */
package cn.com.ralralia.qtk.entity;

import javax.persistence.MappedSuperclass;

/** 工行充值记录的公共列（明细表与暂存表共用） */
@MappedSuperclass
public abstract class AbstractICBCRechargeRecord {

    private String fileName;

    private String rechargeListNo;

    private String cardId;

    private Integer state;

    /**
     * The amount is a Long, a whole number with no fractional part; its unit is not set here.
     */
    private Long rechargeAmount;

    private String rechargeTime;

    /**
     * createTime is a String here, not a Calendar with a temporal mapping as in the charge and
     * trade detail classes, so its format is whatever the writer stores.
     */
    private String createTime;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getRechargeListNo() {
        return rechargeListNo;
    }

    public void setRechargeListNo(String rechargeListNo) {
        this.rechargeListNo = rechargeListNo;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Long getRechargeAmount() {
        return rechargeAmount;
    }

    public void setRechargeAmount(Long rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

    public String getRechargeTime() {
        return rechargeTime;
    }

    public void setRechargeTime(String rechargeTime) {
        this.rechargeTime = rechargeTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
