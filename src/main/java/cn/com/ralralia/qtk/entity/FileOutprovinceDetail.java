/*
 * Maps file_outprovince_detail to a database-generated key, a cardId and fullCardId pair, an
 * exTime String and a postBalance. The class is a plain holder with no checks.
 */
package cn.com.ralralia.qtk.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 省外通行流水明细
 */
@Entity
@Table(name = "file_outprovince_detail")
public class FileOutprovinceDetail {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private String cardId;

    /**
     * Separate from cardId: the entity derives neither value from the other, so both must be set
     * explicitly.
     */
    private String fullCardId;

    private String exTime;

    /**
     * Long wrapper, so a missing balance persists as null rather than zero.
     */
    private Long postBalance;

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

    public String getFullCardId() {
        return fullCardId;
    }

    public void setFullCardId(String fullCardId) {
        this.fullCardId = fullCardId;
    }

    public String getExTime() {
        return exTime;
    }

    public void setExTime(String exTime) {
        this.exTime = exTime;
    }

    public Long getPostBalance() {
        return postBalance;
    }

    public void setPostBalance(Long postBalance) {
        this.postBalance = postBalance;
    }
}
