/*
 * Carries an OBU status change request bound from JSON or XML according to the file suffix. valid
 * runs commonValid, requires a non-empty OBU id, and requires a status that matches the code of
 * some ObuUploadStatus constant. getByCode performs that lookup.
 */
package cn.com.ralralia.dsi.model.comm.protocol.maintenance;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;
import cn.com.ralralia.qtk.entity.dict.ObuUploadStatus;

import java.io.InputStream;

public class OBUStatusChangeRequest extends CommQtkRequset {

	private String obuId;
	private Integer status;

	public static OBUStatusChangeRequest from(InputStream inputStream, String fileName) throws ServiceHandleException {
		String suffix = extractSuffix(fileName);
		switch (suffix) {
		case "json":
			return json2Request(OBUStatusChangeRequest.class, inputStream);
		case "xml":
			return xml2Request(OBUStatusChangeRequest.class, inputStream);
		default:
			throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(suffix);
		}
	}

	public OBUStatusChangeRequest valid() throws ServiceHandleException {
		commonValid();
		if (obuId == null || obuId.isEmpty()) {
			throw QtkServiceError.VALID_FAILED.toHandleException("OBU编号不能为空");
		}
		// Checked before getByCode, whose int parameter would make a null status throw on
		// unboxing.
		if (status == null) {
			throw QtkServiceError.VALID_FAILED.toHandleException("OBU状态为空");
		}
		if (getByCode(status) == null) {
			throw QtkServiceError.VALID_FAILED.toHandleException("OBU状态错误");
		}
		return this;
	}

	/**
	 * Returns the first ObuUploadStatus whose code equals code, or null when none matches; valid
	 * treats null as an invalid status.
	 */
	public static ObuUploadStatus getByCode(int code) {
		for (ObuUploadStatus obus : ObuUploadStatus.values()) {
			if (obus.getCode() == code)
				return obus;
		}
		return null;
	}

	public String getObuId() {
		return obuId;
	}

	public void setObuId(String obuId) {
		this.obuId = obuId;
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
