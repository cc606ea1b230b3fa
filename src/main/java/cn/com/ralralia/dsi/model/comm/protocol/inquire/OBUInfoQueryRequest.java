/*
 * Request for OBU information by OBU ID. from parses it from a JSON or XML upload, and valid
 * checks it and returns the same instance.
 */
package cn.com.ralralia.dsi.model.comm.protocol.inquire;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

public class OBUInfoQueryRequest extends CommQtkRequset {
	private String obuId;

	public String getObuId() {
		return obuId;
	}

	public void setObuId(String obuId) {
		this.obuId = obuId;
	}

	public static OBUInfoQueryRequest from(InputStream requestFile, String fileName) throws ServiceHandleException {
		final String suffix = extractSuffix(fileName);
		switch (suffix) {
		case "json": // json转换
			return json2Request(OBUInfoQueryRequest.class, requestFile);
		case "xml": // xml转换
			return xml2Request(OBUInfoQueryRequest.class, requestFile);
		default:
			throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(suffix);
		}
	}

	public OBUInfoQueryRequest valid() throws ServiceHandleException {
		// Here the inherited commonValid runs first, so its failures are reported before a missing
		// OBU ID.
		super.commonValid();
		// Null and empty IDs fail, while whitespace-only ones pass.
		if (obuId == null || obuId.isEmpty())
			throw QtkServiceError.VALID_FAILED.toHandleException("OBU编号不能为空");
		return this;
	}
}
