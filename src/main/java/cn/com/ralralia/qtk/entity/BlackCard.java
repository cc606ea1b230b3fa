/*
 * Persists card blacklist entries in black_card: issuer and card ids, numeric type and status
 * codes, and two time fields. creationTime is a string supplied with the entry, while createTime
 * is a separate date-and-time column. The two are independent, and nothing here copies one into
 * the other.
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
 * 卡黑名单
 */
@Entity
@Table(name = "black_card")
public class BlackCard {

    /**
     * Database-assigned key on insert; leave it null for new entries.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private String issuerId;

    private String cardId;

    /**
     * Type and status are bare Integer codes, nullable and not checked by the mapping.
     */
    private Integer type;

    private Integer status;

    private String creationTime;

    /**
     * Set by the caller; the mapping does not fill it automatically.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Calendar createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getIssuerId() {
        return issuerId;
    }

    public void setIssuerId(String issuerId) {
        this.issuerId = issuerId;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public Calendar getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Calendar createTime) {
        this.createTime = createTime;
    }
}
