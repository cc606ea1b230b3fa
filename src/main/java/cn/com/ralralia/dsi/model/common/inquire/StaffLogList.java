/*
 * Plain holder for one operation-log row. It holds the service type, the handle time as text, a
 * numeric handle status and the response text, each read and written through a getter and setter.
 * The Integer status may be null.
 */
package cn.com.ralralia.dsi.model.common.inquire;

/**
 * 操作日志查询
 */
public class StaffLogList {
	private String serviceType;
	private String handleTime;
	private Integer handleStatus;
	private String responesStr;

	public String getServiceType() {
		return serviceType;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public String getHandleTime() {
		return handleTime;
	}

	public void setHandleTime(String handleTime) {
		this.handleTime = handleTime;
	}

	public Integer getHandleStatus() {
		return handleStatus;
	}

	public void setHandleStatus(Integer handleStatus) {
		this.handleStatus = handleStatus;
	}

	public String getResponesStr() {
		return responesStr;
	}

	public void setResponesStr(String responesStr) {
		this.responesStr = responesStr;
	}
}
