/*
 * Persists history rows for the card blacklist in black_card_his. Each row keeps only a generated
 * key, a status code, a release time string and a creation timestamp; no card id or link to
 * BlackCard is declared.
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
 * 卡黑名单历史
 */
@Entity
@Table(name = "black_card_his")
public class BlackCardHis {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private Integer status;

    /**
     * releaseTime is a string while createTime is a timestamp column, so a query cannot compare
     * the two directly without a conversion.
     */
    private String releaseTime;

    @Temporal(TemporalType.TIMESTAMP)
    private Calendar createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public Calendar getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Calendar createTime) {
        this.createTime = createTime;
    }
}
