package cn.com.ralralia.dsi.model.common.basedata;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

/**
 * 网点
 */
public class HallInfoSubmitResponse extends CommQtkResponse {

}
