package cn.com.ralralia.dsi.model.comm.protocol.releases;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

/**
 * 车辆信息提交V3返回
 */
public class VehicleInfoSubmitV3Response extends CommQtkResponse {

}
