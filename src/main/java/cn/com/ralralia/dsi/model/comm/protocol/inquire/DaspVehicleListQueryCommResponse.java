package cn.com.ralralia.dsi.model.comm.protocol.inquire;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

/**
 * 部平台车辆列表查询返回
 */
public class DaspVehicleListQueryCommResponse extends CommQtkResponse {

}
