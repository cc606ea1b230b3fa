/*
 * JPA entity for table monitor_trans_inface_detail, recording for each interface transaction a
 * staffId, a service type and a handling date. It is a plain getter and setter bean with no logic.
 */
package cn.com.ralralia.qtk.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 接口交易监控明细
 */
@Entity
@Table(name = "monitor_trans_inface_detail")
public class MonitorTransInfaceDetail {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private String staffId;

    /**
     * Free text rather than an enum, so any value is accepted and no fixed set is enforced.
     */
    private String serviceType;

    /**
     * The handling date is stored as a string rather than a date type, so its format is not
     * checked.
     */
    private String handleDate;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getHandleDate() {
        return handleDate;
    }

    public void setHandleDate(String handleDate) {
        this.handleDate = handleDate;
    }
}
