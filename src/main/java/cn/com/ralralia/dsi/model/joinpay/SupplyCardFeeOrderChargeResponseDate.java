/*
 * Payload holding a result code rc and a message rmsg. The code is a boxed Integer, so it stays
 * null when absent.
 */
package cn.com.ralralia.dsi.model.joinpay;

import cn.com.ralralia.common.model.BaseModel;

public class SupplyCardFeeOrderChargeResponseDate extends BaseModel{
	private Integer rc;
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
