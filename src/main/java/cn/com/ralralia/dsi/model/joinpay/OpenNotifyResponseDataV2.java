/*
 * V2 payload for the opening notice, typed OPENNOTIFYV2, with no fields of its own.
 */
package cn.com.ralralia.dsi.model.joinpay;

public class OpenNotifyResponseDataV2 extends ResponseDataV2{

	public OpenNotifyResponseDataV2() {
		super(BankSignTransTypeV2.OPENNOTIFYV2);
	}

}
