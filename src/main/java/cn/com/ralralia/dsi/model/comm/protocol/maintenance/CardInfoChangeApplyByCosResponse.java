package cn.com.ralralia.dsi.model.comm.protocol.maintenance;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

/**
 * 卡信息变更申请(有COS指令)返回
 */
public class CardInfoChangeApplyByCosResponse extends CommQtkResponse {

}
