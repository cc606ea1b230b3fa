/*
 * Maps card_balance rows, pairing a card id with an Integer pdd under a database-generated id. JPA
 * uses field access here because @Id sits on a field.
 */
package cn.com.ralralia.qtk.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 卡余额
 */
@Entity
@Table(name = "card_balance")
public class CardBalance {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * No unique constraint is declared here, so nothing in this mapping stops two rows from
     * sharing one cardId.
     */
    private String cardId;

    private Integer pdd;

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

    public Integer getPdd() {
        return pdd;
    }

    public void setPdd(Integer pdd) {
        this.pdd = pdd;
    }
}
