/*
 * Stores a cardId, a license and an exTime per row of file_out_province_detail_his, all as
 * nullable Strings under a database-generated key. The class only holds values and enforces no
 * format on any of them.
 */
package cn.com.ralralia.qtk.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 省外通行流水明细历史
 */
@Entity
@Table(name = "file_out_province_detail_his")
public class FileOutProvinceDetailHis {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private String cardId;

    private String license;

    /**
     * exTime is text, so comparing times between rows is a string comparison.
     */
    private String exTime;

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

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getExTime() {
        return exTime;
    }

    public void setExTime(String exTime) {
        this.exTime = exTime;
    }
}
