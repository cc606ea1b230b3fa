/*
 * Holds one traffic record as a plain bean: each getter and setter only reads or assigns its
 * field, with no checks or conversion. TrafficRecordSubmitRequest carries a list of these in its
 * transList. Entry and exit times are kept as strings, while handleDate is a LocalDate.
 */
package cn.com.ralralia.dsi.model.comm.protocol.reckon;

import cn.com.ralralia.common.model.BaseModel;

import java.time.LocalDate;

/**
 * 通行流水条目 请求model
 *
 */
public class TrafficRecordModel extends BaseModel {
	/**
	 * provinceNo and listNo are never checked in this class, and a null value is kept as is.
	 */
	private String provinceNo;
	private String listNo;
	/** 入口车道说明 */
	private String entolllaneName;
	/** 入口时间 */
	private String enTime;
	/** 出口车道说明 */
	private String extolllaneName;
	/** 车牌 */
	private String vehiclePlate;
	/** 出口时间 */
	private String exTime;
	/** 通行卡编号 */
	private String cardId;
	/** 余额（操作前） 单位分 */
	private Long preBalance;
	/** 余额（操作后） 单位分*/
	private Long postBalance;
	/** 通行费 单位分*/
	private Long fee;
	/** 流水类型SettlementSerialType */
	private Integer serialType;
	/** 日期 */
	private LocalDate handleDate;
	/** 交易类型 */
	private Integer transType;

	/**
	 * serialType is a raw Integer code, while TransSerialExceptionRequest types the serial type as
	 * SettlementSerialType; nothing here checks this code against that type.
	 */
	public Integer getSerialType() {
		return serialType;
	}

	public void setSerialType(Integer serialType) {
		this.serialType = serialType;
	}

	public Integer getTransType() {
		return transType;
	}

	public void setTransType(Integer transType) {
		this.transType = transType;
	}

	/**
	 * preBalance, postBalance and fee are boxed, so an absent value stays null; nothing here ties
	 * postBalance to preBalance minus fee.
	 */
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

	public String getVehiclePlate() {
		return vehiclePlate;
	}

	public void setVehiclePlate(String vehiclePlate) {
		this.vehiclePlate = vehiclePlate;
	}

	public String getExTime() {
		return exTime;
	}

	public void setExTime(String exTime) {
		this.exTime = exTime;
	}

	public String getCardId() {
		return cardId;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	public Long getFee() {
		return fee;
	}

	public void setFee(Long fee) {
		this.fee = fee;
	}

	public LocalDate getHandleDate() {
		return handleDate;
	}

	public void setHandleDate(LocalDate handleDate) {
		this.handleDate = handleDate;
	}

}
