/*
 * Maps card_info rows: card identifiers, Integer type and status codes, account and package
 * columns, and links to a customer and a vehicle. Each link is mapped twice over one column: a
 * writable String key and a read-only @ManyToOne, so the String is what gets saved and the object
 * is what gets loaded. Most fields named as times are free-form Strings; only createTime and
 * updateTime are Calendar timestamps. Because @Id is on a field, JPA reads and writes the fields
 * directly and the accessors play no part in persistence.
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
 * 卡信息
 */
@Entity
@Table(name = "card_info")
public class CardInfo {

    /**
     * The database's identity column fills this on insert, so a new instance holds null here until
     * it is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private String cardId;

    private String netId;

    /**
     * Integer codes here and in cardVersion, brand, issuedType, status and packageType are stored
     * as given, with no range or allowed set checked, and null is allowed.
     */
    private Integer cardType;

    private Integer cardVersion;

    private Integer brand;

    private String model;

    private String agencyId;

    private String accountId;

    private String accountOrganization;

    private String accountCardNo;

    private String channelId;

    private Integer issuedType;

    /**
     * This and the other time-like Strings have no format enforced, so comparing or ordering them
     * as text only works if every writer uses the same layout.
     */
    private String issuedTime;

    private String enableTime;

    private String expireTime;

    private Integer status;

    private String statusChangeTime;

    private String packageId;

    private Integer packageType;

    private String packageEnableTime;

    /**
     * The explicit name makes this share customer_id with the association below, and this is the
     * field JPA writes, so changing a card's customer means calling setCustomerId.
     */
    @Column(name = "customer_id")
    private String customerId;

    @ManyToOne
    @JoinColumn(name = "customer_id", referencedColumnName = "customer_id", insertable = false, updatable = false,
            foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
    private CustomerInfo customer;

    /**
     * The writable vehicle_id key. As with customerId, this is the value that reaches the
     * database.
     */
    @Column(name = "vehicle_id")
    private String vehicleId;

    /**
     * A read-only association over vehicle_id that joins to VehicleInfo's vehicle_id column. It
     * follows the same rules as customer: it is not persisted from this side, no foreign key is
     * generated, and it is fetched eagerly by default.
     */
    @ManyToOne
    @JoinColumn(name = "vehicle_id", referencedColumnName = "vehicle_id", insertable = false, updatable = false,
            foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
    private VehicleInfo vehicle;

    /**
     * No callback in this class fills createTime or updateTime, so both stay null unless a caller
     * sets them.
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

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getNetId() {
        return netId;
    }

    public void setNetId(String netId) {
        this.netId = netId;
    }

    public Integer getCardType() {
        return cardType;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public Integer getCardVersion() {
        return cardVersion;
    }

    public void setCardVersion(Integer cardVersion) {
        this.cardVersion = cardVersion;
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

    public String getAgencyId() {
        return agencyId;
    }

    public void setAgencyId(String agencyId) {
        this.agencyId = agencyId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getAccountOrganization() {
        return accountOrganization;
    }

    public void setAccountOrganization(String accountOrganization) {
        this.accountOrganization = accountOrganization;
    }

    public String getAccountCardNo() {
        return accountCardNo;
    }

    public void setAccountCardNo(String accountCardNo) {
        this.accountCardNo = accountCardNo;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public Integer getIssuedType() {
        return issuedType;
    }

    public void setIssuedType(Integer issuedType) {
        this.issuedType = issuedType;
    }

    public String getIssuedTime() {
        return issuedTime;
    }

    public void setIssuedTime(String issuedTime) {
        this.issuedTime = issuedTime;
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

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public Integer getPackageType() {
        return packageType;
    }

    public void setPackageType(Integer packageType) {
        this.packageType = packageType;
    }

    public String getPackageEnableTime() {
        return packageEnableTime;
    }

    public void setPackageEnableTime(String packageEnableTime) {
        this.packageEnableTime = packageEnableTime;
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

    public void setVehicle(VehicleInfo vehicle) {
        this.vehicle = vehicle;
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
