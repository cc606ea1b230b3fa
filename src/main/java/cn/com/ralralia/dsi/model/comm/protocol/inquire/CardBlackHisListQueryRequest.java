/*
 * Carries a paged request for blacklist history, parsed from JSON or XML by from and then checked
 * by valid. The page number and size are boxed Integers, so a missing field arrives as null and
 * valid can reject it. timeStamp is kept as raw text and is not checked here.
 */
package cn.com.ralralia.dsi.model.comm.protocol.inquire;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

public class CardBlackHisListQueryRequest extends CommQtkRequset {
	private Integer pageNo;
	private Integer pageSize;
	private String timeStamp;

	public String getTimeStamp() {
		return timeStamp;
	}


	public void setTimeStamp(String timeStamp) {
		this.timeStamp = timeStamp;
	}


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

	public static CardBlackHisListQueryRequest from(InputStream in, String typeName) throws ServiceHandleException {
		switch (extractSuffix(typeName)) {
		case "json":
			return json2Request(CardBlackHisListQueryRequest.class, in);
		case "xml":
			return xml2Request(CardBlackHisListQueryRequest.class, in);
		default:
			throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(extractSuffix(typeName));
		}
	}
	public CardBlackHisListQueryRequest valid() throws ServiceHandleException {
		super.commonValid();
		// Null, zero and negative values all fail; for example pageNo 0 is rejected while 1
		// passes.
		if (pageNo == null || pageNo <= 0) {
			throw QtkServiceError.VALID_FAILED.toHandleException("页面号错误！");
		}
		// pageSize is checked only after pageNo, so a request with both wrong reports the page
		// number error.
		if (pageSize == null || pageSize <= 0) {
			throw QtkServiceError.VALID_FAILED.toHandleException("页面大小错误");
		}
		return this;
	}
}
