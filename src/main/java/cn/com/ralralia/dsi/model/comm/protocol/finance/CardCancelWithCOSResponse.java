package cn.com.ralralia.dsi.model.comm.protocol.finance;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

/**
 * 带COS指令销卡返回
 */
public class CardCancelWithCOSResponse extends CommQtkResponse {

}
