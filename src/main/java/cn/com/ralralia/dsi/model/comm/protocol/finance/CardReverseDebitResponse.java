package cn.com.ralralia.dsi.model.comm.protocol.finance;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

/**
 * 卡冲正交易(有COS指令)返回
 */
public class CardReverseDebitResponse extends CommQtkResponse {

}
