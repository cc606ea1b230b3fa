package cn.com.ralralia.dsi.model.comm.protocol.inquire;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

/**
 * 账户交易流水查询返回
 */
public class AccountTradesQueryResponse extends CommQtkResponse {

}
