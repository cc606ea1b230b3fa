/*
 * Response holder for the order count query, carrying five counts on top of the inherited common
 * response fields.
 */
package cn.com.ralralia.dsi.model.comm.protocol.inquire;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

public class DaspOrderCountQueryResponse extends CommQtkResponse {

	/**
	 * All counts are Integer rather than int, so a count that is never set stays null instead of
	 * 0, and callers must handle null before unboxing. No total is derived from them here.
	 */
	private Integer validOrder; // 有效工单
	private Integer invalidOrder; // 无效工单
	private Integer cardChangeOrder; // 变卡工单
	private Integer obuChangeOrder; // 变OBU工单
	private Integer cardAndObuChangeOrder; // 变卡变OBU工单
	public Integer getValidOrder() {
		return validOrder;
	}
	public void setValidOrder(Integer validOrder) {
		this.validOrder = validOrder;
	}
	public Integer getInvalidOrder() {
		return invalidOrder;
	}
	public void setInvalidOrder(Integer invalidOrder) {
		this.invalidOrder = invalidOrder;
	}
	public Integer getCardChangeOrder() {
		return cardChangeOrder;
	}
	public void setCardChangeOrder(Integer cardChangeOrder) {
		this.cardChangeOrder = cardChangeOrder;
	}
	public Integer getObuChangeOrder() {
		return obuChangeOrder;
	}
	public void setObuChangeOrder(Integer obuChangeOrder) {
		this.obuChangeOrder = obuChangeOrder;
	}
	public Integer getCardAndObuChangeOrder() {
		return cardAndObuChangeOrder;
	}
	public void setCardAndObuChangeOrder(Integer cardAndObuChangeOrder) {
		this.cardAndObuChangeOrder = cardAndObuChangeOrder;
	}

}
