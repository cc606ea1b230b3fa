/*
 * Persists cancelled-card rows in cancelled_card_detail. Each row has a generated key, a card type
 * code, a reckon status code and a creation timestamp; no card id field is declared here.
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
 * 已注销卡明细
 */
@Entity
@Table(name = "cancelled_card_detail")
public class CancelledCardDetail {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private Integer cardType;

    /**
     * Nullable Integer code. Code that tests it with == against an int unboxes it and throws
     * NullPointerException when it is null.
     */
    private Integer reckonStatus;

    /**
     * Full date-and-time column, filled by the caller.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Calendar createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getCardType() {
        return cardType;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public Integer getReckonStatus() {
        return reckonStatus;
    }

    public void setReckonStatus(Integer reckonStatus) {
        this.reckonStatus = reckonStatus;
    }

    public Calendar getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Calendar createTime) {
        this.createTime = createTime;
    }
}
