package cn.com.ralralia.dsi.model.comm.protocol.maintenance;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

/**
 * 虚拟卡注销返回
 */
public class VirtualCardCancelResponse extends CommQtkResponse {

}
