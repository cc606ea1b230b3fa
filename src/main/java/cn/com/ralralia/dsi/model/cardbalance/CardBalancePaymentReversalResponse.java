package cn.com.ralralia.dsi.model.cardbalance;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

/**
 * 卡余额补交冲正响应
 *       
 */
public class CardBalancePaymentReversalResponse extends CommQtkResponse {
}
