/*
 * Persists card transaction detail rows in account_card_detail. Each row holds a generated key,
 * the card id, the trade date and trade time as separate strings, and a creation timestamp.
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
 * 记账卡交易明细
 */
@Entity
@Table(name = "account_card_detail")
public class AccountCardDetail {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private String cardId;

    /**
     * Date and time are kept as two strings. Sorting or filtering by moment needs both compared
     * together and depends on their text format.
     */
    private String tradeDate;

    private String tradeTime;

    /**
     * The only field with real date mapping. The caller sets it; it is not generated.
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

    public String getTradeDate() {
        return tradeDate;
    }

    public void setTradeDate(String tradeDate) {
        this.tradeDate = tradeDate;
    }

    public String getTradeTime() {
        return tradeTime;
    }

    public void setTradeTime(String tradeTime) {
        this.tradeTime = tradeTime;
    }

    public Calendar getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Calendar createTime) {
        this.createTime = createTime;
    }
}
