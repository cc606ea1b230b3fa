/*
 * Request carrying a list of serial numbers, built from a JSON or XML stream chosen by the uri
 * suffix.
 */
package cn.com.ralralia.dsi.model.comm.protocol.reckon;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;

import java.io.InputStream;
import java.util.List;

public class TransSerialNoRequest extends CommQtkRequset {

	/** 流水号列表 */
	private List<String> SerialNos;

	public static TransSerialNoRequest from(InputStream in, String uri) throws ServiceHandleException {
		String contentType = extractSuffix(uri);
		switch (contentType) {
		case "json":
			return json2Request(TransSerialNoRequest.class, in);
		case "xml":
			return xml2Request(TransSerialNoRequest.class, in);
		default:
			throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(contentType);
		}
	}

	public List<String> getSerialNos() {
		return SerialNos;
	}

	public void setSerialNos(List<String> serialNos) {
		SerialNos = serialNos;
	}

	/**
	 * No checks are made, so a null or empty SerialNos list is returned as is; valid only keeps
	 * the chained call shape the other requests share.
	 */
	@Override
	public TransSerialNoRequest valid() throws ServiceHandleException {
		return this;
	}
}
