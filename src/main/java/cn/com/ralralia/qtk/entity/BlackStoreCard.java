/*
 * Persists blacklist entries in black_store_card. Each row has a generated key, the card id,
 * numeric type and status codes, and two time values. Unlike BlackCard it has no issuer id, and it
 * keeps createTime as a string rather than a timestamp column.
 */
package cn.com.ralralia.qtk.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 储值卡黑名单
 */
@Entity
@Table(name = "black_store_card")
public class BlackStoreCard {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private String cardId;

    private Integer type;

    private Integer status;

    /**
     * creationTime and createTime are both plain strings. The mapping does no date conversion on
     * either, and queries that compare them rely on their text format.
     */
    private String creationTime;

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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
