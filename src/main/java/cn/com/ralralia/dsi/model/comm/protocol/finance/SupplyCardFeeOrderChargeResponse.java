/*
 * Extends the JSON response base with a data field that holds the card pre-cancel notice payload;
 * the @Component mark lets Spring create and inject it.
 */
package cn.com.ralralia.dsi.model.comm.protocol.finance;

import cn.com.ralralia.dsi.model.joinpay.CardPreCancelNoticeResponseDate;
import cn.com.ralralia.dsi.model.joinpay.QtztJsonResponse;

import org.springframework.stereotype.Component;

@Component
public class SupplyCardFeeOrderChargeResponse extends QtztJsonResponse{

	private CardPreCancelNoticeResponseDate data;

	public CardPreCancelNoticeResponseDate getData() {
		return data;
	}

	public void setData(CardPreCancelNoticeResponseDate data) {
		this.data = data;
	}
	
}
