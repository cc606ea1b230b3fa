package cn.com.ralralia.dsi.model.comm.protocol.releases;

import cn.com.ralralia.dsi.manager.util.AbstractBaseRequest;

/**
 * 用户信息提交请求(USERINFOSUBMITV2、USERINFOSUBMITV3共用)
 */
public class UserInfoSubmitRequest extends AbstractBaseRequest {

}
