package cn.com.ralralia.dsi.model.comm.protocol.reckon;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

/**
 * 交易流水中断查询
 *
 */
public class TransSerialExceptionResponse extends CommQtkResponse {
}
