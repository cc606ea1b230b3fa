/*
 * Shared column set for account trade details. As a JPA mapped superclass it has no table of its
 * own, and each entity that extends it gets these columns in its own table. A change to one field
 * therefore alters the mapping of every subclass table at once. No identifier is declared here, so
 * each subclass supplies its own.
 */
package cn.com.ralralia.qtk.entity;

import cn.com.ralralia.qtk.entity.dict.TradeType;

import java.util.Calendar;

import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.MappedSuperclass;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/** 用户账户交易明细的公共列（当前表与历史表共用） */
@MappedSuperclass
public abstract class AbstractAccountTradeDetail {

    private String cardId;

    private String channelId;

    private String chargeId;

    private Integer identification;

    /**
     * preBalance and tradeFee below are Long values, so amounts are whole numbers with no
     * fractional part; the unit is not set in this class.
     */
    private Long preBalance;

    /**
     * Date and time are kept as two separate Strings, so no format is enforced and ordering by
     * them compares text. createTime, by contrast, is mapped as a real timestamp.
     */
    private String tradeDate;

    private String tradeTime;

    private Long tradeFee;

    /**
     * This column stores the enum constant's name, so reordering TradeType does no harm. Renaming
     * a constant, however, leaves existing rows that hold the old name with no matching constant.
     */
    @Enumerated(EnumType.STRING)
    private TradeType tradeType;

    @Temporal(TemporalType.TIMESTAMP)
    private Calendar createTime;

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChargeId() {
        return chargeId;
    }

    public void setChargeId(String chargeId) {
        this.chargeId = chargeId;
    }

    public Integer getIdentification() {
        return identification;
    }

    public void setIdentification(Integer identification) {
        this.identification = identification;
    }

    public Long getPreBalance() {
        return preBalance;
    }

    public void setPreBalance(Long preBalance) {
        this.preBalance = preBalance;
    }

    public String getTradeDate() {
        return tradeDate;
    }

    public void setTradeDate(String tradeDate) {
        this.tradeDate = tradeDate;
    }

    public String getTradeTime() {
        return tradeTime;
    }

    public void setTradeTime(String tradeTime) {
        this.tradeTime = tradeTime;
    }

    public Long getTradeFee() {
        return tradeFee;
    }

    public void setTradeFee(Long tradeFee) {
        this.tradeFee = tradeFee;
    }

    public TradeType getTradeType() {
        return tradeType;
    }

    public void setTradeType(TradeType tradeType) {
        this.tradeType = tradeType;
    }

    public Calendar getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Calendar createTime) {
        this.createTime = createTime;
    }
}
