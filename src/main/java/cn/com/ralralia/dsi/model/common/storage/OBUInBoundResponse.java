package cn.com.ralralia.dsi.model.common.storage;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

/**
 * obu入库返回
 */
public class OBUInBoundResponse extends CommQtkResponse {

}
