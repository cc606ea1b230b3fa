/*
 * Request for a first-transaction lookup by ETC card. from builds it from a JSON or XML file
 * selected by suffix, and valid checks it and returns itself.
 */
package cn.com.ralralia.dsi.model.comm.protocol.inquire;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

public class FirstTransactionQueryRequest extends CommQtkRequset {
	private String cardId;
	private String startTime;
	private String endTime;

	// xml TO request实例
	public static FirstTransactionQueryRequest from(InputStream requestFile, String fileName) throws ServiceHandleException {
		final String suffix = extractSuffix(fileName);
		switch (suffix) {
		case "json": // json转换
			return json2Request(FirstTransactionQueryRequest.class, requestFile);
		case "xml": // xml转换
			return xml2Request(FirstTransactionQueryRequest.class, requestFile);
		default:
			throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(suffix);
		}
	}

	public FirstTransactionQueryRequest valid() throws ServiceHandleException {
		// The inherited checks run before the card check.
		super.commonValid();
		// The card ID must be exactly 20 characters: null, empty, 19 or 21 characters all fail
		// with the same message. startTime and endTime are not checked, so they may be null or in
		// any format.
		if (cardId == null || cardId.length() != 20)
			throw QtkServiceError.VALID_FAILED.toHandleException("ETC卡号不能为空,长度应为20位！");
		return this;
	}

	public String getCardId() {
		return cardId;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

}
