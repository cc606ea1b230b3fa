/*
 * Contract for computing daily stored-value card account figures and for querying card balances
 * that match the fields of a filter.
 */
package cn.com.ralralia.dsi.manager.finance;

import cn.com.ralralia.qtk.entity.CardAccountBalance;
import cn.com.ralralia.qtk.entity.StoreAccCardBalance;

import java.util.List;

public interface StoreAccCardBalanceManager {

    /**
     * 计算实体卡储值账户卡内余额，实际每日累计充值金额、累计消费金额。
     */
	void reckonStoreCardAcc();

    /**
     * 储值卡状态查询
     * @param storeAccCardBalance
     * @return
     */
    List<CardAccountBalance> queryList(StoreAccCardBalance storeAccCardBalance);
}
