/*
 * Request data for the OBU-opened notice, tagged OPENOBUNOTIFY. Its fields match
 * ObuActiveNotifyRequestData without the handling time, so it carries only the OBU number and the
 * vehicle plate and colour.
 */
package cn.com.ralralia.dsi.model.joinpay;

/**
 * 开OBU通知请求数据
 */
public class OpenOBUNotifyRequestData extends BankSignJsonRequestData {

	public OpenOBUNotifyRequestData() {
		super(BankSignTransType.OPENOBUNOTIFY);
	}

	private String obuId; // OBU编号
	private String vehiclePlate; // 车牌号码
	private Integer vehicleColor; // 车牌颜色

	public String getObuId() {
		return obuId;
	}

	public void setObuId(String obuId) {
		this.obuId = obuId;
	}

	public String getVehiclePlate() {
		return vehiclePlate;
	}

	public void setVehiclePlate(String vehiclePlate) {
		this.vehiclePlate = vehiclePlate;
	}

	public Integer getVehicleColor() {
		return vehicleColor;
	}

	public void setVehicleColor(Integer vehicleColor) {
		this.vehicleColor = vehicleColor;
	}

}
