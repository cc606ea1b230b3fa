package cn.com.ralralia.dsi.model.comm.protocol.maintenance;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;

/**
 * 卡信息变更申请(有COS指令)请求
 */
public class CardInfoChangeApplyByCosRequest extends CommQtkRequset {

}
