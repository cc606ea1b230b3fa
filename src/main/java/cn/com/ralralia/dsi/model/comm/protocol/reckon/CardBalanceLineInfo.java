package cn.com.ralralia.dsi.model.comm.protocol.reckon;

/**
 * 交易列表明细. Element of CardBalanceSubmitRequest.transList; only the list size is read.
 */
public class CardBalanceLineInfo {

}
