/*
 * V2 response wrapper for the opening notice, pairing BankSignJsonResponseV2 with an
 * OpenNotifyResponseDataV2 payload.
 */
package cn.com.ralralia.dsi.model.joinpay;

public class OpenNotifyResponseV2 extends BankSignJsonResponseV2{

	/**
	 * 业务数据
	 */
	private OpenNotifyResponseDataV2 data; //业务数据

	public OpenNotifyResponseDataV2 getData() {
		return data;
	}

	public void setData(OpenNotifyResponseDataV2 data) {
		this.data = data;
	}
}
