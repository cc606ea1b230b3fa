package cn.com.ralralia.dsi.model.comm.protocol.maintenance;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

/**
 * 车辆所属用户信息变更返回
 */
public class VehicleInfoChangeResponse extends CommQtkResponse {

}
