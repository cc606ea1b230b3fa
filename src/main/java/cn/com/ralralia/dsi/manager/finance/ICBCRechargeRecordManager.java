/*
 * Declares the single entry point that imports recharge records from bank files.
 */
package cn.com.ralralia.dsi.manager.finance;

public interface ICBCRechargeRecordManager {
	
	/**
	 * <p>
	 * 方法说明:解析ICBC定时生成的未转移账扣款明细文件
	 * </p>
	 */
	void resolveRechargeRecord();
}
