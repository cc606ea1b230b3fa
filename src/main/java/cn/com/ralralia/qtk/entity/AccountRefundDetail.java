/*
 * Persists refund detail rows in account_refund_detail. Each row has a generated key, a refund
 * type, an agency id and a roll-back type, all plain strings read and written through accessors.
 */
package cn.com.ralralia.qtk.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 账户退款明细
 */
@Entity
@Table(name = "account_refund_detail")
public class AccountRefundDetail {

    /**
     * Assigned by the database on insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * Both type fields are free strings rather than enums, so the mapping accepts any value and
     * checks none.
     */
    private String refundType;

    private String agencyId;

    private String rollBackType;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRefundType() {
        return refundType;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public String getAgencyId() {
        return agencyId;
    }

    public void setAgencyId(String agencyId) {
        this.agencyId = agencyId;
    }

    public String getRollBackType() {
        return rollBackType;
    }

    public void setRollBackType(String rollBackType) {
        this.rollBackType = rollBackType;
    }
}
