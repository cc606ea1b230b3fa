package cn.com.ralralia.dsi.model.cardbalance;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

/**
 * 卡账补交明细返回
 */
public class CardBalancePaymentDetailResponse extends CommQtkResponse {

}
