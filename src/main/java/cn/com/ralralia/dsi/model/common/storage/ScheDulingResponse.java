package cn.com.ralralia.dsi.model.common.storage;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

/**
 * 调拨返回
 */
public class ScheDulingResponse extends CommQtkResponse {

}
