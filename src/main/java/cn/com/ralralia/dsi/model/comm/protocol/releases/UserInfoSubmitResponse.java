package cn.com.ralralia.dsi.model.comm.protocol.releases;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

/**
 * 用户信息提交返回(V2、V3共用)
 */
public class UserInfoSubmitResponse extends CommQtkResponse {

}
