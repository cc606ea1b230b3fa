/*
 * Maps file_inprovince_detail_clearing rows, a wider record than FileInprovinceDetail. It repeats
 * that class's columns except fullCardId and enTolllaneType, and adds createDate, timeStamp,
 * uniqueIdentifier, ygzListNo, rsuver, axle and weight counts, transFee, chargeCount, chargeRoll,
 * pdd, a set of toll and group Strings, and a Calendar createTime. The two classes share no
 * supertype or mapping, so a column added to one must be added to the other by hand if both are to
 * stay in step. Every value is a plain column with field access, and nothing is derived, validated
 * or filled automatically.
 */
package cn.com.ralralia.qtk.entity;

import java.util.Calendar;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 省内通行流水清分明细
 */
@Entity
@Table(name = "file_inprovince_detail_clearing")
public class FileInprovinceDetailClearing {

    /**
     * An identity-generated key, null on a new instance until the row is inserted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private String fileName;

    private String handleDate;

    private String workDay;

    /**
     * createDate is a String and createTime below is a Calendar timestamp; nothing keeps them in
     * step, and neither is filled automatically.
     */
    private String createDate;

    /**
     * timeStamp is a plain String, not a temporal type.
     */
    private String timeStamp;

    /**
     * No unique constraint is declared on uniqueIdentifier, so a schema generated from this
     * mapping does not reject duplicates.
     */
    private String uniqueIdentifier;

    /**
     * tradeId, exSerialID and ygzListNo are independent Strings, and no uniqueness is declared on
     * any of them.
     */
    private String tradeId;

    private String exSerialID;

    private String ygzListNo;

    /**
     * Unlike FileInprovinceDetail, cardId here has no fullCardId beside it.
     */
    private String cardId;

    private Integer cardType;

    private String obuId;

    /**
     * rsuver is an Integer stored as given, with no range checked.
     */
    private Integer rsuver;

    private String vehiclePlate;

    private Integer vehicleType;

    /**
     * axleCount and enAxleCount are separate Integers that the class does not compare, so
     * differing values are kept as they are.
     */
    private Integer axleCount;

    private Integer enAxleCount;

    /**
     * As an Integer, enTotalWeight cannot hold values above Integer.MAX_VALUE.
     */
    private Integer enTotalWeight;

    private Integer transType;

    private String enTollroadId;

    private String enTolllaneId;

    private String enTolllaneName;

    /**
     * The en and ex times are Strings with no format enforced.
     */
    private String enTime;

    private String exTollroadId;

    private String exTolllaneId;

    private String exTolllaneName;

    private String exTime;

    /**
     * fee and transFee are separate Long amounts that nothing here relates; for example, fee 1000
     * with transFee 950 is stored exactly so.
     */
    private Long fee;

    private Long transFee;

    /**
     * preBalance and postBalance are not checked against fee, so preBalance 2000 with fee 300 does
     * not force postBalance to be 1700.
     */
    private Long preBalance;

    private Long postBalance;

    /**
     * chargeCount is a Long, while chargeRoll and pdd are Integers; all are nullable and
     * unchecked.
     */
    private Long chargeCount;

    private Integer chargeRoll;

    private Integer pdd;

    private String tac;

    private String terminalNo;

    private String terminalTransNo;

    /**
     * tollFee is a String, unlike the Long fee fields, so summing or comparing it numerically in a
     * query needs a cast.
     */
    private String tollFee;

    /**
     * tollGrantryId and tollGrantryHex are stored independently; the class does not convert one
     * into the other.
     */
    private String tollGrantryId;

    private String tollGrantryHex;

    /**
     * tollIntervalsCount is also a String, so it sorts as text, with "10" coming before "9".
     */
    private String tollIntervalsCount;

    private String tollIntervalsGroup;

    private String transTimeGroup;

    private String chargefeeGroup;

    private String rateVersionGroup;

    /**
     * status is text, as in FileInprovinceDetail.
     */
    private String status;

    @Temporal(TemporalType.TIMESTAMP)
    private Calendar createTime;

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

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getUniqueIdentifier() {
        return uniqueIdentifier;
    }

    public void setUniqueIdentifier(String uniqueIdentifier) {
        this.uniqueIdentifier = uniqueIdentifier;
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

    public String getYgzListNo() {
        return ygzListNo;
    }

    public void setYgzListNo(String ygzListNo) {
        this.ygzListNo = ygzListNo;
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

    public Integer getRsuver() {
        return rsuver;
    }

    public void setRsuver(Integer rsuver) {
        this.rsuver = rsuver;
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

    public Integer getAxleCount() {
        return axleCount;
    }

    public void setAxleCount(Integer axleCount) {
        this.axleCount = axleCount;
    }

    public Integer getEnAxleCount() {
        return enAxleCount;
    }

    public void setEnAxleCount(Integer enAxleCount) {
        this.enAxleCount = enAxleCount;
    }

    public Integer getEnTotalWeight() {
        return enTotalWeight;
    }

    public void setEnTotalWeight(Integer enTotalWeight) {
        this.enTotalWeight = enTotalWeight;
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

    public Long getTransFee() {
        return transFee;
    }

    public void setTransFee(Long transFee) {
        this.transFee = transFee;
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

    public Long getChargeCount() {
        return chargeCount;
    }

    public void setChargeCount(Long chargeCount) {
        this.chargeCount = chargeCount;
    }

    public Integer getChargeRoll() {
        return chargeRoll;
    }

    public void setChargeRoll(Integer chargeRoll) {
        this.chargeRoll = chargeRoll;
    }

    public Integer getPdd() {
        return pdd;
    }

    public void setPdd(Integer pdd) {
        this.pdd = pdd;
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

    public String getTollFee() {
        return tollFee;
    }

    public void setTollFee(String tollFee) {
        this.tollFee = tollFee;
    }

    public String getTollGrantryId() {
        return tollGrantryId;
    }

    public void setTollGrantryId(String tollGrantryId) {
        this.tollGrantryId = tollGrantryId;
    }

    public String getTollGrantryHex() {
        return tollGrantryHex;
    }

    public void setTollGrantryHex(String tollGrantryHex) {
        this.tollGrantryHex = tollGrantryHex;
    }

    public String getTollIntervalsCount() {
        return tollIntervalsCount;
    }

    public void setTollIntervalsCount(String tollIntervalsCount) {
        this.tollIntervalsCount = tollIntervalsCount;
    }

    public String getTollIntervalsGroup() {
        return tollIntervalsGroup;
    }

    public void setTollIntervalsGroup(String tollIntervalsGroup) {
        this.tollIntervalsGroup = tollIntervalsGroup;
    }

    public String getTransTimeGroup() {
        return transTimeGroup;
    }

    public void setTransTimeGroup(String transTimeGroup) {
        this.transTimeGroup = transTimeGroup;
    }

    public String getChargefeeGroup() {
        return chargefeeGroup;
    }

    public void setChargefeeGroup(String chargefeeGroup) {
        this.chargefeeGroup = chargefeeGroup;
    }

    public String getRateVersionGroup() {
        return rateVersionGroup;
    }

    public void setRateVersionGroup(String rateVersionGroup) {
        this.rateVersionGroup = rateVersionGroup;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Calendar getCreateTime() {
        return createTime;
    }

    /**
     * The setter keeps the passed Calendar reference itself, so changing that Calendar afterwards
     * also changes this entity's value.
     */
    public void setCreateTime(Calendar createTime) {
        this.createTime = createTime;
    }
}
