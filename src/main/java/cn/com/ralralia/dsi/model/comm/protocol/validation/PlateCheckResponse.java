package cn.com.ralralia.dsi.model.comm.protocol.validation;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

/**
 * 车牌校验返回(PLATECHECK、PLATECHECKV2共用)
 */
public class PlateCheckResponse extends CommQtkResponse {

}
