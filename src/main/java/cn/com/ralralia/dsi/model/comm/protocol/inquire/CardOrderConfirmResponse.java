/*
 * Response to a card-write confirmation, adding a command string and an int orderStatus to the
 * shared response fields; both are protected, so subclasses can set them directly.
 */
package cn.com.ralralia.dsi.model.comm.protocol.inquire;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

/**
 * 写卡结果确认响应
 *
 */
public class CardOrderConfirmResponse extends CommQtkResponse {
	public String getCommand() {
		return command;
	}
	public void setCommand(String command) {
		this.command = command;
	}
	public int getOrderStatus() {
		return orderStatus;
	}
	public void setOrderStatus(int orderStatus) {
		this.orderStatus = orderStatus;
	}
	protected String command;
	protected int orderStatus;

}
