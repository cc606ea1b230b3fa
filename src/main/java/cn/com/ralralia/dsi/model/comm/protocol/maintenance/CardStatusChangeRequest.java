/*
 * Carries a card status change request. from chooses a JSON or XML binder from the file name's
 * suffix and fills this object from the stream. valid then runs the shared commonValid checks,
 * requires a non-empty card id, and requires a status equal to the status code of some CardStatus
 * constant. valid returns this, so a caller can chain it after from.
 */
package cn.com.ralralia.dsi.model.comm.protocol.maintenance;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;
import cn.com.ralralia.qtk.entity.dict.CardStatus;

import java.io.InputStream;

public class CardStatusChangeRequest extends CommQtkRequset {

	private String cardId;
	private Integer status;

	public static CardStatusChangeRequest from(InputStream inputStream, String fileName)
			throws ServiceHandleException {
		String suffix = extractSuffix(fileName);
		// Matching is exact on whatever extractSuffix returns, and any other value fails with
		// TYPE_NOT_SUPPORT carrying that suffix.
		switch (suffix) {
		case "json":
			return json2Request(CardStatusChangeRequest.class, inputStream);
		case "xml":
			return xml2Request(CardStatusChangeRequest.class, inputStream);
		default:
			throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(suffix);
		}
	}

	public CardStatusChangeRequest valid() throws ServiceHandleException {
		commonValid();
		if (cardId == null || cardId.isEmpty()) {
			throw QtkServiceError.VALID_FAILED.toHandleException("卡片编号不能为空");
		}
		// Null is rejected first because getByCode takes an int, and unboxing a null Integer would
		// throw instead of giving a validation error.
		if (status == null) {
			throw QtkServiceError.VALID_FAILED.toHandleException("卡片状态为空");
		}
		if (getByCode(status) == null) {
			throw QtkServiceError.VALID_FAILED.toHandleException("卡片状态错误");
		}
		return this;
	}

	/**
	 * Scans every CardStatus constant in declaration order and returns the first whose status code
	 * equals code, or null when none matches.
	 */
	public static CardStatus getByCode(int code) {
		for (CardStatus cardStatus : CardStatus.values()) {
			if (cardStatus.getStatusCode() == code)
				return cardStatus;
		}
		return null;
	}

	public String getCardId() {
		return cardId;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	/**
	 * Unboxes the field, so status must be set before this is called.
	 */
	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
