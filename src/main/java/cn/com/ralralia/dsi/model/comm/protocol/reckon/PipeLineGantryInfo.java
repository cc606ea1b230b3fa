/*
 * Holds one gantry pass record, with trade and gantry identifiers, fee amounts, vehicle, OBU and
 * CPU card data and before/after balances, and turns it into a FileInprovinceDetailGantry row
 * tagged with a source file name. Callers fill the fields through the setters and then call
 * toFileInprovinceDetailGantry. That method hands this object and a new row to
 * BeanTools.copyProperties, adds the file name and timestamps taken from the local clock, and
 * builds a unique identifier from four of the values that ended up on the row. Times are kept as
 * text throughout, so nothing here parses or checks their format.
 */
package cn.com.ralralia.dsi.model.comm.protocol.reckon;

import cn.com.ralralia.common.model.BaseModel;
import cn.com.ralralia.common.pub.BeanTools;
import cn.com.ralralia.qtk.entity.FileInprovinceDetailGantry;

import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;

/**
 * Only toFileInprovinceDetailGantry holds logic; every other member is a plain field accessor.
 */
public class PipeLineGantryInfo extends BaseModel {
	private String tradeId;//交易流水号
	private String gantryId;//门架编号
	private Integer gantryOrderNm;//门架顺序号
	private String gantryHex;//门架ID
	/**
	 * Kept as text and concatenated unchanged into the unique identifier built in
	 * toFileInprovinceDetailGantry, so any change to its format changes that key.
	 */
	private String transTime;
	/**
	 * The amount fields use Long rather than long, so an amount that is never set stays null
	 * instead of reading as 0.
	 */
	private Long payFee;
	private Long fee;
	private Long transFee;
	private String vehiclePlate;//车牌号
	private Integer vehicleType;//车型
	private String tac;
	private String transType;
	private String terminalNo;
	private String terminalTransNo;
	private String transNo;
	private Integer serviceType;
	private String rateVersion;
	private String enTollLaneId;
	private String enTollStationHex; 
	/**
	 * Entry time text, the third part of the unique identifier.
	 */
	private String enTime; 
	private String passId;//通行介质ID
	private String lastGantryHex;
	/**
	 * OBU serial text, the first part of the unique identifier.
	 */
	private String obuSN;
	private Integer obuVehicleType;
	private Integer vehicleSeat;
	private Integer axleCount;
	private Integer totalWeight;
	private String cpuVehiclePlate;//车牌号
	private Integer cpuVehicleType;//车型
	private Integer cpuCardType;//卡类型
	private String cpuCardId;//卡id
	/**
	 * Both balances are nullable Long values and are only stored here; this class never checks
	 * them against the fee fields.
	 */
	private Long balanceBefore; //交易前金额 
	private Long balanceAfter; //交易后金额 
	private String feeProvInfo;
	private Long feeSumLocalBefore; 
	private Long feeSumLocalAfter; 
	/**
	 * Its accessors are declared ahead of the rest, but it is an ordinary property like the
	 * others.
	 */
	private Integer algorithmidentifier;//算法标识
	
	public Integer getAlgorithmidentifier() {
		return algorithmidentifier;
	}

	public void setAlgorithmidentifier(Integer algorithmidentifier) {
		this.algorithmidentifier = algorithmidentifier;
	}
	
	public String getTradeId() {
		return tradeId;
	}

	public String getGantryId() {
		return gantryId;
	}

	public Integer getGantryOrderNm() {
		return gantryOrderNm;
	}

	public String getGantryHex() {
		return gantryHex;
	}

	public String getTransTime() {
		return transTime;
	}

	public Long getPayFee() {
		return payFee;
	}

	public Long getFee() {
		return fee;
	}

	public Long getTransFee() {
		return transFee;
	}

	public String getVehiclePlate() {
		return vehiclePlate;
	}

	public Integer getVehicleType() {
		return vehicleType;
	}

	public String getTac() {
		return tac;
	}

	public String getTransType() {
		return transType;
	}

	public String getTerminalNo() {
		return terminalNo;
	}

	public String getTerminalTransNo() {
		return terminalTransNo;
	}

	public String getTransNo() {
		return transNo;
	}

	public Integer getServiceType() {
		return serviceType;
	}

	public String getRateVersion() {
		return rateVersion;
	}

	public String getEnTollLaneId() {
		return enTollLaneId;
	}

	public String getEnTollStationHex() {
		return enTollStationHex;
	}

	public String getEnTime() {
		return enTime;
	}

	public String getPassId() {
		return passId;
	}

	public String getLastGantryHex() {
		return lastGantryHex;
	}

	public String getObuSN() {
		return obuSN;
	}

	public Integer getObuVehicleType() {
		return obuVehicleType;
	}

	public Integer getVehicleSeat() {
		return vehicleSeat;
	}

	public Integer getAxleCount() {
		return axleCount;
	}

	public Integer getTotalWeight() {
		return totalWeight;
	}

	public String getCpuVehiclePlate() {
		return cpuVehiclePlate;
	}

	public Integer getCpuVehicleType() {
		return cpuVehicleType;
	}

	public Integer getCpuCardType() {
		return cpuCardType;
	}

	public String getCpuCardId() {
		return cpuCardId;
	}

	public Long getBalanceBefore() {
		return balanceBefore;
	}

	public Long getBalanceAfter() {
		return balanceAfter;
	}

	public String getFeeProvInfo() {
		return feeProvInfo;
	}

	public Long getFeeSumLocalBefore() {
		return feeSumLocalBefore;
	}

	public Long getFeeSumLocalAfter() {
		return feeSumLocalAfter;
	}

	public void setTradeId(String tradeId) {
		this.tradeId = tradeId;
	}

	public void setGantryId(String gantryId) {
		this.gantryId = gantryId;
	}

	public void setGantryOrderNm(Integer gantryOrderNm) {
		this.gantryOrderNm = gantryOrderNm;
	}

	public void setGantryHex(String gantryHex) {
		this.gantryHex = gantryHex;
	}

	public void setTransTime(String transTime) {
		this.transTime = transTime;
	}

	public void setPayFee(Long payFee) {
		this.payFee = payFee;
	}

	public void setFee(Long fee) {
		this.fee = fee;
	}

	public void setTransFee(Long transFee) {
		this.transFee = transFee;
	}

	public void setVehiclePlate(String vehiclePlate) {
		this.vehiclePlate = vehiclePlate;
	}

	public void setVehicleType(Integer vehicleType) {
		this.vehicleType = vehicleType;
	}

	public void setTac(String tac) {
		this.tac = tac;
	}

	public void setTransType(String transType) {
		this.transType = transType;
	}

	public void setTerminalNo(String terminalNo) {
		this.terminalNo = terminalNo;
	}

	public void setTerminalTransNo(String terminalTransNo) {
		this.terminalTransNo = terminalTransNo;
	}

	public void setTransNo(String transNo) {
		this.transNo = transNo;
	}

	public void setServiceType(Integer serviceType) {
		this.serviceType = serviceType;
	}

	public void setRateVersion(String rateVersion) {
		this.rateVersion = rateVersion;
	}

	public void setEnTollLaneId(String enTollLaneId) {
		this.enTollLaneId = enTollLaneId;
	}

	public void setEnTollStationHex(String enTollStationHex) {
		this.enTollStationHex = enTollStationHex;
	}

	public void setEnTime(String enTime) {
		this.enTime = enTime;
	}

	public void setPassId(String passId) {
		this.passId = passId;
	}

	public void setLastGantryHex(String lastGantryHex) {
		this.lastGantryHex = lastGantryHex;
	}

	public void setObuSN(String obuSN) {
		this.obuSN = obuSN;
	}

	public void setObuVehicleType(Integer obuVehicleType) {
		this.obuVehicleType = obuVehicleType;
	}

	public void setVehicleSeat(Integer vehicleSeat) {
		this.vehicleSeat = vehicleSeat;
	}

	public void setAxleCount(Integer axleCount) {
		this.axleCount = axleCount;
	}

	public void setTotalWeight(Integer totalWeight) {
		this.totalWeight = totalWeight;
	}

	public void setCpuVehiclePlate(String cpuVehiclePlate) {
		this.cpuVehiclePlate = cpuVehiclePlate;
	}

	public void setCpuVehicleType(Integer cpuVehicleType) {
		this.cpuVehicleType = cpuVehicleType;
	}

	public void setCpuCardType(Integer cpuCardType) {
		this.cpuCardType = cpuCardType;
	}

	public void setCpuCardId(String cpuCardId) {
		this.cpuCardId = cpuCardId;
	}

	public void setBalanceBefore(Long balanceBefore) {
		this.balanceBefore = balanceBefore;
	}

	public void setBalanceAfter(Long balanceAfter) {
		this.balanceAfter = balanceAfter;
	}

	public void setFeeProvInfo(String feeProvInfo) {
		this.feeProvInfo = feeProvInfo;
	}

	public void setFeeSumLocalBefore(Long feeSumLocalBefore) {
		this.feeSumLocalBefore = feeSumLocalBefore;
	}

	public void setFeeSumLocalAfter(Long feeSumLocalAfter) {
		this.feeSumLocalAfter = feeSumLocalAfter;
	}
	
	/**
	 * Builds a new row, copies this object's values onto it, and then sets fields that are filled
	 * in here and not copied from this object. The identifier is read back from the row, so it
	 * reflects whatever the copy placed there, not this object's fields directly.
	 */
	public FileInprovinceDetailGantry toFileInprovinceDetailGantry(String fileName) {
		FileInprovinceDetailGantry result = new FileInprovinceDetailGantry();
		BeanTools.copyProperties(this, result);
	    // A new SimpleDateFormat is made on each call, so no formatter state is shared between
	    // calls or threads.
	    SimpleDateFormat ff =new SimpleDateFormat("yyyyMMdd");
		result.setFileName(fileName);
		// Local date and time as text in the form yyyy-MM-dd HH:mm:ss.
		result.setCreateTime(LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
		// handleDate and createDate both get today's local date as eight digits in yyyyMMdd order.
		result.setHandleDate(ff.format(new Date()));
		result.setCreateDate(ff.format(new Date()));
		// The leading empty string makes the whole expression string concatenation, and a null
		// part becomes the text "null". For example, obuSN "A1", plate "B2", enTime "T1" and
		// transTime "T2" give "A1B2T1T2", and a null obuSN with the same others gives
		// "nullB2T1T2". There is no separator, so different splits of the same characters produce
		// the same key.
		result.setUniqueIdentifier(""+result.getObuSN()+result.getVehiclePlate()+result.getEnTime()+result.getTransTime());
		return result;
	}
}
