/*
 * Carries a paged request for the card blacklist, parsed from JSON or XML by from and then checked
 * by valid. The page number and size are boxed Integers, so a missing field arrives as null and
 * valid can reject it. timeStamp stays as raw text and is not checked here.
 */
package cn.com.ralralia.dsi.model.comm.protocol.inquire;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

public class CardBlackListQueryRequest extends CommQtkRequset {
	private Integer pageNo;
	private Integer pageSize;
	private String timeStamp;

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

	public String getTimeStamp() {
		return timeStamp;
	}

	public void setTimeStamp(String timeStamp) {
		this.timeStamp = timeStamp;

	}

	public static CardBlackListQueryRequest from(InputStream in, String typeName) throws ServiceHandleException {
		switch (extractSuffix(typeName)) {
		case "json":
			return json2Request(CardBlackListQueryRequest.class, in);
		case "xml":
			return xml2Request(CardBlackListQueryRequest.class, in);
		default:
			throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(extractSuffix(typeName));
		}
	}

	public CardBlackListQueryRequest valid() throws ServiceHandleException {
		// commonValid runs before the page checks, so shared errors are reported first.
		super.commonValid();
		// Null, zero and negative values all fail; for example pageNo 0 is rejected while 1
		// passes.
		if (pageNo == null || pageNo <= 0) {
			throw QtkServiceError.VALID_FAILED.toHandleException("页面号错误！");
		}
		if (pageSize == null || pageSize <= 0) {
			throw QtkServiceError.VALID_FAILED.toHandleException("页面大小错误");
		}
		return this;
	}
}
