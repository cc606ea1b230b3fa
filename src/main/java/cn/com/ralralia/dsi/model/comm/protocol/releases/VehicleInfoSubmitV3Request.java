package cn.com.ralralia.dsi.model.comm.protocol.releases;

import cn.com.ralralia.dsi.manager.util.AbstractBaseRequest;

/**
 * 车辆信息提交V3请求
 */
public class VehicleInfoSubmitV3Request extends AbstractBaseRequest {

}
