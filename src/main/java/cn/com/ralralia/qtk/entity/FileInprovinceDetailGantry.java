/*
 * Holds one row of file_inprovince_detail_gantry as plain fields behind getters and setters. It
 * does no parsing, checks or arithmetic of its own, so each value is stored exactly as the caller
 * set it. Times and dates are Strings, fee and balance fields are Long, and codes and counts are
 * Integer. Every field is a wrapper type, so any of them may be null and is then written as a null
 * column. Only the key is filled in by persistence, and only feeProvInfo asks for a wider column
 * type.
 */
package cn.com.ralralia.qtk.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 省内门架通行流水明细
 */
@Entity
@Table(name = "file_inprovince_detail_gantry")
public class FileInprovinceDetailGantry {

    /**
     * Filled from the database identity column when the row is inserted, and null before that.
     * With the IDENTITY strategy Hibernate has to insert each row at once to learn its key, so it
     * cannot batch these inserts.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * Stored as given. Nothing here links a row to a file or checks that the name is set, so rows
     * from one file share this value only if the writer sets it on each of them.
     */
    private String fileName;

    /**
     * Kept as a String, so no date format is enforced and sorting or comparing on this column is
     * textual. That order matches date order only if every writer uses the same fixed-width
     * format.
     */
    private String handleDate;

    /**
     * Creation date and creation time are two separate String columns set by the caller; no
     * timestamp is generated here, unlike IssueTransactionDetail.createTime.
     */
    private String createDate;

    private String createTime;

    private String uniqueIdentifier;

    /**
     * The all-lowercase spelling is part of the mapping: the column name and the accessor names
     * derive from it, so changing it to camel case renames both the column and the bean property.
     */
    private Integer algorithmidentifier;

    private String tradeId;

    private String gantryId;

    /**
     * Integer rather than int, so an unset value persists as null and unboxing it into an int
     * throws NullPointerException.
     */
    private Integer gantryOrderNm;

    private String gantryHex;

    /**
     * Like enTime, this is a String with no format check, so any time arithmetic has to parse it
     * first.
     */
    private String transTime;

    /**
     * payFee, fee and transFee are independent Long columns. The entity computes none of them from
     * another and checks no relation between them, so each one must be set from the source record.
     */
    private Long payFee;

    private Long fee;

    private Long transFee;

    private String vehiclePlate;

    private Integer vehicleType;

    private String tac;

    private String transType;

    private String terminalNo;

    private String terminalTransNo;

    private String transNo;

    private Integer serviceType;

    private String rateVersion;

    private String enTollLaneId;

    private String enTollStationHex;

    private String enTime;

    private String passId;

    private String lastGantryHex;

    private String obuSN;

    private Integer obuVehicleType;

    private Integer vehicleSeat;

    private Integer axleCount;

    private Integer totalWeight;

    /**
     * Separate from vehiclePlate; the entity does not check that the two plates agree, and either
     * may be null.
     */
    private String cpuVehiclePlate;

    private Integer cpuVehicleType;

    private Integer cpuCardType;

    private String cpuCardId;

    /**
     * The before and after balances are stored side by side, with no check that their difference
     * matches any fee column.
     */
    private Long balanceBefore;

    private Long balanceAfter;

    /**
     * Schema generation creates an unbounded text column here instead of the default 255-character
     * varchar. columnDefinition only affects generated DDL, so an existing table keeps whatever
     * type it already has.
     */
    @Column(columnDefinition = "text")
    private String feeProvInfo;

    /**
     * feeSumLocalBefore and feeSumLocalAfter form another before/after pair with no computed link
     * between them.
     */
    private Long feeSumLocalBefore;

    private Long feeSumLocalAfter;

    /**
     * Returns null for an entity that has not been inserted yet.
     */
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

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUniqueIdentifier() {
        return uniqueIdentifier;
    }

    public void setUniqueIdentifier(String uniqueIdentifier) {
        this.uniqueIdentifier = uniqueIdentifier;
    }

    /**
     * The accessor names follow the field's lowercase spelling, so property-based mapping or
     * serialization sees the name algorithmidentifier.
     */
    public Integer getAlgorithmidentifier() {
        return algorithmidentifier;
    }

    public void setAlgorithmidentifier(Integer algorithmidentifier) {
        this.algorithmidentifier = algorithmidentifier;
    }

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public String getGantryId() {
        return gantryId;
    }

    public void setGantryId(String gantryId) {
        this.gantryId = gantryId;
    }

    public Integer getGantryOrderNm() {
        return gantryOrderNm;
    }

    public void setGantryOrderNm(Integer gantryOrderNm) {
        this.gantryOrderNm = gantryOrderNm;
    }

    public String getGantryHex() {
        return gantryHex;
    }

    public void setGantryHex(String gantryHex) {
        this.gantryHex = gantryHex;
    }

    public String getTransTime() {
        return transTime;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }

    public Long getPayFee() {
        return payFee;
    }

    public void setPayFee(Long payFee) {
        this.payFee = payFee;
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

    public String getTac() {
        return tac;
    }

    public void setTac(String tac) {
        this.tac = tac;
    }

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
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

    public String getTransNo() {
        return transNo;
    }

    public void setTransNo(String transNo) {
        this.transNo = transNo;
    }

    public Integer getServiceType() {
        return serviceType;
    }

    public void setServiceType(Integer serviceType) {
        this.serviceType = serviceType;
    }

    public String getRateVersion() {
        return rateVersion;
    }

    public void setRateVersion(String rateVersion) {
        this.rateVersion = rateVersion;
    }

    public String getEnTollLaneId() {
        return enTollLaneId;
    }

    public void setEnTollLaneId(String enTollLaneId) {
        this.enTollLaneId = enTollLaneId;
    }

    public String getEnTollStationHex() {
        return enTollStationHex;
    }

    public void setEnTollStationHex(String enTollStationHex) {
        this.enTollStationHex = enTollStationHex;
    }

    public String getEnTime() {
        return enTime;
    }

    public void setEnTime(String enTime) {
        this.enTime = enTime;
    }

    public String getPassId() {
        return passId;
    }

    public void setPassId(String passId) {
        this.passId = passId;
    }

    public String getLastGantryHex() {
        return lastGantryHex;
    }

    public void setLastGantryHex(String lastGantryHex) {
        this.lastGantryHex = lastGantryHex;
    }

    public String getObuSN() {
        return obuSN;
    }

    public void setObuSN(String obuSN) {
        this.obuSN = obuSN;
    }

    public Integer getObuVehicleType() {
        return obuVehicleType;
    }

    public void setObuVehicleType(Integer obuVehicleType) {
        this.obuVehicleType = obuVehicleType;
    }

    public Integer getVehicleSeat() {
        return vehicleSeat;
    }

    public void setVehicleSeat(Integer vehicleSeat) {
        this.vehicleSeat = vehicleSeat;
    }

    public Integer getAxleCount() {
        return axleCount;
    }

    public void setAxleCount(Integer axleCount) {
        this.axleCount = axleCount;
    }

    public Integer getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(Integer totalWeight) {
        this.totalWeight = totalWeight;
    }

    public String getCpuVehiclePlate() {
        return cpuVehiclePlate;
    }

    public void setCpuVehiclePlate(String cpuVehiclePlate) {
        this.cpuVehiclePlate = cpuVehiclePlate;
    }

    public Integer getCpuVehicleType() {
        return cpuVehicleType;
    }

    public void setCpuVehicleType(Integer cpuVehicleType) {
        this.cpuVehicleType = cpuVehicleType;
    }

    public Integer getCpuCardType() {
        return cpuCardType;
    }

    public void setCpuCardType(Integer cpuCardType) {
        this.cpuCardType = cpuCardType;
    }

    public String getCpuCardId() {
        return cpuCardId;
    }

    public void setCpuCardId(String cpuCardId) {
        this.cpuCardId = cpuCardId;
    }

    public Long getBalanceBefore() {
        return balanceBefore;
    }

    public void setBalanceBefore(Long balanceBefore) {
        this.balanceBefore = balanceBefore;
    }

    public Long getBalanceAfter() {
        return balanceAfter;
    }

    public void setBalanceAfter(Long balanceAfter) {
        this.balanceAfter = balanceAfter;
    }

    public String getFeeProvInfo() {
        return feeProvInfo;
    }

    public void setFeeProvInfo(String feeProvInfo) {
        this.feeProvInfo = feeProvInfo;
    }

    public Long getFeeSumLocalBefore() {
        return feeSumLocalBefore;
    }

    public void setFeeSumLocalBefore(Long feeSumLocalBefore) {
        this.feeSumLocalBefore = feeSumLocalBefore;
    }

    public Long getFeeSumLocalAfter() {
        return feeSumLocalAfter;
    }

    public void setFeeSumLocalAfter(Long feeSumLocalAfter) {
        this.feeSumLocalAfter = feeSumLocalAfter;
    }
}
