package cn.com.ralralia.dsi.model.comm.protocol.maintenance;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

/**
 * 卡解锁返回
 */
public class CardUnblockResponse extends CommQtkResponse {

}
