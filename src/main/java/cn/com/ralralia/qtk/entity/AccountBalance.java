/*
 * Persists one row of a customer's account balance in the account_balance table. Each row holds a
 * database-generated key, the customer identifier, the balance as a whole-number Long, a status
 * code, an account time string and a creation timestamp.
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
 * 用户账户余额
 */
@Entity
@Table(name = "account_balance")
public class AccountBalance {

    /**
     * IDENTITY means the database assigns the key on insert. Leave it null on new instances and
     * read it back after the row is saved.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private String customerId;

    private Long accountBalance;

    private Integer accountStatus;

    /**
     * accountTime is a string while createTime is a Calendar timestamp column, so only createTime
     * gets date handling from the mapping.
     */
    private String accountTime;

    private Integer pdd;

    @Temporal(TemporalType.TIMESTAMP)
    private Calendar createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public Long getAccountBalance() {
        return accountBalance;
    }

    public void setAccountBalance(Long accountBalance) {
        this.accountBalance = accountBalance;
    }

    public Integer getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(Integer accountStatus) {
        this.accountStatus = accountStatus;
    }

    public String getAccountTime() {
        return accountTime;
    }

    public void setAccountTime(String accountTime) {
        this.accountTime = accountTime;
    }

    public Integer getPdd() {
        return pdd;
    }

    public void setPdd(Integer pdd) {
        this.pdd = pdd;
    }

    public Calendar getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Calendar createTime) {
        this.createTime = createTime;
    }
}
