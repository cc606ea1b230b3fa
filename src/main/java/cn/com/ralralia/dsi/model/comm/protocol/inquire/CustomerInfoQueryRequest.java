/*
 * Carries a paged customer lookup by phone number. from turns an uploaded JSON or XML file into an
 * instance, and valid then checks it and returns the same object, so the two calls can be chained.
 */
package cn.com.ralralia.dsi.model.comm.protocol.inquire;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

public class CustomerInfoQueryRequest extends CommQtkRequset{
	private Integer pageSize;
	private Integer pageNumber;
	private String customerTel;
	//xml TO request实例
	public static CustomerInfoQueryRequest from(InputStream requestFile, String fileName) throws ServiceHandleException {
		// Only the suffix reported by the inherited extractSuffix picks the parser. The switch
		// compares case-sensitively, so only exactly "json" or "xml" reach a parser, and anything
		// else becomes a TYPE_NOT_SUPPORT error carrying that suffix.
		final String suffix = extractSuffix(fileName);
		switch (suffix) {
		case "json": //json转换
			return json2Request(CustomerInfoQueryRequest.class, requestFile);
		case "xml": //xml转换
			return xml2Request(CustomerInfoQueryRequest.class, requestFile);
		default:
			throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(suffix);
		}
	}

	public CustomerInfoQueryRequest valid() throws ServiceHandleException {
		// The inherited checks run first, so their errors take precedence over the field checks
		// below.
		super.commonValid();
		// Only null is rejected here: a page size of 0 or a negative value passes, and so does an
		// empty phone string.
		if (pageSize == null)
			throw QtkServiceError.VALID_FAILED.toHandleException("分页大小不能为空");
		if (pageNumber == null)
			throw QtkServiceError.VALID_FAILED.toHandleException("页码不能为空");
		if (customerTel == null)
			throw QtkServiceError.VALID_FAILED.toHandleException("电话号码不能为空");
		return this;
	}

	public Integer getPageSize() {
		return pageSize;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	public Integer getPageNumber() {
		return pageNumber;
	}

	public void setPageNumber(Integer pageNumber) {
		this.pageNumber = pageNumber;
	}

	public String getCustomerTel() {
		return customerTel;
	}

	public void setCustomerTel(String customerTel) {
		this.customerTel = customerTel;
	}

	
}
