/*
 * Holds one row of issue_transaction_detail, all set by the caller through plain setters. The row
 * covers processing fields (agencyId, fileDir, handleDate, status, type), order and charge
 * numbers, amounts, card data, customer data and vehicle data. Apart from the identity key, the
 * only value persistence fills in is createTime, which Hibernate stamps with the current time when
 * the row is first inserted. All other times are Strings with no format checks, amounts are Long
 * and codes are Integer, and every field may be null.
 */
package cn.com.ralralia.qtk.entity;

import java.util.Calendar;

import org.hibernate.annotations.CreationTimestamp;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 发行交易明细
 */
@Entity
@Table(name = "issue_transaction_detail")
public class IssueTransactionDetail {

    /**
     * Assigned by the database identity column on insert and null until then, so a new entity
     * cannot be looked up by id before it is saved.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private String agencyId;

    /**
     * A plain String; the entity neither checks that the directory exists nor normalizes
     * separators.
     */
    private String fileDir;

    /**
     * A String date with no fixed format, so comparisons and sorting on it are textual.
     */
    private String handleDate;

    /**
     * status and type are open Integer codes: no allowed values are declared here, and any Integer
     * or null is accepted.
     */
    private Integer status;

    private Integer type;

    /**
     * orderNumber, serialNumber and chargeNumber are independent Strings. This mapping declares no
     * uniqueness constraint on any of them, so duplicates are stored as given.
     */
    private String orderNumber;

    private String serialNumber;

    private String chargeNumber;

    private String staffId;

    /**
     * The field name as spelled is also the property name and the column name, so changing the
     * spelling renames both.
     */
    private String channleName;

    /**
     * Kept as text, unlike createTime, so it records whatever time string the caller supplied.
     */
    private String tradeTime;

    /**
     * amountReceivable and receiveMoney are stored independently; nothing here computes one from
     * the other or checks that they agree.
     */
    private Long amountReceivable;

    private Long receiveMoney;

    private String cardId;

    private Integer cardType;

    /**
     * cardEnabletime and cardExpiretime are Strings, with no check that the enable time comes
     * before the expiry.
     */
    private String cardEnabletime;

    private String cardExpiretime;

    private String packageId;

    /**
     * Unlike amountReceivable and receiveMoney, this is a String, so sorting or summing the column
     * numerically needs a conversion.
     */
    private String amountOrganization;

    private String customerName;

    private Integer customerType;

    private Integer customerIdType;

    /**
     * Held as a String, so leading zeros and non-digit characters are kept as given.
     */
    private String customerIdNum;

    private Integer gender;

    private String tel;

    private String address;

    private String vehiclePlate;

    /**
     * vehiclePlateColor, vehicleType and vehiclePermittedWeight are Integer wrappers, so unset
     * values persist as null and unboxing them throws NullPointerException.
     */
    private Integer vehiclePlateColor;

    private Integer vehicleType;

    private String vehicleModel;

    private String vehicleEngineNum;

    private Integer vehiclePermittedWeight;

    /** Set when the row is first saved: the file rows are dated by it. */
    @CreationTimestamp
    @Temporal(TemporalType.TIMESTAMP)
    private Calendar createTime;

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

    public String getFileDir() {
        return fileDir;
    }

    public void setFileDir(String fileDir) {
        this.fileDir = fileDir;
    }

    public String getHandleDate() {
        return handleDate;
    }

    public void setHandleDate(String handleDate) {
        this.handleDate = handleDate;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getChargeNumber() {
        return chargeNumber;
    }

    public void setChargeNumber(String chargeNumber) {
        this.chargeNumber = chargeNumber;
    }

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public String getChannleName() {
        return channleName;
    }

    public void setChannleName(String channleName) {
        this.channleName = channleName;
    }

    public String getTradeTime() {
        return tradeTime;
    }

    public void setTradeTime(String tradeTime) {
        this.tradeTime = tradeTime;
    }

    public Long getAmountReceivable() {
        return amountReceivable;
    }

    public void setAmountReceivable(Long amountReceivable) {
        this.amountReceivable = amountReceivable;
    }

    public Long getReceiveMoney() {
        return receiveMoney;
    }

    public void setReceiveMoney(Long receiveMoney) {
        this.receiveMoney = receiveMoney;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public Integer getCardType() {
        return cardType;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public String getCardEnabletime() {
        return cardEnabletime;
    }

    public void setCardEnabletime(String cardEnabletime) {
        this.cardEnabletime = cardEnabletime;
    }

    public String getCardExpiretime() {
        return cardExpiretime;
    }

    public void setCardExpiretime(String cardExpiretime) {
        this.cardExpiretime = cardExpiretime;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getAmountOrganization() {
        return amountOrganization;
    }

    public void setAmountOrganization(String amountOrganization) {
        this.amountOrganization = amountOrganization;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public Integer getCustomerType() {
        return customerType;
    }

    public void setCustomerType(Integer customerType) {
        this.customerType = customerType;
    }

    public Integer getCustomerIdType() {
        return customerIdType;
    }

    public void setCustomerIdType(Integer customerIdType) {
        this.customerIdType = customerIdType;
    }

    public String getCustomerIdNum() {
        return customerIdNum;
    }

    public void setCustomerIdNum(String customerIdNum) {
        this.customerIdNum = customerIdNum;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getVehiclePlate() {
        return vehiclePlate;
    }

    public void setVehiclePlate(String vehiclePlate) {
        this.vehiclePlate = vehiclePlate;
    }

    public Integer getVehiclePlateColor() {
        return vehiclePlateColor;
    }

    public void setVehiclePlateColor(Integer vehiclePlateColor) {
        this.vehiclePlateColor = vehiclePlateColor;
    }

    public Integer getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(Integer vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public String getVehicleEngineNum() {
        return vehicleEngineNum;
    }

    public void setVehicleEngineNum(String vehicleEngineNum) {
        this.vehicleEngineNum = vehicleEngineNum;
    }

    public Integer getVehiclePermittedWeight() {
        return vehiclePermittedWeight;
    }

    public void setVehiclePermittedWeight(Integer vehiclePermittedWeight) {
        this.vehiclePermittedWeight = vehiclePermittedWeight;
    }

    /**
     * Returns the stored Calendar itself, not a copy, so changing it through the result changes
     * this entity's value.
     */
    public Calendar getCreateTime() {
        return createTime;
    }

    /**
     * Hibernate overwrites this field at the first insert, so any value set on a new entity is
     * replaced.
     */
    public void setCreateTime(Calendar createTime) {
        this.createTime = createTime;
    }
}
