/*
 * Payload for the OBU activation notice, typed OBUACTIVENOTIFY, with no fields.
 */
package cn.com.ralralia.dsi.model.joinpay;

/**
 * OBU用户激活返回对象
 */

public class ObuActiveNotifyResponseData extends ResponseData {

	public ObuActiveNotifyResponseData() {
		super(BankSignTransType.OBUACTIVENOTIFY);
	}

}
