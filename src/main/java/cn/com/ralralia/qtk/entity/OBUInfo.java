/*
 * JPA entity for table obu_info, one row per OBU with its ids, brand and model, registration and
 * install details, status and timestamps. The customer_id and vehicle_id columns are each mapped
 * twice. One mapping is a plain String field that JPA writes. The other is a read-only ManyToOne
 * link that joins on the same column to load the related CustomerInfo or VehicleInfo. To change an
 * association, set the id string; the linked object does not follow that setter.
 */
package cn.com.ralralia.qtk.entity;

import java.util.Calendar;

import javax.persistence.Column;
import javax.persistence.ConstraintMode;
import javax.persistence.Entity;
import javax.persistence.ForeignKey;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * OBU信息
 */
@Entity
@Table(name = "obu_info")
public class OBUInfo {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private String obuId;

    private String netId;

    /**
     * brand, registeredType, installType, installStatus and status are integer codes whose
     * meanings are not defined in this class.
     */
    private Integer brand;

    private String model;

    /**
     * The writable owner of the customer_id column; setting it is what changes the stored
     * customer.
     */
    @Column(name = "customer_id")
    private String customerId;

    /**
     * A read-only view of the same column, since insertable and updatable are false and anything
     * set here is ignored on save. It joins on CustomerInfo's customer_id column rather than its
     * primary key. NO_CONSTRAINT stops schema generation from creating a foreign key.
     */
    @ManyToOne
    @JoinColumn(name = "customer_id", referencedColumnName = "customer_id", insertable = false, updatable = false,
            foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
    private CustomerInfo customer;

    /**
     * The writable owner of the vehicle_id column, paired with the read-only vehicle link below.
     */
    @Column(name = "vehicle_id")
    private String vehicleId;

    /**
     * Follows the customer pattern: it joins VehicleInfo on its vehicle_id column, is never
     * written by JPA and gets no database foreign key.
     */
    @ManyToOne
    @JoinColumn(name = "vehicle_id", referencedColumnName = "vehicle_id", insertable = false, updatable = false,
            foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
    private VehicleInfo vehicle;

    /**
     * The enable, expire, registration, install and status-change times are stored as strings, so
     * the database does not check their format and comparisons are textual.
     */
    private String enableTime;

    private String expireTime;

    private Integer registeredType;

    private String registeredChannelId;

    private String registeredTime;

    private Integer installType;

    private String installChannelId;

    private String installTime;

    private Integer installStatus;

    /**
     * installStatus and status are separate codes, and setStatus does not touch statusChangeTime,
     * so callers must update it themselves.
     */
    private Integer status;

    private String statusChangeTime;

    private String failReason;

    /**
     * createTime and updateTime map to SQL timestamps and are set only through their setters,
     * since this class declares no lifecycle callback.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Calendar createTime;

    @Temporal(TemporalType.TIMESTAMP)
    private Calendar updateTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getObuId() {
        return obuId;
    }

    public void setObuId(String obuId) {
        this.obuId = obuId;
    }

    public String getNetId() {
        return netId;
    }

    public void setNetId(String netId) {
        this.netId = netId;
    }

    public Integer getBrand() {
        return brand;
    }

    public void setBrand(Integer brand) {
        this.brand = brand;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public CustomerInfo getCustomer() {
        return customer;
    }

    /**
     * Replaces only the in-memory reference. The column is saved from customerId, so set both
     * together to keep them in step.
     */
    public void setCustomer(CustomerInfo customer) {
        this.customer = customer;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public VehicleInfo getVehicle() {
        return vehicle;
    }

    /**
     * Same as setCustomer: vehicle_id is saved from vehicleId, not from this object.
     */
    public void setVehicle(VehicleInfo vehicle) {
        this.vehicle = vehicle;
    }

    public String getEnableTime() {
        return enableTime;
    }

    public void setEnableTime(String enableTime) {
        this.enableTime = enableTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public Integer getRegisteredType() {
        return registeredType;
    }

    public void setRegisteredType(Integer registeredType) {
        this.registeredType = registeredType;
    }

    public String getRegisteredChannelId() {
        return registeredChannelId;
    }

    public void setRegisteredChannelId(String registeredChannelId) {
        this.registeredChannelId = registeredChannelId;
    }

    public String getRegisteredTime() {
        return registeredTime;
    }

    public void setRegisteredTime(String registeredTime) {
        this.registeredTime = registeredTime;
    }

    public String getInstallChannelId() {
        return installChannelId;
    }

    public void setInstallChannelId(String installChannelId) {
        this.installChannelId = installChannelId;
    }

    public Integer getInstallType() {
        return installType;
    }

    public void setInstallType(Integer installType) {
        this.installType = installType;
    }

    public String getInstallTime() {
        return installTime;
    }

    public void setInstallTime(String installTime) {
        this.installTime = installTime;
    }

    public Integer getInstallStatus() {
        return installStatus;
    }

    public void setInstallStatus(Integer installStatus) {
        this.installStatus = installStatus;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getStatusChangeTime() {
        return statusChangeTime;
    }

    public void setStatusChangeTime(String statusChangeTime) {
        this.statusChangeTime = statusChangeTime;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public Calendar getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Calendar createTime) {
        this.createTime = createTime;
    }

    public Calendar getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Calendar updateTime) {
        this.updateTime = updateTime;
    }
}
