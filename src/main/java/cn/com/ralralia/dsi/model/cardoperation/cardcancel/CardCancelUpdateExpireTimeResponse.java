/*
 * Checks the card's reply to the cancel step that updates the expiry time. It must be exactly one
 * response equal to 9000, or a VALID_FAILED exception is thrown.
 */
package cn.com.ralralia.dsi.model.cardoperation.cardcancel;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.cardoperation.cardapply.CardResponse;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

public class CardCancelUpdateExpireTimeResponse extends CardResponse {

	/**
	 * The constructor never sets this; only setExpireTime fills it, so it is null after
	 * construction.
	 */
	private String expireTime;

	public CardCancelUpdateExpireTimeResponse(String cosResponse) throws ServiceHandleException {
		validResponse(cosResponse);
	}

	private void validResponse(String cosResponse) throws ServiceHandleException {
		String[] responses = cosResponse.split(",");
		// A reply with a comma fails here with the command-count message, before the status is
		// checked.
		if (responses.length != 1) {
			throw QtkServiceError.VALID_FAILED.toHandleException("卡注销：指令数量错误");
		}

		// Compared whole, so a reply with data before the 9000 status word fails.
		if (!"9000".equals(responses[0])) {
			throw QtkServiceError.VALID_FAILED.toHandleException("卡注销：更新过期时间失败");
		}
	}

	public String getExpireTime() {
		return expireTime;
	}

	public void setExpireTime(String expireTime) {
		this.expireTime = expireTime;
	}

}
