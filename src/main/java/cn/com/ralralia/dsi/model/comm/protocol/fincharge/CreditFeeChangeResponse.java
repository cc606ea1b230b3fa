/*
 * Returns the outcome of a fee change as a single Integer status alongside the shared response
 * fields.
 */
package cn.com.ralralia.dsi.model.comm.protocol.fincharge;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

public class CreditFeeChangeResponse extends CommQtkResponse{
	private Integer consumstatus;

	public Integer getConsumstatus() {
		return consumstatus;
	}

	public void setConsumstatus(Integer consumstatus) {
		this.consumstatus = consumstatus;
	}
	
}
