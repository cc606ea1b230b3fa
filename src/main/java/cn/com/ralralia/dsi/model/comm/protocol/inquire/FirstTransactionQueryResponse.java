package cn.com.ralralia.dsi.model.comm.protocol.inquire;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

/**
 * 查询ETC第一条交易流水返回
 */
public class FirstTransactionQueryResponse extends CommQtkResponse {

}
