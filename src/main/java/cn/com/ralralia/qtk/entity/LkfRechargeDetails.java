/*
 * JPA entity for table lkf_recharge_details, one row per recharge record holding a card id, a
 * trade time and a creation time. It has no logic: JPA fills and reads it through the getters and
 * setters.
 */
package cn.com.ralralia.qtk.entity;

import java.time.LocalDateTime;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 缴费充值明细
 */
@Entity
@Table(name = "lkf_recharge_details")
public class LkfRechargeDetails {

    /**
     * Assigned by the database identity column on insert, so it stays null on a new object until
     * it is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private String cardId;

    /**
     * tradeTime and createTime are separate LocalDateTime values, and nothing here sets either one
     * automatically.
     */
    private LocalDateTime tradeTime;

    private LocalDateTime createTime;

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

    public LocalDateTime getTradeTime() {
        return tradeTime;
    }

    public void setTradeTime(LocalDateTime tradeTime) {
        this.tradeTime = tradeTime;
    }

    public LocalDateTime getCreateTime() {
        return createTime;
    }

    public void setCreateTime(LocalDateTime createTime) {
        this.createTime = createTime;
    }
}
