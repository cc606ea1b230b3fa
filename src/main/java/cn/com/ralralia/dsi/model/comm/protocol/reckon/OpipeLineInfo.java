package cn.com.ralralia.dsi.model.comm.protocol.reckon;

/**
 * 省外交易列表明细. Element of OutProvinceSubmitRequest.transList; only the list size is read.
 */
public class OpipeLineInfo {

}
