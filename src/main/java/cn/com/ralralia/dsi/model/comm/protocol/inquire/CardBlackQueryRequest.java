/*
 * Carries a single-card blacklist lookup parsed from JSON or XML; valid requires the card number
 * to be exactly 20 characters after the parent's shared checks.
 */
package cn.com.ralralia.dsi.model.comm.protocol.inquire;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

public class CardBlackQueryRequest extends CommQtkRequset {
	private String cardId;

	public String getCardId() {
		return cardId;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	public static CardBlackQueryRequest from(InputStream in, String typeName) throws ServiceHandleException {
		switch (extractSuffix(typeName)) {
		case "json":
			return json2Request(CardBlackQueryRequest.class, in);
		case "xml":
			return xml2Request(CardBlackQueryRequest.class, in);
		default:
			throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(extractSuffix(typeName));
		}
	}

	public CardBlackQueryRequest valid() throws ServiceHandleException {
		super.commonValid();
		// The two length tests together demand exactly 20 characters: 19 or 21 fail, and an empty
		// string fails as length 0. Null is tested first, so length is never called on it.
		if (cardId == null || cardId.length()<20 ||cardId.length()> 20) {
			
			throw QtkServiceError.VALID_FAILED.toHandleException("卡号不能为空或者卡号位数异常！");
		}
		return this;
	}
}
