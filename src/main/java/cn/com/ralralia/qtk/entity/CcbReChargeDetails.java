/*
 * Maps ccb_recharge_details rows, each a card id, a Long fee and a tradeTime String under a
 * database-generated id.
 */
package cn.com.ralralia.qtk.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 建行充值明细
 */
@Entity
@Table(name = "ccb_recharge_details")
public class CcbReChargeDetails {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private String cardId;

    /**
     * A whole-number amount with no sign check, so zero or negative values are stored as given.
     */
    private Long fee;

    /**
     * Free text, with no date type or format applied.
     */
    private String tradeTime;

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

    public Long getFee() {
        return fee;
    }

    public void setFee(Long fee) {
        this.fee = fee;
    }

    public String getTradeTime() {
        return tradeTime;
    }

    public void setTradeTime(String tradeTime) {
        this.tradeTime = tradeTime;
    }
}
