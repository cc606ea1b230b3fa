/*
 * Declares the card-balance check columns that a current table and its backup table share. As a
 * mapped superclass it has no table itself and declares no identifier, so each concrete entity
 * adds its own id. For each card and agency it holds three balances, an exception flag and a retry
 * counter, all set and read through plain accessors.
 */
package cn.com.ralralia.qtk.entity;

import java.util.Date;

import javax.persistence.MappedSuperclass;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/** 储值卡余额核对的公共列（当前表与备份表共用） */
@MappedSuperclass
public abstract class AbstractStoreAccCardBalance {

    private String cardId;

    private String agencyId;

    /**
     * Unlike createTime, the handling date is a plain string. Ordering or range queries on it
     * therefore depend on how callers format it.
     */
    private String handleDate;

    /**
     * Balances are whole-number Longs. A null stays null in the column rather than defaulting to
     * zero.
     */
    private Long initBalance;

    private Long reckonBalance;

    private Long postBalance;

    private Integer isException;

    private Integer retry;

    @Temporal(TemporalType.TIMESTAMP)
    private Date createTime;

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

    public String getHandleDate() {
        return handleDate;
    }

    public void setHandleDate(String handleDate) {
        this.handleDate = handleDate;
    }

    public Long getInitBalance() {
        return initBalance;
    }

    public void setInitBalance(Long initBalance) {
        this.initBalance = initBalance;
    }

    public Long getReckonBalance() {
        return reckonBalance;
    }

    public void setReckonBalance(Long reckonBalance) {
        this.reckonBalance = reckonBalance;
    }

    public Long getPostBalance() {
        return postBalance;
    }

    public void setPostBalance(Long postBalance) {
        this.postBalance = postBalance;
    }

    public Integer getIsException() {
        return isException;
    }

    public void setIsException(Integer isException) {
        this.isException = isException;
    }

    public Integer getRetry() {
        return retry;
    }

    public void setRetry(Integer retry) {
        this.retry = retry;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
