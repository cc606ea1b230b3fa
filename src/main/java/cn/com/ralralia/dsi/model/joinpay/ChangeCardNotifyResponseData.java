/*
 * Card-change payload bound to BankSignTransType.CHANGEETCNOTIFY; it adds no fields.
 */
package cn.com.ralralia.dsi.model.joinpay;

public class ChangeCardNotifyResponseData  extends ResponseData{

	public ChangeCardNotifyResponseData() {
		super(BankSignTransType.CHANGEETCNOTIFY);
	}

}
