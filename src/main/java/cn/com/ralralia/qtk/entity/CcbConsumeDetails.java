/*
 * Maps ccb_consume_details rows, each holding a card id, the enName/enTime and exName/exTime
 * pairs, an exnetNo, and a fee with balances before and after. The key is a database-generated id,
 * and @Id on a field gives field access.
 */
package cn.com.ralralia.qtk.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 建行消费明细
 */
@Entity
@Table(name = "ccb_consume_details")
public class CcbConsumeDetails {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * No unique constraint is declared, so one card may have many rows.
     */
    private String cardId;

    private String enName;

    /**
     * The times are Strings with no format enforced, so they only sort as text.
     */
    private String enTime;

    private String exName;

    private String exTime;

    private String exnetNo;

    /**
     * fee, preBalance and postBalance are whole Long values. This class does not check that
     * postBalance equals preBalance minus fee: a row with preBalance 1000 and fee 300 is stored
     * even if postBalance is not 700.
     */
    private Long fee;

    private Long preBalance;

    private Long postBalance;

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

    public String getEnName() {
        return enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public String getEnTime() {
        return enTime;
    }

    public void setEnTime(String enTime) {
        this.enTime = enTime;
    }

    public String getExName() {
        return exName;
    }

    public void setExName(String exName) {
        this.exName = exName;
    }

    public String getExTime() {
        return exTime;
    }

    public void setExTime(String exTime) {
        this.exTime = exTime;
    }

    public String getExnetNo() {
        return exnetNo;
    }

    public void setExnetNo(String exnetNo) {
        this.exnetNo = exnetNo;
    }

    public Long getFee() {
        return fee;
    }

    public void setFee(Long fee) {
        this.fee = fee;
    }

    public Long getPreBalance() {
        return preBalance;
    }

    public void setPreBalance(Long preBalance) {
        this.preBalance = preBalance;
    }

    public Long getPostBalance() {
        return postBalance;
    }

    public void setPostBalance(Long postBalance) {
        this.postBalance = postBalance;
    }
}
