package cn.com.ralralia.dsi.model.supplycardbalance;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

/**
 * 储值卡待退费流水查询返回
 */
public class SupplyCardBalanceQueryResponse extends CommQtkResponse {

}
