/*
 * Holds one card's aggregated exit toll transactions for upload. These cover totals, billing date
 * and times, entry and exit lane and station names, plate and card type, and the individual entry
 * and exit records are kept in the details list. It is a plain bean extending BaseEntity, so
 * JsonTools can serialize and parse it, and fields left null are omitted from the JSON output. No
 * getter or setter checks or converts its value.
 */
package cn.com.ralralia.dsi.model.datatrans.filefactory;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

/**
 *上传出口流水聚合数据
 *
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ExitTranssactionBillUpload extends BaseEntity {

	//主键
	private String id;
	//外场流水号
	private String exSerialID;
	//交易卡号
	private String cardId; 
	//总交易笔数
	private Integer totalCount;
	//总交易金额（单位：分）
	private Long totalAmount;
	//计费日期
	private String billDate;
	//计费时间
	private String reveciveTime;
	//计费金额
	private Long fee;
	//卡类型
	private Integer cardType;
	//出口收费车道
	private String exTolllaneName;
	//出口收费站点
	private String exStationName;
	//进口收费车道
	private String enTolllaneName;
	//进口收费站点
	private String enStationName;
	//进口时间
	private String enTime;
	//出口时间
	private String exTime;
	//处理日期
	private String handleDate;
	//车牌号码
	private String vehiclePlate;
	//计费时间
	private String chargeTime;
	//出口时间
	private String timeStamp;
	//创建时间
	private String createTime;
	//进口出口流水集合
	private List<ExitTranssactionBillDetails> details;



	public String getCardId() {
		return cardId;
	}
	public void setCardId(String cardId) {
		this.cardId = cardId;
	}
	public Integer getTotalCount() {
		return totalCount;
	}
	public void setTotalCount(Integer totalCount) {
		this.totalCount = totalCount;
	}
	/**
	 * totalAmount is in fen. Because it is a Long it may be null, so unboxing it into a long
	 * without a check throws NullPointerException.
	 */
	public Long getTotalAmount() {
		return totalAmount;
	}
	public void setTotalAmount(Long totalAmount) {
		this.totalAmount = totalAmount;
	}
	public String getBillDate() {
		return billDate;
	}
	public void setBillDate(String billDate) {
		this.billDate = billDate;
	}
	public String getReveciveTime() {
		return reveciveTime;
	}
	public void setReveciveTime(String reveciveTime) {
		this.reveciveTime = reveciveTime;
	}
	/**
	 * Returns the stored list itself, so changes made through it change this bill's details. It is
	 * null when no details were set, and a null list is then left out of the JSON.
	 */
	public List<ExitTranssactionBillDetails> getDetails() {
		return details;
	}
	public void setDetails(List<ExitTranssactionBillDetails> details) {
		this.details = details;
	}
	public Long getFee() {
		return fee;
	}
	public void setFee(Long fee) {
		this.fee = fee;
	}
	public Integer getCardType() {
		return cardType;
	}
	public void setCardType(Integer cardType) {
		this.cardType = cardType;
	}
	public String getEnTime() {
		return enTime;
	}
	public void setEnTime(String enTime) {
		this.enTime = enTime;
	}
	public String getExTime() {
		return exTime;
	}
	public void setExTime(String exTime) {
		this.exTime = exTime;
	}
	public String getHandleDate() {
		return handleDate;
	}
	public void setHandleDate(String handleDate) {
		this.handleDate = handleDate;
	}
	public String getVehiclePlate() {
		return vehiclePlate;
	}
	public void setVehiclePlate(String vehiclePlate) {
		this.vehiclePlate = vehiclePlate;
	}
	public String getExSerialID() {
		return exSerialID;
	}
	public void setExSerialID(String exSerialID) {
		this.exSerialID = exSerialID;
	}
	public String getExTolllaneName() {
		return exTolllaneName;
	}
	public void setExTolllaneName(String exTolllaneName) {
		this.exTolllaneName = exTolllaneName;
	}
	public String getEnTolllaneName() {
		return enTolllaneName;
	}
	public void setEnTolllaneName(String enTolllaneName) {
		this.enTolllaneName = enTolllaneName;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getChargeTime() {
		return chargeTime;
	}
	public void setChargeTime(String chargeTime) {
		this.chargeTime = chargeTime;
	}
	public String getExStationName() {
		return exStationName;
	}
	public void setExStationName(String exStationName) {
		this.exStationName = exStationName;
	}
	public String getEnStationName() {
		return enStationName;
	}
	public void setEnStationName(String enStationName) {
		this.enStationName = enStationName;
	}
	/**
	 * timeStamp carries the same exit-time label as exTime. The two are separate strings, and
	 * neither is derived from or kept in step with the other.
	 */
	public String getTimeStamp() {
		return timeStamp;
	}
	public void setTimeStamp(String timeStamp) {
		this.timeStamp = timeStamp;
	}
	public String getCreateTime() {
		return createTime;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}


}
