package cn.com.ralralia.dsi.model.cardbalance;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

/**
 * 卡账明细返回
 */
public class CardBalanceTransactionResponse extends CommQtkResponse {

}
