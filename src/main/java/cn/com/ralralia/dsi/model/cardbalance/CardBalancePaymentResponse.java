package cn.com.ralralia.dsi.model.cardbalance;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

/**
 * 卡账补交返回
 */
public class CardBalancePaymentResponse extends CommQtkResponse {

}
