package cn.com.ralralia.dsi.model.comm.protocol.inquire;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

/**
 * 部平台卡基本信息查询返回
 */
public class DaspCardInfoQueryCommResponse extends CommQtkResponse {

}
