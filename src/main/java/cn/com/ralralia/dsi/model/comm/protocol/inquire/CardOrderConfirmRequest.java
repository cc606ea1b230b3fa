/*
 * Carries the outcome of running a card-write command: the card number, the command sent, the
 * card's response, the order record id and the write type. from parses it from JSON or XML by the
 * suffix of typeName. valid checks each field in turn and then upper-cases the response, so the
 * response should be read only after valid returns.
 */
package cn.com.ralralia.dsi.model.comm.protocol.inquire;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

/**
 * 写卡结果确认请求
 *
 */
public class CardOrderConfirmRequest extends CommQtkRequset {
	private String cardId;
	private String command;
	private String response;
	private String cosRecordId;
	/**
	 * A primitive int, so an absent cosType arrives as 0 and is rejected by valid.
	 */
	private int cosType;

	public static CardOrderConfirmRequest from(InputStream in, String typeName) throws ServiceHandleException {
		switch (extractSuffix(typeName)) {
		case "json":
			return json2Request(CardOrderConfirmRequest.class, in);
		case "xml":
			return xml2Request(CardOrderConfirmRequest.class, in);
		default:
			throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(extractSuffix(typeName));
		}
	}

	public CardOrderConfirmRequest valid() throws ServiceHandleException {
		super.commonValid();
		if (!hasText(cardId)) {
			throw QtkServiceError.VALID_FAILED.toHandleException("卡号为空");
		}
		if (!hasText(command)) {
			throw QtkServiceError.VALID_FAILED.toHandleException("执行COS为空");
		}
		if (!hasText(response)) {
			throw QtkServiceError.VALID_FAILED.toHandleException("执行结果为空");
		}
		if (!hasText(cosRecordId)) {
			throw QtkServiceError.VALID_FAILED.toHandleException("订单号为空");
		}
		// Only the write types 1, 2, 4 and 9 pass; 0, 3 and any other value fail.
		if (cosType!=1&&cosType!=2&&cosType!=4&&cosType!=9) {
			throw QtkServiceError.VALID_FAILED.toHandleException("写卡指令操作类型为空");
		}
		// Upper-casing happens only once every check has passed, so a rejected request keeps its
		// response as received; for example ab12 is stored as AB12.
		response = response.toUpperCase();
		return this;
	}

	public String getCardId() {
		return cardId;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command;
	}

	public String getResponse() {
		return response;
	}

	public void setResponse(String response) {
		this.response = response;
	}

	public String getCosRecordId() {
		return cosRecordId;
	}

	public void setCosRecordId(String cosRecordId) {
		this.cosRecordId = cosRecordId;
	}

	public int getCosType() {
		return cosType;
	}

	public void setCosType(int cosType) {
		this.cosType = cosType;
	}

}
