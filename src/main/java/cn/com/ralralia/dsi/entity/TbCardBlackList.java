/*
 * JPA entity listing blacklisted card numbers, one row each, with a database-generated id.
 */
package cn.com.ralralia.dsi.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 卡黑名单
 */
@Entity
public class TbCardBlackList {

    /**
     * The database assigns this identity on insert; it stays null until then.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /** 卡号 */
    private String cardId;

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
}
