/*
 * Records one notification exchange per row in bank_sign_detail. A row holds card, vehicle and
 * user identity fields, the kind of service, a send status and send counter, and the raw request
 * and response text. Service type and send status are enums stored by name, and the two payloads
 * use text columns so long messages fit. The creation and update times are strings supplied by the
 * caller; nothing here updates them.
 */
package cn.com.ralralia.qtk.entity;

import cn.com.ralralia.qtk.entity.dict.BankSignSendType;
import cn.com.ralralia.qtk.entity.dict.BankSignServiceType;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 银行签约通知明细
 */
@Entity
@Table(name = "bank_sign_detail")
public class BankSignDetail {

    /**
     * Generated by the database on insert, so it is null on a new instance until it is saved.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private String cardId;

    /**
     * cardType, userIdType and vehiclePlateColor are bare Integer codes. The mapping accepts any
     * number, including null.
     */
    private Integer cardType;

    private String obuId;

    private String orgCode;

    private Integer userIdType;

    private String userIdNum;

    private String vehiclePlate;

    private Integer vehiclePlateColor;

    /**
     * Stored as the constant's name. Renaming a BankSignServiceType constant leaves old rows
     * unreadable, while reordering the constants is harmless.
     */
    @Enumerated(EnumType.STRING)
    private BankSignServiceType serviceType;

    /**
     * Also stored by name, so the column holds BankSignSendType constant names and the same
     * renaming rule applies.
     */
    @Enumerated(EnumType.STRING)
    private BankSignSendType sendStatus;

    /**
     * Nullable Integer, so incrementing it with sendCount + 1 throws NullPointerException if it
     * was never set.
     */
    private Integer sendCount;

    /**
     * A text column, so full request and response payloads are not limited by the default string
     * column length.
     */
    @Column(columnDefinition = "text")
    private String requestStr;

    @Column(columnDefinition = "text")
    private String responseStr;

    /**
     * createTime and updateTime are strings, not timestamp columns, so the database does no date
     * handling or automatic update on them.
     */
    private String createTime;

    private String updateTime;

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

    public Integer getCardType() {
        return cardType;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public String getObuId() {
        return obuId;
    }

    public void setObuId(String obuId) {
        this.obuId = obuId;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public Integer getUserIdType() {
        return userIdType;
    }

    public void setUserIdType(Integer userIdType) {
        this.userIdType = userIdType;
    }

    public String getUserIdNum() {
        return userIdNum;
    }

    public void setUserIdNum(String userIdNum) {
        this.userIdNum = userIdNum;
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

    public BankSignServiceType getServiceType() {
        return serviceType;
    }

    public void setServiceType(BankSignServiceType serviceType) {
        this.serviceType = serviceType;
    }

    public BankSignSendType getSendStatus() {
        return sendStatus;
    }

    public void setSendStatus(BankSignSendType sendStatus) {
        this.sendStatus = sendStatus;
    }

    public Integer getSendCount() {
        return sendCount;
    }

    public void setSendCount(Integer sendCount) {
        this.sendCount = sendCount;
    }

    public String getRequestStr() {
        return requestStr;
    }

    public void setRequestStr(String requestStr) {
        this.requestStr = requestStr;
    }

    public String getResponseStr() {
        return responseStr;
    }

    public void setResponseStr(String responseStr) {
        this.responseStr = responseStr;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
