/*
 * Carries a card information lookup by cardId. from selects the JSON or XML parser from the suffix
 * of typeName, and valid runs the shared checks before testing the card number.
 */
package cn.com.ralralia.dsi.model.comm.protocol.inquire;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

public class CardInfoQueryRequest extends CommQtkRequset {
	private String cardId;

	public String getCardId() {
		return cardId;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}
	
	public static CardInfoQueryRequest from(InputStream in, String typeName) throws ServiceHandleException {
		switch (extractSuffix(typeName)) {
		case "json":
			return json2Request(CardInfoQueryRequest.class, in);
		case "xml":
			return xml2Request(CardInfoQueryRequest.class, in);
		default:
			throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(extractSuffix(typeName));
		}
	}
	public CardInfoQueryRequest valid() throws ServiceHandleException {
		super.commonValid();
		// A card number failing hasText is rejected with a message that it must not be empty;
		// unlike the blacklist query, no length is enforced.
		if(!hasText(cardId)){
			throw QtkServiceError.VALID_FAILED.toHandleException("卡号不能为空");
		}
		return this;
	}
}
