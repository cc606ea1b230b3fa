/*
 * Business data of a card change notice: plate colour, plate number, and old and new ETC card
 * numbers. It extends BankSignJsonRequestData, so it can serve as the data of a
 * BankSignJsonRequest.
 */
package cn.com.ralralia.dsi.model.joinpay;

/**
 * 换卡通知请求数据
 */
public class ChangeCardNotifyRequestData extends BankSignJsonRequestData {

	/**
	 * Fixes the type to CHANGEETCNOTIFY, so this class serves only that transaction.
	 */
	public ChangeCardNotifyRequestData() {
		super(BankSignTransType.CHANGEETCNOTIFY);
	}

	private Integer vehicleColor; // 车牌颜色
	private String vehiclePlate; // 车牌号码
	private String oldCardNo; // 原ETC卡号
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

}
