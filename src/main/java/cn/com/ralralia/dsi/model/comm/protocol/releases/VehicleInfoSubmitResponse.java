package cn.com.ralralia.dsi.model.comm.protocol.releases;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

/**
 * 车辆信息提交返回
 */
public class VehicleInfoSubmitResponse extends CommQtkResponse {

}
