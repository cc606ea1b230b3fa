/*
 * Request data for the original contract check: the superclass constructor receives
 * BankSignTransType.CHECKCONTRACT, and the class adds only the vehicle plate and its colour, both
 * holders with no validation.
 */
package cn.com.ralralia.dsi.model.joinpay;

/**
 * 签约检测请求数据
 */
public class CheckContractRquestData extends BankSignJsonRequestData {

	public CheckContractRquestData() {
		super(BankSignTransType.CHECKCONTRACT);
	}

	private Integer vehicleColor; // 车牌颜色
	private String vehiclePlate; // 车牌号码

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

}
