/*
 * Maps check_contractd_detail rows, holding an agency id, vehicle plate and color, a user id type
 * and number, a send type, and a request string and a response string. createTime is a plain
 * String here, not a timestamp. @Id on a field gives field access.
 */
package cn.com.ralralia.qtk.entity;

import cn.com.ralralia.qtk.entity.dict.BankSignSendType;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 签约校验请求明细
 */
@Entity
@Table(name = "check_contractd_detail")
public class CheckContractdDetail {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private String agencyId;

    private String vehiclePlate;

    /**
     * vehicleColor and userIdType are Integer codes stored unvalidated, and they may be null.
     */
    private Integer vehicleColor;

    private Integer userIdType;

    /**
     * No unique constraint is declared, so identical plate or id values may repeat across rows.
     */
    private String userIdNum;

    /**
     * Stored as the enum constant's name. Renaming a BankSignSendType constant stops existing rows
     * from loading, while reordering the constants does no harm.
     */
    @Enumerated(EnumType.STRING)
    private BankSignSendType sendType;

    /**
     * columnDefinition text gives a text column in the generated schema instead of the default
     * 255-character varchar, so long payloads fit. responseStr below uses the same setting.
     */
    @Column(columnDefinition = "text")
    private String requestStr;

    @Column(columnDefinition = "text")
    private String responseStr;

    /**
     * A plain String with no format enforced, unlike the Calendar timestamps on other entities.
     */
    private String createTime;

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

    public String getVehiclePlate() {
        return vehiclePlate;
    }

    public void setVehiclePlate(String vehiclePlate) {
        this.vehiclePlate = vehiclePlate;
    }

    public Integer getVehicleColor() {
        return vehicleColor;
    }

    public void setVehicleColor(Integer vehicleColor) {
        this.vehicleColor = vehicleColor;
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

    public BankSignSendType getSendType() {
        return sendType;
    }

    public void setSendType(BankSignSendType sendType) {
        this.sendType = sendType;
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
}
