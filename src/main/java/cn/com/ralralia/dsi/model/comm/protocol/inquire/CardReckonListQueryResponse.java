package cn.com.ralralia.dsi.model.comm.protocol.inquire;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

/**
 * ETC卡清分查询返回
 */
public class CardReckonListQueryResponse extends CommQtkResponse {

}
