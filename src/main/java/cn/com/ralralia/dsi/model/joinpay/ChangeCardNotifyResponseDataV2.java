/*
 * V2 card-change payload bound to CHANGEETCNOTIFYV2; it adds no fields.
 */
package cn.com.ralralia.dsi.model.joinpay;

public class ChangeCardNotifyResponseDataV2 extends ResponseDataV2{

	public ChangeCardNotifyResponseDataV2() {
		super(BankSignTransTypeV2.CHANGEETCNOTIFYV2);
	}

}
