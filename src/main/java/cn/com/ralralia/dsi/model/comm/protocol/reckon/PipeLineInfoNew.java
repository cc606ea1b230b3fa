/*
 * Holds the same lane transaction fields as PipeLineInfo, declared again in this separate class,
 * plus further values. These are an original list number, an OBU serial version value, entry axle
 * count and total weight, exit axle count, a transaction fee, and several toll fields held as
 * single strings: toll fee, interval count, interval group, transaction time group, charge fee
 * group, rate version group, and a toll gantry id and hex value. It has only accessors, so nothing
 * here splits, counts or checks the group strings against each other or against
 * tollIntervalsCount.
 */
package cn.com.ralralia.dsi.model.comm.protocol.reckon;

/**
 * Not a subclass of PipeLineInfo, so code written for one type does not accept the other; the
 * values have to be copied field by field or by property name.
 */
public class PipeLineInfoNew {
	private String listNo;//交易列表编号
	private String enitolllaneId;//入口车道
	private String entolllaneName;
	private String enTime;
	private String extolllaneId; //出口车道ID
	private String extolllaneName;//出口车道名称
	private Integer vehicleType;//车型
	private String vehiclePlate;//车牌号
	private String exTime;
	private String cardId;//卡id
	private Integer cardType;//卡类型
	private Long preBalance;
	private Long postBalance;
	private Long fee;
	private String tac;
	private Integer transType;
	private String terminalNo;
	private String terminaltransNo;
	private String obuId;
	private String workday;
	private String enitolRoadId; //入口路段编号
	private String exitolRoadId;//出口路段编号
	private String transId; //交易标识号
	/**
	 * The fields from here to the end of the list are the ones PipeLineInfo does not have.
	 */
	private String ygzListNo;//原交易流水号
	private Integer rsuver; //ObuSn国标版本
	/**
	 * Entry axle count and entry total weight sit beside axleCount, which is the exit value. All
	 * three are nullable Integer values that are stored without any comparison.
	 */
	private Integer enAxleCount; //入口车轴数
	private Integer enTotalWeight; //入口总重量
	private Integer axleCount; //出口车轴数
	/**
	 * transFee is a nullable Long, but tollFee just below is held as a String, so the two are not
	 * directly comparable without conversion.
	 */
	private Long         			transFee;		
	private String             	tollFee;          
	/**
	 * A count held as text, not as a number; no code here converts it or checks it against
	 * tollIntervalsGroup.
	 */
	private String      			tollIntervalsCount;
	private String           		tollIntervalsGroup;
	/**
	 * Each group field is one unparsed string; any separator or element order inside it is defined
	 * by whatever code fills it, not by this class.
	 */
	private String   				transTimeGroup;
	private String    				chargefeeGroup;
	private String     				rateVersionGroup;
	/**
	 * Property names follow the accessor spelling tollGrantryId and tollGrantryHex exactly, so
	 * name-based mapping must use that spelling.
	 */
	private String      			tollGrantryId;    
	private String      			tollGrantryHex;
	
	/**
	 * The accessors for the added fields come first and the shared ones follow, but the property
	 * set is simply the union of the two.
	 */
	public Long getTransFee() {
		return transFee;
	}
	public String getTollFee() {
		return tollFee;
	}
	public String getTollIntervalsCount() {
		return tollIntervalsCount;
	}
	public String getTollIntervalsGroup() {
		return tollIntervalsGroup;
	}
	public String getTransTimeGroup() {
		return transTimeGroup;
	}
	public String getChargefeeGroup() {
		return chargefeeGroup;
	}
	public String getRateVersionGroup() {
		return rateVersionGroup;
	}
	public String getTollGrantryId() {
		return tollGrantryId;
	}
	public String getTollGrantryHex() {
		return tollGrantryHex;
	}
	public String getYgzListNo() {
		return ygzListNo;
	}
	public Integer getRsuver() {
		return rsuver;
	}
	public Integer getEnAxleCount() {
		return enAxleCount;
	}
	public Integer getEnTotalWeight() {
		return enTotalWeight;
	}
	public Integer getAxleCount() {
		return axleCount;
	}
	public void setYgzListNo(String ygzListNo) {
		this.ygzListNo = ygzListNo;
	}
	public void setRsuver(Integer rsuver) {
		this.rsuver = rsuver;
	}
	public void setEnAxleCount(Integer enAxleCount) {
		this.enAxleCount = enAxleCount;
	}
	public void setEnTotalWeight(Integer enTotalWeight) {
		this.enTotalWeight = enTotalWeight;
	}
	public void setAxleCount(Integer axleCount) {
		this.axleCount = axleCount;
	}
	
	public void setTransFee(Long transFee) {
		this.transFee = transFee;
	}
	public void setTollFee(String tollFee) {
		this.tollFee = tollFee;
	}
	public void setTollIntervalsCount(String tollIntervalsCount) {
		this.tollIntervalsCount = tollIntervalsCount;
	}
	public void setTollIntervalsGroup(String tollIntervalsGroup) {
		this.tollIntervalsGroup = tollIntervalsGroup;
	}
	public void setTransTimeGroup(String transTimeGroup) {
		this.transTimeGroup = transTimeGroup;
	}
	public void setChargefeeGroup(String chargefeeGroup) {
		this.chargefeeGroup = chargefeeGroup;
	}
	public void setRateVersionGroup(String rateVersionGroup) {
		this.rateVersionGroup = rateVersionGroup;
	}
	public void setTollGrantryId(String tollGrantryId) {
		this.tollGrantryId = tollGrantryId;
	}
	public void setTollGrantryHex(String tollGrantryHex) {
		this.tollGrantryHex = tollGrantryHex;
	}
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
	/**
	 * transType is an Integer here, the same as in PipeLineInfo.
	 */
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
