package cn.com.ralralia.dsi.model.common.inquire;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;
import cn.com.ralralia.dsi.model.util.QTKUtils;

import java.io.InputStream;

/**
 * Paged query of one staff member's log between two yyyyMMdd dates. serviceType is carried but
 * valid() never checks it.
 */
public class StaffLogQueryRequest extends CommQtkRequset{

	// 员工编号.
	private String staffId;

	// 服务类型.
	private String serviceType;

	// 起始时间，格式：yyyyMMdd
	private String startTime;

	// 结束时间,格式：yyyyMMdd
	private String endTime;

	// 页面编号.
	private Integer pageNo;

	// 页面大小
	private Integer pageSize;

	/**
	 * The suffix of name picks the parser. Only "json" and "xml" are accepted; any other suffix
	 * throws TYPE_NOT_SUPPORT with that suffix.
	 */
	public static StaffLogQueryRequest from(final InputStream in, final String name) throws ServiceHandleException {
		String type = extractSuffix(name);
		switch (type) {
		case "json":
			return json2Request(StaffLogQueryRequest.class, in);
		case "xml":
			return xml2Request(StaffLogQueryRequest.class, in);
		default:
			throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(type);
		}
	}

	/**
	 * Checks run in a fixed order: page number, page size, staff id, then dates, and the first
	 * failure is thrown. Page number and page size must both be at least 1.
	 */
	public StaffLogQueryRequest valid() throws ServiceHandleException {
		if (pageNo != null && pageNo > 0) {
			if (pageSize != null && pageSize > 0) {
				if (staffId == null || staffId.isEmpty())
					throw QtkServiceError.VALID_FAILED.toHandleException("员工编号不能为空！");
				if (startTime == null || startTime.isEmpty())
					throw QtkServiceError.VALID_FAILED.toHandleException("查询起始日期不能为空！");
				if (endTime == null || endTime.isEmpty())
					throw QtkServiceError.VALID_FAILED.toHandleException("查询结束日期不能为空！");
				// Strict, so 20241301 and trailing characters fail. An empty end date is not parsed.
				if (!QTKUtils.isTimeVaild(startTime, "yyyyMMdd")
						|| (!endTime.isEmpty() && !QTKUtils.isTimeVaild(endTime, "yyyyMMdd")))
					throw QtkServiceError.FOMAT_FAILED.toHandleException("提交时间格式错误！");
			} else
				throw QtkServiceError.VALID_FAILED.toHandleException("页面大小错误");
		} else
			throw QtkServiceError.VALID_FAILED.toHandleException("页面号错误！");
		return this;
	}

	/**
	 * @return the staffId
	 */
	public String getStaffId() {
		return staffId;
	}

	/**
	 * @param staffId
	 *            the staffId to set
	 */
	public void setStaffId(String staffId) {
		this.staffId = staffId;
	}

	/**
	 * @return the serviceType
	 */
	public String getServiceType() {
		return serviceType;
	}

	/**
	 * @param serviceType
	 *            the serviceType to set
	 */
	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	/**
	 * @return the startTime
	 */
	public String getStartTime() {
		return startTime;
	}

	/**
	 * @param startTime
	 *            the startTime to set
	 */
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	/**
	 * @return the endTime
	 */
	public String getEndTime() {
		return endTime;
	}

	/**
	 * @param endTime
	 *            the endTime to set
	 */
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	/**
	 * @return the pageNo
	 */
	public Integer getPageNo() {
		return pageNo;
	}

	/**
	 * @param pageNo
	 *            the pageNo to set
	 */
	public void setPageNo(Integer pageNo) {
		this.pageNo = pageNo;
	}

	/**
	 * @return the pageSize
	 */
	public Integer getPageSize() {
		return pageSize;
	}

	/**
	 * @param pageSize
	 *            the pageSize to set
	 */
	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

}
