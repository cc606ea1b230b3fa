package cn.com.ralralia.dsi.model.common.storage;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

/**
 * 卡入库返回
 */
public class CardInBoundResponse extends CommQtkResponse {

}
