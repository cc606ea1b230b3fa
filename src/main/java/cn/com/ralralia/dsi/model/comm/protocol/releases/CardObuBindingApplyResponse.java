package cn.com.ralralia.dsi.model.comm.protocol.releases;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

/**
 * 卡签绑定返回
 */
public class CardObuBindingApplyResponse extends CommQtkResponse {

}
