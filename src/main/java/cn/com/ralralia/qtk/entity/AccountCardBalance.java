/*
 * Persists a per-card balance snapshot in account_card_balance. Besides the card id, account time
 * and current balance, it keeps an initial amount, two pairs of charge and transaction figures, a
 * status code and a creation timestamp. All values pass through plain accessors, and nothing here
 * computes the balance from the other fields.
 */
package cn.com.ralralia.qtk.entity;

import java.util.Calendar;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 记账卡余额
 */
@Entity
@Table(name = "account_card_balance")
public class AccountCardBalance {

    /**
     * Database-generated key; it stays null until the row is inserted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private String cardId;

    private String accountTime;

    /**
     * balance is nullable, so a row saved without it stores NULL, not zero.
     */
    private Long balance;

    /**
     * initAmount, chargeCount and transCount are Long while chargeNum and transNum are Integer.
     * The Integer pair overflows past 2,147,483,647, a limit the Long fields do not have.
     */
    private Long initAmount;

    private Long chargeCount;

    private Integer chargeNum;

    private Long transCount;

    private Integer transNum;

    private Integer status;

    /**
     * Full date-and-time column set by the caller; accountTime above stays a plain string.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Calendar createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getAccountTime() {
        return accountTime;
    }

    public void setAccountTime(String accountTime) {
        this.accountTime = accountTime;
    }

    public Long getBalance() {
        return balance;
    }

    public void setBalance(Long balance) {
        this.balance = balance;
    }

    public Long getInitAmount() {
        return initAmount;
    }

    public void setInitAmount(Long initAmount) {
        this.initAmount = initAmount;
    }

    public Long getChargeCount() {
        return chargeCount;
    }

    public void setChargeCount(Long chargeCount) {
        this.chargeCount = chargeCount;
    }

    public Integer getChargeNum() {
        return chargeNum;
    }

    public void setChargeNum(Integer chargeNum) {
        this.chargeNum = chargeNum;
    }

    public Long getTransCount() {
        return transCount;
    }

    public void setTransCount(Long transCount) {
        this.transCount = transCount;
    }

    public Integer getTransNum() {
        return transNum;
    }

    public void setTransNum(Integer transNum) {
        this.transNum = transNum;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Calendar getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Calendar createTime) {
        this.createTime = createTime;
    }
}
