/*
 * JPA entity for table supply_card_balance_detail, holding per row a card id with its balance, an
 * outOrderNo, an integer status and a message text.
 */
package cn.com.ralralia.qtk.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 补卡余额充值明细
 */
@Entity
@Table(name = "supply_card_balance_detail")
public class SupplyCardBalanceDetail {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private String cardId;

    /**
     * The card balance is a nullable Long whole number with no decimal part.
     */
    private Long cardBalance;

    private String outOrderNo;

    /**
     * An integer code whose values are not defined in this class.
     */
    private Integer status;

    /**
     * Mapped to a text column so long messages are not cut to a varchar length.
     */
    @Column(columnDefinition = "text")
    private String message;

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

    public Long getCardBalance() {
        return cardBalance;
    }

    public void setCardBalance(Long cardBalance) {
        this.cardBalance = cardBalance;
    }

    public String getOutOrderNo() {
        return outOrderNo;
    }

    public void setOutOrderNo(String outOrderNo) {
        this.outOrderNo = outOrderNo;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
