/*
 * Shared columns for charge details. As a JPA mapped superclass it has no table or identifier of
 * its own, and each extending entity maps these fields into its own table. The main table and its
 * backup therefore keep the same column set, and a row can be copied from one to the other field
 * by field.
 */
package cn.com.ralralia.qtk.entity;

import java.util.Calendar;

import javax.persistence.MappedSuperclass;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/** 充值明细的公共列（charge_detail 与其备份 charge_detail_bak 共用） */
@MappedSuperclass
public abstract class AbstractChargeDetail {

    private String chargeId;

    private String cardId;

    private String agencyId;

    private String channelId;

    /**
     * Unlike AbstractAccountTradeDetail, tradeType here is a raw Integer rather than the TradeType
     * enum. Its values are not checked against any set of constants, and moving between the two
     * classes needs a mapping step.
     */
    private Integer tradeType;

    private Integer status;

    /**
     * rechargeAmount and paidAmount are separate Long values, and nothing here ties one to the
     * other, so a row may record a paid amount that differs from the recharge amount.
     */
    private Long rechargeAmount;

    private Long paidAmount;

    private Long preBalance;

    /**
     * tradeTime and handleDate are free-form Strings with no enforced format, while createTime
     * below is mapped as a full timestamp.
     */
    private String tradeTime;

    private String handleDate;

    @Temporal(TemporalType.TIMESTAMP)
    private Calendar createTime;

    public String getChargeId() {
        return chargeId;
    }

    public void setChargeId(String chargeId) {
        this.chargeId = chargeId;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getAgencyId() {
        return agencyId;
    }

    public void setAgencyId(String agencyId) {
        this.agencyId = agencyId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public Integer getTradeType() {
        return tradeType;
    }

    public void setTradeType(Integer tradeType) {
        this.tradeType = tradeType;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getRechargeAmount() {
        return rechargeAmount;
    }

    public void setRechargeAmount(Long rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

    public Long getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(Long paidAmount) {
        this.paidAmount = paidAmount;
    }

    public Long getPreBalance() {
        return preBalance;
    }

    public void setPreBalance(Long preBalance) {
        this.preBalance = preBalance;
    }

    public String getTradeTime() {
        return tradeTime;
    }

    public void setTradeTime(String tradeTime) {
        this.tradeTime = tradeTime;
    }

    public String getHandleDate() {
        return handleDate;
    }

    public void setHandleDate(String handleDate) {
        this.handleDate = handleDate;
    }

    public Calendar getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Calendar createTime) {
        this.createTime = createTime;
    }
}
