/*
 * Carries the reverse-confirm result as a single Integer status on top of the common response
 * fields; the status stays null until the setter is called.
 */
package cn.com.ralralia.dsi.model.comm.protocol.finance;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

public class ReverseConfirmResponse extends CommQtkResponse{
	private Integer ReverseConfirmStatus;

	public Integer getReverseConfirmStatus() {
		return ReverseConfirmStatus;
	}

	public void setReverseConfirmStatus(Integer reverseConfirmStatus) {
		ReverseConfirmStatus = reverseConfirmStatus;
	}
	
}
