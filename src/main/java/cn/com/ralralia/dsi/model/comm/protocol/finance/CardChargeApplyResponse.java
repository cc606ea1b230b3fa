/*
 * Carries the reply to a charge application. On top of the shared response fields inherited from
 * CommQtkResponse, it holds two strings, COS and COSRecordId, which are read and written through
 * plain accessors.
 */
package cn.com.ralralia.dsi.model.comm.protocol.finance;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

/**
 * 供电APP：发起充值；
 * 供电APP发起充值申请，包括卡号，充值金额，充值类型等。返回充值ID等信息
 * 包头：文档通用
 * 包体：包头加下面的内容
 */
public class CardChargeApplyResponse  extends CommQtkResponse {
    private String COS;//圈存初始化
    private String COSRecordId;//正反操作圈存记录数据编码

	public String getCOS() {
		return COS;
	}

	public void setCOS(String cOS) {
		COS = cOS;
	}

	public String getCOSRecordId() {
		return COSRecordId;
	}

	public void setCOSRecordId(String cOSRecordId) {
		COSRecordId = cOSRecordId;
	}

}
