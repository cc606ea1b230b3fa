package cn.com.ralralia.dsi.model.comm.protocol.fincharge;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

/**
 * 查询注销退款金额返回
 */
public class CardAccountReckonFeeResponse extends CommQtkResponse {

}
