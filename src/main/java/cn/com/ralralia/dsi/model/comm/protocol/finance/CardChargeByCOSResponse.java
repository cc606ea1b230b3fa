package cn.com.ralralia.dsi.model.comm.protocol.finance;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

/**
 * 卡充值(有COS指令)返回
 */
public class CardChargeByCOSResponse extends CommQtkResponse {

}
