/*
 * Parses a card-account calculation request from a JSON or XML stream picked by the file suffix,
 * then valid() runs the inherited common checks followed by this class's own. The card id and a
 * calculation type must be present; the type is limited to 0, 1 or 2.
 */
package cn.com.ralralia.dsi.model.comm.protocol.reckon;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

public class CardAccountReckonRequest extends CommQtkRequset {
	private Integer countType;// 计算类型
	/**
	 * valid() does not check this field, so it may stay null after a successful validation.
	 */
	private Long reckoncharge;// 待返有
	private String cardId;

	public static CardAccountReckonRequest from(InputStream inputStream, String fileName)
			throws ServiceHandleException {
		String suffix = extractSuffix(fileName);
		// Suffixes are compared as exact, case-sensitive strings; any other value raises
		// TYPE_NOT_SUPPORT carrying the suffix.
		switch (suffix) {
		case "json":
			return json2Request(CardAccountReckonRequest.class, inputStream);
		case "xml":
			return xml2Request(CardAccountReckonRequest.class, inputStream);
		default:
			throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(suffix);
		}
	}

	@Override
	public CardAccountReckonRequest valid() throws ServiceHandleException {

		// The inherited checks run first, so their failures are reported before any of this
		// class's.
		commonValid();

		if (countType == null) {
			throw QtkServiceError.VALID_FAILED.toHandleException("计算类型不能为空");
		}

		// For example, 0, 1 and 2 pass, while 3 or -1 is rejected. Null was already caught above,
		// so the comparisons never unbox a null.
		if (countType != 1 && countType != 0 && countType != 2) {
			throw QtkServiceError.VALID_FAILED.toHandleException("计算类型只能为0或1");
		}
		// An empty string is treated the same as a missing card id.
		if (cardId == null || cardId.isEmpty()) {
			throw QtkServiceError.VALID_FAILED.toHandleException("卡号不能为空.");
		}
		return this;
	}

	public Integer getCountType() {
		return countType;
	}

	public void setCountType(Integer countType) {
		this.countType = countType;
	}

	public Long getReckoncharge() {
		return reckoncharge;
	}

	public void setReckoncharge(Long reckoncharge) {
		this.reckoncharge = reckoncharge;
	}

	public String getCardId() {
		return cardId;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

}
