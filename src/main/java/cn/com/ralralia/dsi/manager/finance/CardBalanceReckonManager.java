/*
 * Contract for recomputing card balances, either in a batch or for one card ID.
 */
package cn.com.ralralia.dsi.manager.finance;

import cn.com.ralralia.qtk.entity.StoreAccCardBalance;

public interface CardBalanceReckonManager {
	/**
	 * 方法说明:计算交易账户
	 */
	public void reckonCardAcc();
	
	/**
	 * 方法说明:通过卡号计算交易账户
	 */
	public StoreAccCardBalance reckonAccountByCardId(String cardId);
}
