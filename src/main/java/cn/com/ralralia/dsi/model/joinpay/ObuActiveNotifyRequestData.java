/*
 * Request data for an OBU activation notice, tagged OBUACTIVENOTIFY on the original request base;
 * it carries the OBU number, the vehicle plate and colour, and the handling time.
 */
package cn.com.ralralia.dsi.model.joinpay;

/**
 * OBU激活通知请求数据
 */
public class ObuActiveNotifyRequestData extends BankSignJsonRequestData {

	public ObuActiveNotifyRequestData() {
		super(BankSignTransType.OBUACTIVENOTIFY);
	}

	private String obuId; // OBU编号
	private String vehiclePlate; // 车牌号码
	private Integer vehicleColor; // 车牌颜色
	/**
	 * The time is kept as a String, so no date format is parsed or enforced here; the caller
	 * supplies the text as is.
	 */
	private String handleTime; // 办理时间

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

	public String getHandleTime() {
		return handleTime;
	}

	public void setHandleTime(String handleTime) {
		this.handleTime = handleTime;
	}

}
