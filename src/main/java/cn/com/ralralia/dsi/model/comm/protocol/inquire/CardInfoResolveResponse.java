package cn.com.ralralia.dsi.model.comm.protocol.inquire;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

/**
 * 卡内信息解析返回
 */
public class CardInfoResolveResponse extends CommQtkResponse {

}
