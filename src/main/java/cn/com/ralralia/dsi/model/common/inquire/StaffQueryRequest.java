/*
 * Request that names one service hall. from picks JSON or XML decoding by the suffix of the given
 * name. valid then runs the inherited commonValid checks before requiring hallId, and returns this
 * so the calls chain.
 */
package cn.com.ralralia.dsi.model.common.inquire;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

public class StaffQueryRequest extends CommQtkRequset {

	// 服务网点编号.
	private String hallId;

	/***
	 * get hallId
	 * 
	 * @return hallId
	 */
	public String getHallId() {
		return hallId;
	}

	/***
	 * set hallId
	 * 
	 * @param hallId
	 */
	public void setHallId(String hallId) {
		this.hallId = hallId;
	}

	/**
	 * The suffix decides the parser: json goes to the JSON reader and xml to the XML reader. Any
	 * other suffix is rejected with TYPE_NOT_SUPPORT carrying that suffix.
	 */
	public static StaffQueryRequest from(final InputStream in, final String name) throws ServiceHandleException {
		String type = extractSuffix(name);
		switch (type) {
		case "json":
			return json2Request(StaffQueryRequest.class, in);
		case "xml":
			return xml2Request(StaffQueryRequest.class, in);
		default:
			throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(type);
		}
	}

	public StaffQueryRequest valid() throws ServiceHandleException {
		commonValid();
		if (hallId == null || hallId.isEmpty()) {
			throw QtkServiceError.VALID_FAILED.toHandleException("合作机构编号为空.");
		}
		return this;
	}

}
