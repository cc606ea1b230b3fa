/*
 * Request data for the V2 OBU-opened notice, tagged OPENOBUNOTIFYV2 on the V2 request base. It
 * carries the same OBU and vehicle fields as OpenOBUNotifyRequestData, plus the holder's ID type
 * and number.
 */
package cn.com.ralralia.dsi.model.joinpay;

/**
 * 开OBU通知V2请求数据
 */
public class OpenOBUNotifyRequestDataV2 extends BankSignJsonRequestDataV2 {

	public OpenOBUNotifyRequestDataV2() {
		super(BankSignTransTypeV2.OPENOBUNOTIFYV2);
	}

	private String obuId; // OBU编号
	private String vehiclePlate; // 车牌号码
	private Integer vehicleColor; // 车牌颜色
	/**
	 * This is an Integer, as in the other V2 request data here, so one ID-type value can be reused
	 * across the V2 check and notice requests.
	 */
	private Integer userIdType; // 证件类型
	private String userIdNum; // 证件号码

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
