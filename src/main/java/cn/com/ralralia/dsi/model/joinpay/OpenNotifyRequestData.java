/*
 * Request data for the card-opened notice, tagged OPENNOTIFY on the original request base. It
 * names the vehicle by plate and colour and the new ETC card by number. It carries no holder ID or
 * bank card details; OpenNotifyRequestDataV2 adds those.
 */
package cn.com.ralralia.dsi.model.joinpay;

/**
 * 开卡成功通知请求数据
 */
public class OpenNotifyRequestData extends BankSignJsonRequestData {

	public OpenNotifyRequestData() {
		super(BankSignTransType.OPENNOTIFY);
	}

	private Integer vehicleColor; // 车牌颜色
	private String vehiclePlate; // 车牌号码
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

	public String getCardNo() {
		return cardNo;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

}
