/*
 * Request for a card lookup by card ID. from builds it from a JSON or XML file chosen by suffix,
 * and valid checks it and returns the same instance so the calls chain.
 */
package cn.com.ralralia.dsi.model.comm.protocol.inquire;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

public class DaspCardInfoQueryCommRequest extends CommQtkRequset {
	private String cardId;

	public String getCardId() {
		return cardId;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}
	
	public DaspCardInfoQueryCommRequest valid()throws ServiceHandleException {
		// Null and empty card IDs are rejected, but a blank string such as a single space passes.
		// This valid does not call the inherited commonValid, so only cardId is checked.
		if(cardId == null || cardId.isEmpty()) {
			throw QtkServiceError.VALID_FAILED.toHandleException("卡号不能为空");
		}
		return this;
	}
	
	public static DaspCardInfoQueryCommRequest from(InputStream requestFile, String fileName) throws ServiceHandleException {
		final String suffix = extractSuffix(fileName);
		switch (suffix) {
		case "json": //json转换
			return json2Request(DaspCardInfoQueryCommRequest.class, requestFile);
		case "xml": //xml转换
			return xml2Request(DaspCardInfoQueryCommRequest.class, requestFile);
		default:
			throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(suffix);
		}
	}
	
}
