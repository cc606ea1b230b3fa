/*
 * Reply to the card-OBU binding confirmation, carrying the write-card command, the order status
 * and the OBU serial number.
 */
package cn.com.ralralia.dsi.model.comm.protocol.releases;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

public class CardObuBindingConfirmResponse extends CommQtkResponse { 
	private String command; //写卡命令
	/**
	 * Protected, unlike the other fields, so subclasses can set it directly; as an int it reads 0
	 * when never set.
	 */
	protected int orderStatus;//订单状态
	private String obuId;//OBU 序列编号
	public String getCommand() {
		return command;
	} 
	public int getOrderStatus() {
		return orderStatus;
	}
	public String getObuId() {
		return obuId;
	} 
	public void setCommand(String command) {
		this.command = command;
	}
	public void setOrderStatus(int orderStatus) {
		this.orderStatus = orderStatus;
	}
	public void setObuId(String obuId) {
		this.obuId = obuId;
	} 
}
