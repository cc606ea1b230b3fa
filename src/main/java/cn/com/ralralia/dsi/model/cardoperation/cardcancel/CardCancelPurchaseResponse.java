/*
 * Checks the card's reply to the cancel step that sets the in-card balance to zero. The reply must
 * be a single response ending in the 9000 status word, or a VALID_FAILED exception is thrown.
 */
package cn.com.ralralia.dsi.model.cardoperation.cardcancel;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.common.pub.StringTools;
import cn.com.ralralia.dsi.model.cardoperation.cardapply.CardResponse;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

public class CardCancelPurchaseResponse extends CardResponse {

	public CardCancelPurchaseResponse(String cosResponse) throws ServiceHandleException {
		validResponse(cosResponse);
	}

	private void validResponse(String cosResponse) throws ServiceHandleException {
		// A null or blank reply skips every check and is accepted. Two responses, such as
		// 9000,9000, are rejected.
		if (StringTools.hasText(cosResponse)) {
			String[] responses = cosResponse.split(",");
			if (responses.length == 1 && responses[0].endsWith("9000")) {

			} else {
				throw QtkServiceError.VALID_FAILED.toHandleException("卡注销：卡内余额置0失败");
			}
		}
	}
}
