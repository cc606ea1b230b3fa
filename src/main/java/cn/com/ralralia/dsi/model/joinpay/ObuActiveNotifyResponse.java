/*
 * Response wrapper for the OBU activation notice, built on the older BankSignJsonResponse rather
 * than the V2 one.
 */
package cn.com.ralralia.dsi.model.joinpay;

public class ObuActiveNotifyResponse extends BankSignJsonResponse {

	/**
	 * 业务数据
	 */
	private ObuActiveNotifyResponseData data; // 业务数据

	public ObuActiveNotifyResponseData getData() {
		return data;
	}

	public void setData(ObuActiveNotifyResponseData data) {
		this.data = data;
	}
}
