package cn.com.ralralia.dsi.model.comm.protocol.inquire;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

/**
 * 用户信息查询返回
 */
public class UserInfoQueryResponse extends CommQtkResponse {

}
