/*
 * Payload bound to the V3 transaction type CARDLOSSNOTIFYREQUESTDATA; it adds no fields.
 */
package cn.com.ralralia.dsi.model.joinpay;

/**
 * 卡挂失返回数据
 */
public class CardLossNotifyResponseData  extends ResponseDataV3 {

	public CardLossNotifyResponseData() {
		super(BankSignTransTypeV3.CARDLOSSNOTIFYREQUESTDATA);
	}
}
