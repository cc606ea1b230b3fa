package cn.com.ralralia.dsi.model.comm.protocol.releases;

import cn.com.ralralia.dsi.manager.util.AbstractBaseRequest;

/**
 * 车辆信息提交请求
 */
public class VehicleInfoSubmitRequest extends AbstractBaseRequest {

}
