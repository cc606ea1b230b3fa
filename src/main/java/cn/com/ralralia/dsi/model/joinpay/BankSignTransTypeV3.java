package cn.com.ralralia.dsi.model.joinpay;

/**
 * 签约接口类型V3. Only tags the V3 request and response data; no sender uses it yet, so it holds
 * no type, info or url like the V1 and V2 enums.
 */
public enum BankSignTransTypeV3 {

	/**
	 * 卡类信息上送（挂失、解挂、换卡）
	 */
	CARDLOSSNOTIFYREQUESTDATA

}
