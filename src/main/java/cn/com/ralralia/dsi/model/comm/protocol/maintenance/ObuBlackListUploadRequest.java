/*
 * Carries an OBU blacklist upload request bound from JSON or XML by file suffix. valid applies
 * checks in a fixed order after commonValid. The OBU id must be non-empty, exactly 16 characters
 * long, and must start with 5202. The type must fall in 1 to 4 or 101 to 105, and status must be 1
 * or 2 for any accepted type.
 */
package cn.com.ralralia.dsi.model.comm.protocol.maintenance;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

public class ObuBlackListUploadRequest extends CommQtkRequset {
	private Integer type;
	private String obuId;
	private Integer status;

	public ObuBlackListUploadRequest valid() throws ServiceHandleException {
		commonValid();
		if (obuId == null || obuId.isEmpty()) {
			throw QtkServiceError.VALID_FAILED.toHandleException("OBU编号不能为空");
		}
		// Length is checked before the prefix, so substring(0, 4) below always has enough
		// characters. For example, a 15-character id fails here.
		if (obuId != null && obuId.length() != 16) {
			throw QtkServiceError.VALID_FAILED.toHandleException("OBU编号不为16位");
		}
		if (!obuId.substring(0, 4).equals("5202")) {
			throw QtkServiceError.VALID_FAILED.toHandleException("OBU网络标号错误");
		}
		// A null type is rejected before the range test below, which unboxes type.
		if (type == null)
			throw QtkServiceError.VALID_FAILED.toHandleException("OBU黑名单类型错误");
		// For example, type 103 with status 2 passes. Type 5 fails as a wrong type, and type 2
		// with status 3 fails as a wrong status.
		if ((type <= 4 && type >= 1) || (type <= 105 && type >= 101)) {
			if (status == null || status < 1 || status > 2) {
				throw QtkServiceError.VALID_FAILED.toHandleException("OBU状态错误");
			}
		} else {
			throw QtkServiceError.VALID_FAILED.toHandleException("OBU黑名单类型错误");
		}
		return this;
	}

	public static ObuBlackListUploadRequest from(InputStream inputStream, String fileName)
			throws ServiceHandleException {
		String suffix = extractSuffix(fileName);
		switch (suffix) {
		case "json":
			return json2Request(ObuBlackListUploadRequest.class, inputStream);
		case "xml":
			return xml2Request(ObuBlackListUploadRequest.class, inputStream);
		default:
			throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(suffix);
		}
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public String getObuId() {
		return obuId;
	}

	public void setObuId(String obuId) {
		this.obuId = obuId;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

}
