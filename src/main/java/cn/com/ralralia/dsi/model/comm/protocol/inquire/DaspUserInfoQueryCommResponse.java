package cn.com.ralralia.dsi.model.comm.protocol.inquire;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

/**
 * 部平台用户基本信息查询返回
 */
public class DaspUserInfoQueryCommResponse extends CommQtkResponse {

}
