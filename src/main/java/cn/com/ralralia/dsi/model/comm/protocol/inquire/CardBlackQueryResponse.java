/*
 * Response body for a single-card blacklist query, holding the card number, a blackType code and a
 * blackStatus flag on top of the shared response fields.
 */
package cn.com.ralralia.dsi.model.comm.protocol.inquire;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

public class CardBlackQueryResponse extends CommQtkResponse {
	private String cardId;
	private Integer blackType;

	public String getCardId() {
		return cardId;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	public Integer getBlackType() {
		return blackType;
	}

	public void setBlackType(Integer blackType) {
		this.blackType = blackType;
	}

	public boolean getBlackStatus() {
		return blackStatus;
	}

	public void setBlackStatus(boolean blackStatus) {
		this.blackStatus = blackStatus;
	}

	/**
	 * A primitive boolean, so it reads false unless set.
	 */
	private boolean blackStatus;
}
