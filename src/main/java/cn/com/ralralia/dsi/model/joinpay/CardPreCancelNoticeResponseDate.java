/*
 * Payload of the card pre-cancellation notice response, holding a numeric result code and its
 * Chinese message as plain bean properties.
 */
package cn.com.ralralia.dsi.model.joinpay;

import cn.com.ralralia.common.model.BaseModel;

public class CardPreCancelNoticeResponseDate extends BaseModel{

	/** 结果码 */
	private Integer rc;

	/** 中文说明 */
	private String rmsg;

	public Integer getRc() {
		return rc;
	}

	public void setRc(Integer rc) {
		this.rc = rc;
	}

	public String getRmsg() {
		return rmsg;
	}

	public void setRmsg(String rmsg) {
		this.rmsg = rmsg;
	}
	
}
