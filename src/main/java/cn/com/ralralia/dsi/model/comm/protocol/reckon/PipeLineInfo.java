/*
 * Holds a lane transaction record: entry and exit lane and road identifiers, vehicle type and
 * plate, card id and type, balances before and after, fee, TAC, terminal data, OBU id and work
 * day. It has only accessors, with no checks and no conversions. PipeLineInfoNew repeats these
 * same fields as a separate class rather than a subclass, so a change here does not carry over to
 * it.
 */
package cn.com.ralralia.dsi.model.comm.protocol.reckon;

/**
 * The property names seen by JavaBean-based tools come from the getter and setter names, so
 * renaming an accessor such as getEnitolllaneId changes the property name that any mapping by name
 * will look for.
 */
public class PipeLineInfo {
	private String listNo;//交易列表编号
	private String enitolllaneId;//入口车道
	private String entolllaneName;
	/**
	 * Entry and exit times are stored as text, unparsed.
	 */
	private String enTime;
	private String extolllaneId; //出口车道ID
	private String extolllaneName;//出口车道名称
	private Integer vehicleType;//车型
	private String vehiclePlate;//车牌号
	private String exTime;
	private String cardId;//卡id
	private Integer cardType;//卡类型
	/**
	 * Balances and fee are nullable Long values, so an unset amount is null, not 0.
	 */
	private Long preBalance;
	private Long postBalance;
	private Long fee;
	private String tac;
	/**
	 * An Integer here, while PipeLineGantryInfo keeps its transType as a String, so copying
	 * between the two by property name may not carry this value over.
	 */
	private Integer transType;
	private String terminalNo;
	private String terminaltransNo;
	private String obuId;
	/**
	 * Work day is kept as text, and its format is not checked.
	 */
	private String workday;
	private String enitolRoadId; //入口路段编号
	private String exitolRoadId;//出口路段编号
	private String transId; //交易标识号
	/**
	 * The road and transaction identifier accessors are declared ahead of the others but behave
	 * like all the rest.
	 */
	public String getEnitolRoadId() {
		return enitolRoadId;
	}
	public void setEnitolRoadId(String enitolRoadId) {
		this.enitolRoadId = enitolRoadId;
	}
	public String getExitolRoadId() {
		return exitolRoadId;
	}
	public void setExitolRoadId(String exitolRoadId) {
		this.exitolRoadId = exitolRoadId;
	}
	public String getTransId() {
		return transId;
	}
	public void setTransId(String transId) {
		this.transId = transId;
	}
	public String getListNo() {
		return listNo;
	}
	public void setListNo(String listNo) {
		this.listNo = listNo;
	}
	public String getEnitolllaneId() {
		return enitolllaneId;
	}
	public void setEnitolllaneId(String enitolllaneId) {
		this.enitolllaneId = enitolllaneId;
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
	public String getExtolllaneId() {
		return extolllaneId;
	}
	public void setExtolllaneId(String extolllaneId) {
		this.extolllaneId = extolllaneId;
	}
	public String getExtolllaneName() {
		return extolllaneName;
	}
	public void setExtolllaneName(String extolllaneName) {
		this.extolllaneName = extolllaneName;
	}
	public Integer getVehicleType() {
		return vehicleType;
	}
	public void setVehicleType(Integer vehicleType) {
		this.vehicleType = vehicleType;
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
	public Integer getCardType() {
		return cardType;
	}
	public void setCardType(Integer cardType) {
		this.cardType = cardType;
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
	public Long getFee() {
		return fee;
	}
	public void setFee(Long fee) {
		this.fee = fee;
	}
	public String getTac() {
		return tac;
	}
	public void setTac(String tac) {
		this.tac = tac;
	}
	public Integer getTransType() {
		return transType;
	}
	public void setTransType(Integer transType) {
		this.transType = transType;
	}
	public String getTerminalNo() {
		return terminalNo;
	}
	public void setTerminalNo(String terminalNo) {
		this.terminalNo = terminalNo;
	}
	public String getTerminaltransNo() {
		return terminaltransNo;
	}
	public void setTerminaltransNo(String terminaltransNo) {
		this.terminaltransNo = terminaltransNo;
	}
	public String getObuId() {
		return obuId;
	}
	public void setObuId(String obuId) {
		this.obuId = obuId;
	}
	public String getWorkday() {
		return workday;
	}
	public void setWorkday(String workday) {
		this.workday = workday;
	}
}
