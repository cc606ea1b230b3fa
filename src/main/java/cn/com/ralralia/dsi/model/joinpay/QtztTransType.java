package cn.com.ralralia.dsi.model.joinpay;

/**
 * QTZT 接口类型. Tags the request data; nothing reads more than the constant, so unlike
 * BankSignTransType it holds no type, info or url.
 */
public enum QtztTransType {

	/**
	 * 补卡原金额转换为doris订单
	 */
	SUPPLYCARDFEEORDERCHARGE

}
