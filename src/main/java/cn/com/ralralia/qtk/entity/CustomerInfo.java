/*
 * Maps customer_info rows: identity and contact columns, registration and agent details, status,
 * bank, and a group of dasp-prefixed Strings. A generated id is the primary key, and customer_id
 * is a separate business key that CardInfo joins on. Most time-like fields are Strings; createTime
 * is a Calendar timestamp while updateTime is a LocalDateTime, so the two are handled through
 * different types. JPA uses field access because @Id is on a field. No lifecycle callback fills
 * any timestamp, and since equals and hashCode are not overridden, instances compare by identity.
 */
package cn.com.ralralia.qtk.entity;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.Calendar;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 客户信息
 * <p>
 * Serializable: CardInfo and OBUInfo join to it on its business key, a non-primary-key column.
 */
@Entity
@Table(name = "customer_info")
public class CustomerInfo implements Serializable {

    /**
     * The version is fixed explicitly so Java serialization does not compute one from the class
     * shape. With it, adding a field still reads older streams, leaving the new field at its
     * default.
     */
    private static final long serialVersionUID = 1L;

    /**
     * A surrogate key assigned by the database's identity column on insert. Joins from CardInfo do
     * not use it.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * The name customer_id must stay in step with CardInfo's referencedColumnName, and renaming it
     * breaks that join. No unique constraint is declared, so nothing in this mapping stops two
     * customers from sharing one customer_id.
     */
    @Column(name = "customer_id")
    private String customerId;

    /**
     * customerType, customerIdType, registeredType, agentIdType, status and emergencyFlag are
     * Integer codes stored as given, with no range check, and null is allowed.
     */
    private Integer customerType;

    private String customerName;

    private Integer customerIdType;

    private String customerIdNum;

    private String tel;

    private String address;

    private Integer registeredType;

    private String channelId;

    /**
     * registeredTime and registeredDate are separate Strings; nothing here derives one from the
     * other or keeps them consistent.
     */
    private String registeredTime;

    private String registeredDate;

    private String department;

    private String agentName;

    private Integer agentIdType;

    private String agentIdNum;

    private Integer status;

    /**
     * setStatus does not update statusChangeTime, so a caller that changes status must set this
     * separately.
     */
    private String statusChangeTime;

    private String issuerId;

    /**
     * seriseNo keeps this spelling in its field, getter and setter, so JPQL queries and property
     * lookups must use it exactly.
     */
    private String seriseNo;

    private String password;

    private Integer emergencyFlag;

    private String bank;

    /**
     * newCustomerId and newCustomerIdUpload are plain Strings with no link to customerId; this
     * class neither copies nor compares them.
     */
    private String newCustomerId;

    private String newCustomerIdUpload;

    /**
     * The dasp-prefixed fields are independent Strings. None is set or checked in this class, and
     * their time values use no date type.
     */
    private String daspRegisteredTime;

    private String daspAccountId;

    private String daspAcceptTime;

    private String daspSign;

    private String daspToken;

    private String daspOpenId;

    private String daspPushTime;

    private String daspTokenTime;

    @Temporal(TemporalType.TIMESTAMP)
    private Calendar createTime;

    private LocalDateTime updateTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public Integer getCustomerType() {
        return customerType;
    }

    public void setCustomerType(Integer customerType) {
        this.customerType = customerType;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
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

    public Integer getRegisteredType() {
        return registeredType;
    }

    public void setRegisteredType(Integer registeredType) {
        this.registeredType = registeredType;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getRegisteredTime() {
        return registeredTime;
    }

    public void setRegisteredTime(String registeredTime) {
        this.registeredTime = registeredTime;
    }

    public String getRegisteredDate() {
        return registeredDate;
    }

    public void setRegisteredDate(String registeredDate) {
        this.registeredDate = registeredDate;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public Integer getAgentIdType() {
        return agentIdType;
    }

    public void setAgentIdType(Integer agentIdType) {
        this.agentIdType = agentIdType;
    }

    public String getAgentIdNum() {
        return agentIdNum;
    }

    public void setAgentIdNum(String agentIdNum) {
        this.agentIdNum = agentIdNum;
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

    public String getIssuerId() {
        return issuerId;
    }

    public void setIssuerId(String issuerId) {
        this.issuerId = issuerId;
    }

    public String getSeriseNo() {
        return seriseNo;
    }

    public void setSeriseNo(String seriseNo) {
        this.seriseNo = seriseNo;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Integer getEmergencyFlag() {
        return emergencyFlag;
    }

    public void setEmergencyFlag(Integer emergencyFlag) {
        this.emergencyFlag = emergencyFlag;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getNewCustomerId() {
        return newCustomerId;
    }

    public void setNewCustomerId(String newCustomerId) {
        this.newCustomerId = newCustomerId;
    }

    public String getNewCustomerIdUpload() {
        return newCustomerIdUpload;
    }

    public void setNewCustomerIdUpload(String newCustomerIdUpload) {
        this.newCustomerIdUpload = newCustomerIdUpload;
    }

    public String getDaspRegisteredTime() {
        return daspRegisteredTime;
    }

    public void setDaspRegisteredTime(String daspRegisteredTime) {
        this.daspRegisteredTime = daspRegisteredTime;
    }

    public String getDaspAccountId() {
        return daspAccountId;
    }

    public void setDaspAccountId(String daspAccountId) {
        this.daspAccountId = daspAccountId;
    }

    public String getDaspAcceptTime() {
        return daspAcceptTime;
    }

    public void setDaspAcceptTime(String daspAcceptTime) {
        this.daspAcceptTime = daspAcceptTime;
    }

    public String getDaspSign() {
        return daspSign;
    }

    public void setDaspSign(String daspSign) {
        this.daspSign = daspSign;
    }

    public String getDaspToken() {
        return daspToken;
    }

    public void setDaspToken(String daspToken) {
        this.daspToken = daspToken;
    }

    public String getDaspOpenId() {
        return daspOpenId;
    }

    public void setDaspOpenId(String daspOpenId) {
        this.daspOpenId = daspOpenId;
    }

    public String getDaspPushTime() {
        return daspPushTime;
    }

    public void setDaspPushTime(String daspPushTime) {
        this.daspPushTime = daspPushTime;
    }

    public String getDaspTokenTime() {
        return daspTokenTime;
    }

    public void setDaspTokenTime(String daspTokenTime) {
        this.daspTokenTime = daspTokenTime;
    }

    public Calendar getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Calendar createTime) {
        this.createTime = createTime;
    }

    public LocalDateTime getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(LocalDateTime updateTime) {
        this.updateTime = updateTime;
    }
}
