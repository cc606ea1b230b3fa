/*
 * Request for an OBU lookup by OBU ID. from parses a JSON or XML upload into it, with the parser
 * selected by file suffix, and valid rejects a missing ID before returning the same instance.
 */
package cn.com.ralralia.dsi.model.comm.protocol.inquire;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

public class DaspObuInfoQueryCommRequest extends CommQtkRequset {

	private String obuId;

	public String getObuId() {
		return obuId;
	}

	public void setObuId(String obuId) {
		this.obuId = obuId;
	}
	
	public DaspObuInfoQueryCommRequest valid() throws ServiceHandleException {
		// Only null and the empty string fail here. The inherited commonValid is not called, so
		// obuId is the only field checked.
		if(obuId == null || obuId.isEmpty()) {
			throw QtkServiceError.VALID_FAILED.toHandleException("OBU号不能为空");
		}
		return this;
	}
	
	public static DaspObuInfoQueryCommRequest from(InputStream requestFile, String fileName) throws ServiceHandleException {
		final String suffix = extractSuffix(fileName);
		switch (suffix) {
		case "json": //json转换
			return json2Request(DaspObuInfoQueryCommRequest.class, requestFile);
		case "xml": //xml转换
			return xml2Request(DaspObuInfoQueryCommRequest.class, requestFile);
		default:
			throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(suffix);
		}
	}
}
