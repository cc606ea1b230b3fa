/*
 * Card-change notice response: the V1 envelope with a ChangeCardNotifyResponseData payload.
 */
package cn.com.ralralia.dsi.model.joinpay;

public class ChangeCardNotifyResponse  extends BankSignJsonResponse {


	private ChangeCardNotifyResponseData data;



	public ChangeCardNotifyResponseData getData() {
		return data;
	}

	public void setData(ChangeCardNotifyResponseData data) {
		this.data = data;
	}

}
