/*
 * Declares one operation that reckons a card account from a StoreAccCardBalance.
 */
package cn.com.ralralia.dsi.manager.finance;

import cn.com.ralralia.qtk.entity.StoreAccCardBalance;

public interface CardBalanceRecManager {


	/**
	 * 车卡账户计算
	 */
	StoreAccCardBalance reckonCardAcc(StoreAccCardBalance storeAccCardBalance);
    



}
