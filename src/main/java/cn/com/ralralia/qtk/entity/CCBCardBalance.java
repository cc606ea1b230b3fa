/*
 * Persists one opening-balance row per entry in ccb_card_balance: a generated key, a card id and
 * the balance as a whole-number Long.
 */
package cn.com.ralralia.qtk.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 建行卡期初余额
 */
@Entity
@Table(name = "ccb_card_balance")
public class CCBCardBalance {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * No uniqueness is declared on cardId, so the mapping itself does not stop two balance rows
     * for the same card.
     */
    private String cardId;

    private Long cardBalance;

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
}
