/*
 * Response wrapper for the OBU opening notice on the older BankSignJsonResponse, holding an
 * OpenOBUNotifyResponseData payload.
 */
package cn.com.ralralia.dsi.model.joinpay;

public class OpenOBUNotifyResponse extends BankSignJsonResponse{

	/**
	 * 业务数据
	 */
	private OpenOBUNotifyResponseData data; //业务数据

	public OpenOBUNotifyResponseData getData() {
		return data;
	}

	public void setData(OpenOBUNotifyResponseData data) {
		this.data = data;
	}
}
