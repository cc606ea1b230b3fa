/*
 * Payload for the OBU opening notice, typed OPENOBUNOTIFY, with no fields.
 */
package cn.com.ralralia.dsi.model.joinpay;

public class OpenOBUNotifyResponseData extends ResponseData{

	public OpenOBUNotifyResponseData() {
		super(BankSignTransType.OPENOBUNOTIFY);
	}

}
