package cn.com.ralralia.dsi.manager.finance;

import cn.com.ralralia.qtk.entity.CardInfo;

/**
 * @Description: 销户 储值卡账户结算Manager
 */
public interface CancelStoreAccCardBalanceManager {
    /**
     * @Description: 按注销的卡计算对账表
     */
    public void reckonStoreCardAcc(CardInfo card);
}
