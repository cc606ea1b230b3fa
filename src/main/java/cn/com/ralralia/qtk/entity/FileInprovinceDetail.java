/*
 * Maps file_inprovince_detail rows, each carrying a fileName and handleDate, trade identifiers,
 * card, obuId and vehicle data, en and ex toll road and lane columns, and a fee with balances.
 * Every value is a plain column, with no relations, derived fields or lifecycle callbacks. JPA
 * reads the fields directly because @Id is on a field. Dates and times, including handleDate and
 * workDay, are Strings, so their ordering depends on a consistent text format.
 */
package cn.com.ralralia.qtk.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 省内通行流水明细
 */
@Entity
@Table(name = "file_inprovince_detail")
public class FileInprovinceDetail {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * fileName is a plain value, and the mapping neither groups nor limits the rows that share it.
     */
    private String fileName;

    /**
     * handleDate and workDay are separate Strings; neither is derived from the other or from the
     * en or ex times.
     */
    private String handleDate;

    private String workDay;

    /**
     * Neither tradeId nor exSerialID has a unique constraint here, so saving the same values twice
     * yields two rows unless a caller checks first.
     */
    private String tradeId;

    /**
     * Field access keeps the attribute name exSerialID with its capital ID, and JPQL queries must
     * match it exactly.
     */
    private String exSerialID;

    private String cardId;

    /**
     * cardId and fullCardId are stored independently; this class does not derive one from the
     * other.
     */
    private String fullCardId;

    /**
     * cardType, vehicleType, transType and enTolllaneType are Integer codes, unchecked and
     * nullable.
     */
    private Integer cardType;

    private String obuId;

    private String vehiclePlate;

    private Integer vehicleType;

    private Integer transType;

    /**
     * The en and ex road, lane and name fields are free text, with no link to any other entity.
     */
    private String enTollroadId;

    private String enTolllaneId;

    private String enTolllaneName;

    private Integer enTolllaneType;

    private String enTime;

    private String exTollroadId;

    private String exTolllaneId;

    private String exTolllaneName;

    private String exTime;

    /**
     * fee, preBalance and postBalance are whole Long values, and no relation between them is
     * enforced: preBalance 500 with fee 120 need not give postBalance 380.
     */
    private Long fee;

    private Long preBalance;

    private Long postBalance;

    /**
     * tac, terminalNo and terminalTransNo are plain Strings saved as received.
     */
    private String tac;

    private String terminalNo;

    private String terminalTransNo;

    /**
     * status is a String here, unlike the Integer status of CardInfo and CustomerInfo, so queries
     * must compare it as text.
     */
    private String status;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getHandleDate() {
        return handleDate;
    }

    public void setHandleDate(String handleDate) {
        this.handleDate = handleDate;
    }

    public String getWorkDay() {
        return workDay;
    }

    public void setWorkDay(String workDay) {
        this.workDay = workDay;
    }

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public String getExSerialID() {
        return exSerialID;
    }

    public void setExSerialID(String exSerialID) {
        this.exSerialID = exSerialID;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getFullCardId() {
        return fullCardId;
    }

    public void setFullCardId(String fullCardId) {
        this.fullCardId = fullCardId;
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

    public String getVehiclePlate() {
        return vehiclePlate;
    }

    public void setVehiclePlate(String vehiclePlate) {
        this.vehiclePlate = vehiclePlate;
    }

    public Integer getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(Integer vehicleType) {
        this.vehicleType = vehicleType;
    }

    public Integer getTransType() {
        return transType;
    }

    public void setTransType(Integer transType) {
        this.transType = transType;
    }

    public String getEnTollroadId() {
        return enTollroadId;
    }

    public void setEnTollroadId(String enTollroadId) {
        this.enTollroadId = enTollroadId;
    }

    public String getEnTolllaneId() {
        return enTolllaneId;
    }

    public void setEnTolllaneId(String enTolllaneId) {
        this.enTolllaneId = enTolllaneId;
    }

    public String getEnTolllaneName() {
        return enTolllaneName;
    }

    public void setEnTolllaneName(String enTolllaneName) {
        this.enTolllaneName = enTolllaneName;
    }

    public Integer getEnTolllaneType() {
        return enTolllaneType;
    }

    public void setEnTolllaneType(Integer enTolllaneType) {
        this.enTolllaneType = enTolllaneType;
    }

    public String getEnTime() {
        return enTime;
    }

    public void setEnTime(String enTime) {
        this.enTime = enTime;
    }

    public String getExTollroadId() {
        return exTollroadId;
    }

    public void setExTollroadId(String exTollroadId) {
        this.exTollroadId = exTollroadId;
    }

    public String getExTolllaneId() {
        return exTolllaneId;
    }

    public void setExTolllaneId(String exTolllaneId) {
        this.exTolllaneId = exTolllaneId;
    }

    public String getExTolllaneName() {
        return exTolllaneName;
    }

    public void setExTolllaneName(String exTolllaneName) {
        this.exTolllaneName = exTolllaneName;
    }

    public String getExTime() {
        return exTime;
    }

    public void setExTime(String exTime) {
        this.exTime = exTime;
    }

    public Long getFee() {
        return fee;
    }

    public void setFee(Long fee) {
        this.fee = fee;
    }

    public Long getPreBalance() {
        return preBalance;
    }

    public void setPreBalance(Long preBalance) {
        this.preBalance = preBalance;
    }

    public Long getPostBalance() {
        return postBalance;
    }

    public void setPostBalance(Long postBalance) {
        this.postBalance = postBalance;
    }

    public String getTac() {
        return tac;
    }

    public void setTac(String tac) {
        this.tac = tac;
    }

    public String getTerminalNo() {
        return terminalNo;
    }

    public void setTerminalNo(String terminalNo) {
        this.terminalNo = terminalNo;
    }

    public String getTerminalTransNo() {
        return terminalTransNo;
    }

    public void setTerminalTransNo(String terminalTransNo) {
        this.terminalTransNo = terminalTransNo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
