/*
 * Request for a user lookup by customer ID. from parses it from a JSON or XML file according to
 * its suffix, and valid checks it and returns the same instance for chaining.
 */
package cn.com.ralralia.dsi.model.comm.protocol.inquire;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

public class DaspUserInfoQueryCommRequest extends CommQtkRequset {
	private String customerId;

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public DaspUserInfoQueryCommRequest valid() throws ServiceHandleException {
		// A null or empty customer ID is rejected, while a whitespace-only ID passes. The
		// inherited commonValid is not invoked.
		if (customerId == null || customerId.isEmpty())
			throw QtkServiceError.VALID_FAILED.toHandleException("用户编号不能为空");
		return this;
	}

	public static DaspUserInfoQueryCommRequest from(InputStream requestFile, String fileName)
			throws ServiceHandleException {
		final String suffix = extractSuffix(fileName);
		// Any suffix other than exactly "json" or "xml" yields a TYPE_NOT_SUPPORT error.
		switch (suffix) {
		case "json": // json转换
			return json2Request(DaspUserInfoQueryCommRequest.class, requestFile);
		case "xml": // xml转换
			return xml2Request(DaspUserInfoQueryCommRequest.class, requestFile);
		default:
			throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(suffix);
		}
	}
}
