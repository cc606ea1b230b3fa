/*
 * Request data for the V3 contract check. It is tagged CHECKCONTRACTV3 but uses the same V2
 * request base and enum as CheckContractRquestDataV2. Its fields are those of the V2 request plus
 * an ETC card number, so a V3 check names the card as well as the vehicle and the holder.
 */
package cn.com.ralralia.dsi.model.joinpay;

/**
 * 签约检测V3请求数据
 */
public class CheckContractRquestDataV3 extends BankSignJsonRequestDataV2 {

	public CheckContractRquestDataV3() {
		super(BankSignTransTypeV2.CHECKCONTRACTV3);
	}

	private Integer vehicleColor; // 车牌颜色
	private String vehiclePlate; // 车牌号码
	private Integer userIdType; // 证件类型
	private String userIdNum; // 证件号码
	/**
	 * This is the only field V3 adds over V2; it is a String, so the card number keeps exactly the
	 * characters the caller sets.
	 */
	private String cardNo; // ETC卡号

	public Integer getVehicleColor() {
		return vehicleColor;
	}

	public void setVehicleColor(Integer vehicleColor) {
		this.vehicleColor = vehicleColor;
	}

	public String getVehiclePlate() {
		return vehiclePlate;
	}

	public void setVehiclePlate(String vehiclePlate) {
		this.vehiclePlate = vehiclePlate;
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

	public String getCardNo() {
		return cardNo;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

}
