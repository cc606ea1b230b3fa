package cn.com.ralralia.dsi.manager.finance;

/**
 * Imports ICBC refund detail files.
 */
public interface ICBCRefundRecordManager {
	
	/**
	 * <p>
	 * 方法说明:解析ICBC定时生成的未转移账 退款明细文件
	 * </p>
	 */
	void resolveRefundRecord();
}
