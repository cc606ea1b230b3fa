/*
 * Reply to a card-issue request that adds the string fields command and cosRecordId to the
 * inherited response fields; this class neither fills nor checks them.
 */
package cn.com.ralralia.dsi.model.comm.protocol.releases;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

/**
 * 发卡应答
 *
 */
public class CardApplyResponse extends CommQtkResponse {
	/** 卡片写入指令 */
	private String command;
	/**
	 * cos 指令执行记录 Id
	 */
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
