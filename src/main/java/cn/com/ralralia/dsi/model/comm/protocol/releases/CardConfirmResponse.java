/*
 * Response to the card confirmation that returns the card's internal number; setCardId returns
 * this so it can be chained.
 */
package cn.com.ralralia.dsi.model.comm.protocol.releases;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

public class CardConfirmResponse extends CommQtkResponse {

	private String cardId;

	public String getCardId() {
		return cardId;
	}

	public CardConfirmResponse setCardId(String cardId) {
		this.cardId = cardId;
		return this;
	}
}
