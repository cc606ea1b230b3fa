/*
 * Parses the two-part reply to the cancel balance read into cardBalance. The first part must equal
 * 9000 exactly, and the second must end in 9000; its hex data before that status word is the
 * balance.
 */
package cn.com.ralralia.dsi.model.cardoperation.cardcancel;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.common.pub.StringTools;
import cn.com.ralralia.dsi.model.cardoperation.cardapply.CardResponse;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

public class CardCancelReadBalanceResponse extends CardResponse {
	private long cardBalance;

	public CardCancelReadBalanceResponse(String cosResponse) throws ServiceHandleException {
		String[] responses = validResponse(cosResponse);
		// Drops the trailing 4-character status word. For example, 000003E89000 leaves 000003E8,
		// which parses as hex to a cardBalance of 1000.
		String balance = responses[1].substring(0, responses[1].length() - 4);
		this.cardBalance = Long.parseLong(balance, 16);
	}

	private String[] validResponse(String cosResponse) throws ServiceHandleException {
		// There is no text guard here, so cosResponse must be non-null. Any reply that does not
		// split into exactly two parts, such as a single 9000, fails the check below.
		String[] responses = cosResponse.split(",");
		if (responses.length == 2
				&& StringTools.hasText(responses[0]) 
				&& StringTools.hasText(responses[1])
				&& responses[0].equals("9000") && responses[1].endsWith("9000")) {
			return responses;
		} else {
			throw QtkServiceError.VALID_FAILED.toHandleException("卡注销：读取余额返回错误");
		}
	}

	public long getCardBalance() {
		return cardBalance;
	}

	public void setCardBalance(long cardBalance) {
		this.cardBalance = cardBalance;
	}
}
