/*
 * Business data of a V2 card change notice: the same four fields as the V1 class (plate colour and
 * number, old and new ETC card numbers) plus the holder's ID type and number. It extends
 * BankSignJsonRequestDataV2, so it fits the data field of a BankSignJsonRequestV2, whose
 * toJsonWithData writes it with null fields left out.
 */
package cn.com.ralralia.dsi.model.joinpay;

/**
 * 换卡通知V2请求数据
 */
public class ChangeCardNotifyRequestDataV2 extends BankSignJsonRequestDataV2 {

	/**
	 * Tags the data as CHANGEETCNOTIFYV2.
	 */
	public ChangeCardNotifyRequestDataV2() {
		super(BankSignTransTypeV2.CHANGEETCNOTIFYV2);
	}

	private Integer vehicleColor; // 车牌颜色
	private String vehiclePlate; // 车牌号码
	private String oldCardNo; // 原ETC卡号
	private String cardNo; // ETC卡号
	private Integer userIdType; // 证件类型
	private String userIdNum; // 证件号码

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

	public String getOldCardNo() {
		return oldCardNo;
	}

	public void setOldCardNo(String oldCardNo) {
		this.oldCardNo = oldCardNo;
	}

	public String getCardNo() {
		return cardNo;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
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

}
