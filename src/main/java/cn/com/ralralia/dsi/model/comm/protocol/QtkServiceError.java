/*
 * Lists service errors, each with a numeric code and a message, and turns them into
 * ServiceHandleException values. status is 1 for every constant.
 */
package cn.com.ralralia.dsi.model.comm.protocol;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;

/**
 * 服务错误信息
 */
public enum QtkServiceError {

	CMD_NOT_EXIST(20700, "命令不存在") {
	},
	FOMAT_FAILED(20703, "文件格式校验失败") {
	},
	VALID_FAILED(20704, "业务校验失败") {
	},
	SAVE_FAILED(20705, "数据入库失败") {
	},
	OBJECT_NULL(20801, "对象不存在") {
	},
	SOCKET_FAILED(20802, "接口校验错误") {
	},
	UNKOWN_FAILED(20803, "服务器错误") {
	},
	
	SAMPLE(20800, "示例处理错误") {
	},
	CHECK_FAILED(20804, "存在重复流水") {
	},
	FILENAME_VALID(20805, "文件名重复") {
	},
	DATA_SYC(20806, "数据同步中") {
	};

	private final int status = 1;
	private final int code;
	private final String message;

	private QtkServiceError(int code, String message) {
		this.code = code;
		this.message = message;
	}

	/**
	 * Appends ":" and the detail only when detail is non-null, so FOMAT_FAILED with "x" gives its
	 * message followed by ":x" and code 20703; null adds nothing.
	 */
	public ServiceHandleException toHandleException(Object detail) {
		return new ServiceHandleException(this.message + (detail!=null?":"+detail:""), this.code);
	}

	public int getCode() {
		return code;
	}

	public int getStatus() {
		return status;
	}

	public String getMessage() {
		return message;
	}
}
