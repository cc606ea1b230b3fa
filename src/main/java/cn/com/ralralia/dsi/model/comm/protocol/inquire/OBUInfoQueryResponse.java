package cn.com.ralralia.dsi.model.comm.protocol.inquire;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

/**
 * OBU信息查询返回
 */
public class OBUInfoQueryResponse extends CommQtkResponse {

}
