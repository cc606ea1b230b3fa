/*
 * Response extending CommQtkResponse with two plain string fields, command and cosRecordId, set
 * and read through ordinary accessors.
 */
package cn.com.ralralia.dsi.model.comm.protocol.releases;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

public class SystemConditionResponse extends CommQtkResponse {

	private String command;

	private String cosRecordId;

	public String getCosRecordId() {
		return cosRecordId;
	}

	public void setCosRecordId(String cosRecordId) {
		this.cosRecordId = cosRecordId;
	}

	public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command;
	}

}
