package cn.com.ralralia.dsi.model.comm;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;

/**
 * File protocol errors.
 */
public enum FileProtocolError {

	TYPE_NOT_SUPPORT(20702, "文件类型不支持");

	private final int code;
	private final String message;

	FileProtocolError(int code, String message) {
		this.code = code;
		this.message = message;
	}

	/**
	 * For example, TYPE_NOT_SUPPORT with detail "txt" gives "文件类型不支持:txt" and code 20702. A
	 * null detail leaves only the message.
	 */
	public ServiceHandleException toHandleException(Object detail) {
		return new ServiceHandleException(this.message + (detail != null ? ":" + detail : ""), this.code);
	}
}
