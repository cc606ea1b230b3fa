/*
 * Declares the traffic-record columns that two detail entities share. These are file-level values
 * (name, timestamp, total count and money) and per-record values such as trade number, serial
 * type, lanes and times, fee and the balances before and after. As a mapped superclass it has no
 * table and no identifier, and each subclass adds its own id and its own handleDate. The getters
 * and setters copy values in and out with no validation and no derived fields.
 */
package cn.com.ralralia.qtk.entity;

import cn.com.ralralia.qtk.entity.dict.SettlementSerialType;

import java.util.Calendar;

import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.MappedSuperclass;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/** 通行流水明细的公共列（traffic_record_detail 与 traffic_record_detail_new 共用，handleDate 类型各异） */
@MappedSuperclass
public abstract class AbstractTrafficRecordDetail {

    private String fileName;

    /**
     * Note the lowercase s: the accessors are getTimestamp and setTimestamp, unlike timeStamp in
     * the statistics superclass, so property names used in queries differ between the two
     * hierarchies.
     */
    private String timestamp;

    /**
     * totalCount is a nullable Integer and totalMoney a nullable Long, so a missing value persists
     * as NULL.
     */
    private Integer totalCount;

    private Long totalMoney;

    private String tradeNo;

    /**
     * Persisted as the enum constant's name. Renaming a SettlementSerialType constant breaks
     * reading existing rows, while reordering the constants does not.
     */
    @Enumerated(EnumType.STRING)
    private SettlementSerialType serialType;

    private Integer transType;

    private String provinceNo;

    private String listNo;

    private String cardId;

    private String vehiclePlate;

    /**
     * The accessors repeat this exact spelling (getEntolllaneName, and getExtolllaneName for the
     * exit lane), so property-based queries and copying must use it too.
     */
    private String entolllaneName;

    /**
     * Entry and exit times are plain strings, whereas createTime below is a date-and-time column.
     */
    private String enTime;

    private String extolllaneName;

    private String exTime;

    /**
     * fee, preBalance and postBalance are independent Longs; no relation between the fee and the
     * two balances is enforced here.
     */
    private Long fee;

    private Long preBalance;

    private Long postBalance;

    /**
     * Mapped as a full timestamp column. It holds whatever Calendar the caller sets, because
     * nothing fills it automatically.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Calendar createTime;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public Long getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(Long totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public SettlementSerialType getSerialType() {
        return serialType;
    }

    public void setSerialType(SettlementSerialType serialType) {
        this.serialType = serialType;
    }

    public Integer getTransType() {
        return transType;
    }

    public void setTransType(Integer transType) {
        this.transType = transType;
    }

    public String getProvinceNo() {
        return provinceNo;
    }

    public void setProvinceNo(String provinceNo) {
        this.provinceNo = provinceNo;
    }

    public String getListNo() {
        return listNo;
    }

    public void setListNo(String listNo) {
        this.listNo = listNo;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getVehiclePlate() {
        return vehiclePlate;
    }

    public void setVehiclePlate(String vehiclePlate) {
        this.vehiclePlate = vehiclePlate;
    }

    public String getEntolllaneName() {
        return entolllaneName;
    }

    public void setEntolllaneName(String entolllaneName) {
        this.entolllaneName = entolllaneName;
    }

    public String getEnTime() {
        return enTime;
    }

    public void setEnTime(String enTime) {
        this.enTime = enTime;
    }

    public String getExtolllaneName() {
        return extolllaneName;
    }

    public void setExtolllaneName(String extolllaneName) {
        this.extolllaneName = extolllaneName;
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

    public Calendar getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Calendar createTime) {
        this.createTime = createTime;
    }
}
