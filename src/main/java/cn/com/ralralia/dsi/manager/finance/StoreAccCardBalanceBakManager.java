/*
 * Contract for computing daily balance, recharge and spending totals of stored-value card
 * accounts.
 */
package cn.com.ralralia.dsi.manager.finance;

public interface StoreAccCardBalanceBakManager {

    /**
     * 计算实体卡储值账户卡内余额，实际每日累计充值金额、累计消费金额。
     */
    void reckonStoreCardAcc();
}
