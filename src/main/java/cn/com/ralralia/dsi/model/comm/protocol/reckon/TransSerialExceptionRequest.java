/*
 * Query request naming a date and a serial type. from builds it from a JSON or XML stream, and
 * valid checks it and returns the same object for chaining.
 */
package cn.com.ralralia.dsi.model.comm.protocol.reckon;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;
import cn.com.ralralia.qtk.entity.dict.SettlementSerialType;

import java.io.InputStream;

/**
 * 交易流水中断查询
 *
 */
public class TransSerialExceptionRequest extends CommQtkRequset {

	/** 流水日期 */
	private String handleDate;
	/** 流水类型 */
	private SettlementSerialType serialType;

	/**
	 * The uri suffix selects the reader: "json" or "xml"; any other suffix raises TYPE_NOT_SUPPORT
	 * with that suffix.
	 */
	public static TransSerialExceptionRequest from(InputStream in, String uri) throws ServiceHandleException {
		String contentType = extractSuffix(uri);
		switch (contentType) {
		case "json":
			return json2Request(TransSerialExceptionRequest.class, in);
		case "xml":
			return xml2Request(TransSerialExceptionRequest.class, in);
		default:
			throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(contentType);
		}
	}

	/**
	 * Only null is rejected here. handleDate is a String with no format check, so an empty or
	 * malformed date passes.
	 */
	public TransSerialExceptionRequest valid() throws ServiceHandleException {
		if (this.handleDate == null) {
			throw QtkServiceError.VALID_FAILED.toHandleException("日期不能为空");
		}
		if (this.serialType == null) {
			throw QtkServiceError.VALID_FAILED.toHandleException("流水类型不能为空");
		}

		return this;
	}

	public String getHandleDate() {
		return handleDate;
	}

	public void setHandleDate(String handleDate) {
		this.handleDate = handleDate;
	}

	public SettlementSerialType getSerialType() {
		return serialType;
	}

	public void setSerialType(SettlementSerialType serialType) {
		this.serialType = serialType;
	}

}
