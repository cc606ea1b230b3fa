/*
 * Holds one configuration row per entry in bank_sign_version_detail. Each row has an agency id, an
 * endpoint string and four string settings named checkContract, openNotify, changeCard and
 * openObuNotify, all read and written through plain accessors.
 */
package cn.com.ralralia.qtk.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 银行签约接口版本配置
 */
@Entity
@Table(name = "bank_sign_version_detail")
public class BankSignVersionDetail {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * Links the row to an agency only by this string; no relationship to the Agency entity is
     * mapped.
     */
    private String agencyId;

    /**
     * Stored as a plain string; the mapping does no URL validation.
     */
    private String bankSignUrl;

    /**
     * These four settings are free strings, and the mapping does not constrain their values.
     */
    private String checkContract;

    private String openNotify;

    private String changeCard;

    private String openObuNotify;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAgencyId() {
        return agencyId;
    }

    public void setAgencyId(String agencyId) {
        this.agencyId = agencyId;
    }

    public String getBankSignUrl() {
        return bankSignUrl;
    }

    public void setBankSignUrl(String bankSignUrl) {
        this.bankSignUrl = bankSignUrl;
    }

    public String getCheckContract() {
        return checkContract;
    }

    public void setCheckContract(String checkContract) {
        this.checkContract = checkContract;
    }

    public String getOpenNotify() {
        return openNotify;
    }

    public void setOpenNotify(String openNotify) {
        this.openNotify = openNotify;
    }

    public String getChangeCard() {
        return changeCard;
    }

    public void setChangeCard(String changeCard) {
        this.changeCard = changeCard;
    }

    public String getOpenObuNotify() {
        return openObuNotify;
    }

    public void setOpenObuNotify(String openObuNotify) {
        this.openObuNotify = openObuNotify;
    }
}
