/*
 * Response wrapper for the opening notice, holding an OpenNotifyResponseData payload in its data
 * field.
 */
package cn.com.ralralia.dsi.model.joinpay;

public class OpenNotifyResponse extends BankSignJsonResponse{

	/**
	 * 业务数据
	 */
	private OpenNotifyResponseData data; //业务数据

	public OpenNotifyResponseData getData() {
		return data;
	}

	public void setData(OpenNotifyResponseData data) {
		this.data = data;
	}
}
