/*
 * Request for one page of the vehicles belonging to a customer. from builds it from a JSON or XML
 * file picked by suffix, and valid checks that the customer ID, page size and page number are all
 * supplied. valid returns the same instance, so it can follow from directly.
 */
package cn.com.ralralia.dsi.model.comm.protocol.inquire;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

public class DaspVehicleListQueryCommRequest extends CommQtkRequset {

	private String customerId;
	private Integer pageNo;
	private Integer pageSize;

	public Integer getPageNo() {
		return pageNo;
	}

	public void setPageNo(Integer pageNo) {
		this.pageNo = pageNo;
	}

	public Integer getPageSize() {
		return pageSize;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public DaspVehicleListQueryCommRequest valid() throws ServiceHandleException {

		// Checks run in order: customer ID, then page size, then page number. Only the first
		// failure is reported.
		if (customerId == null || customerId.isEmpty()) {
			throw QtkServiceError.VALID_FAILED.toHandleException("用户编号不能为空");
		} else {
			// String.valueOf on a non-null Integer never yields an empty string, so in practice
			// only null fails these two checks; values of 0 or below pass.
			if (pageSize == null || String.valueOf(pageSize).isEmpty()) {
				throw QtkServiceError.VALID_FAILED.toHandleException("页大小不能为空");
			} else {
				if (pageNo == null || String.valueOf(pageNo).isEmpty()) {
					throw QtkServiceError.VALID_FAILED.toHandleException("页码不能为空");
				}
			}
		}
		return this;
	}

	public static DaspVehicleListQueryCommRequest from(InputStream requestFile, String fileName)
			throws ServiceHandleException {
		final String suffix = extractSuffix(fileName);
		switch (suffix) {
		case "json": // json转换
			return json2Request(DaspVehicleListQueryCommRequest.class, requestFile);
		case "xml": // xml转换
			return xml2Request(DaspVehicleListQueryCommRequest.class, requestFile);
		default:
			throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(suffix);
		}
	}
}
