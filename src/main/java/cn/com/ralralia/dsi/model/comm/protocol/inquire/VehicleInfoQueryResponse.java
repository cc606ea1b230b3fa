package cn.com.ralralia.dsi.model.comm.protocol.inquire;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

/**
 * 车辆信息查询返回
 */
public class VehicleInfoQueryResponse extends CommQtkResponse {

}
