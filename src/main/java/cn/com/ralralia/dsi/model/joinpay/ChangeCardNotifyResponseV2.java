/*
 * V2 card-change notice response, pairing the V2 envelope with a ChangeCardNotifyResponseDataV2
 * payload.
 */
package cn.com.ralralia.dsi.model.joinpay;

public class ChangeCardNotifyResponseV2  extends BankSignJsonResponseV2 {


	private ChangeCardNotifyResponseDataV2 data;



	public ChangeCardNotifyResponseDataV2 getData() {
		return data;
	}

	public void setData(ChangeCardNotifyResponseDataV2 data) {
		this.data = data;
	}

}
