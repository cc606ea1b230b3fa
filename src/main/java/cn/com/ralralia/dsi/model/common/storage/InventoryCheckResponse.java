package cn.com.ralralia.dsi.model.common.storage;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

/**
 * 库存校验返回
 */
public class InventoryCheckResponse extends CommQtkResponse {

}
