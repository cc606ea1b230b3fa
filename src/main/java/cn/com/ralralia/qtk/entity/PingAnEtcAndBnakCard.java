/*
 * JPA entity that links a card id to a bank card number and a sub-account card number. It also
 * holds type codes for the card, the customer and the bank card, plus a creation time string, and
 * has no logic of its own.
 */
package cn.com.ralralia.qtk.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 平安ETC卡与银行卡绑定关系
 */
@Entity
@Table(name = "ping_an_etc_and_bnak_card")
public class PingAnEtcAndBnakCard {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private String cardId;

    /**
     * cardType, customerType and bankCardType are integer codes whose meanings are not defined in
     * this class.
     */
    private Integer cardType;

    private Integer customerType;

    /**
     * The bank card and the sub-account card are separate columns, and nothing in this class
     * requires either one to be set.
     */
    private String bankCardNo;

    private Integer bankCardType;

    private String subAccountCardNo;

    /**
     * The creation time is a string that is set only through its setter.
     */
    private String createTime;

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

    public Integer getCardType() {
        return cardType;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public Integer getCustomerType() {
        return customerType;
    }

    public void setCustomerType(Integer customerType) {
        this.customerType = customerType;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public Integer getBankCardType() {
        return bankCardType;
    }

    public void setBankCardType(Integer bankCardType) {
        this.bankCardType = bankCardType;
    }

    public String getSubAccountCardNo() {
        return subAccountCardNo;
    }

    public void setSubAccountCardNo(String subAccountCardNo) {
        this.subAccountCardNo = subAccountCardNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
