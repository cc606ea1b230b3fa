package cn.com.ralralia.dsi.model.common.basedata;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

/**
 * 协作机构员工上报 返回
 */
public class StaffSubmitResponse extends CommQtkResponse {

}
