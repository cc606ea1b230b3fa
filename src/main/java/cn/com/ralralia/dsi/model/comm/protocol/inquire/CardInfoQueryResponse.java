package cn.com.ralralia.dsi.model.comm.protocol.inquire;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

/**
 * 卡信息查询返回
 */
public class CardInfoQueryResponse extends CommQtkResponse {

}
