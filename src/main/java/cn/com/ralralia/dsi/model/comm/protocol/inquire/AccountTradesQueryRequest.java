/*
 * Represents a paged trade query for a user over a date range, optionally with a card number, read
 * from a JSON or XML upload. from picks the parser by file suffix. valid runs the base checks,
 * then the paging, user and time rules in order, and finally parses the dates. It returns this so
 * parsing and validation chain.
 */
package cn.com.ralralia.dsi.model.comm.protocol.inquire;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public class AccountTradesQueryRequest extends CommQtkRequset{	
	private String userId;
	private String startTime;
	private String endTime;
	/**
	 * These paging fields belong to the request body itself, and valid requires both to be
	 * positive.
	 */
	private Integer pageNo;
	private Integer pageSize;
	private String cardId;

	public String getCardId() {
		return cardId;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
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

	public static AccountTradesQueryRequest from(InputStream in, String fileName) throws ServiceHandleException  {
		String t = CommQtkRequset.extractSuffix(fileName);
		switch(t) {
		case "json":
			return CommQtkRequset.json2Request(AccountTradesQueryRequest.class, in);
		case "xml":
			return CommQtkRequset.xml2Request(AccountTradesQueryRequest.class, in);
		default:
			throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(t);
		}	
	}
	public AccountTradesQueryRequest valid() throws ServiceHandleException {
		super.commonValid();
		if(pageNo==null || pageNo<=0) throw QtkServiceError.VALID_FAILED.toHandleException("页面号错误！");
		if(pageSize==null || pageSize<=0) throw QtkServiceError.VALID_FAILED.toHandleException("页面大小错误");
		if(userId==null || userId.isEmpty()) throw QtkServiceError.VALID_FAILED.toHandleException("用户id不能为空！");
		if(startTime==null||startTime.isEmpty()) throw QtkServiceError.VALID_FAILED.toHandleException("开始时间不能为空！");
		// endTime must be non-null but may be empty, in which case no end date is parsed;
		// startTime, by contrast, must be non-empty.
		if(endTime==null) throw QtkServiceError.VALID_FAILED.toHandleException("结束时间错误！");

		try {
			// Dates must follow the yyyyMMdd pattern. SimpleDateFormat is lenient by default, so
			// an out-of-range month or day rolls over instead of failing, while text that cannot
			// be read as digits throws ParseException.
			SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
			format.parse(startTime);
			if(!endTime.isEmpty()) {
				format.parse(endTime);
			}
		} catch (ParseException e) {
			throw QtkServiceError.FOMAT_FAILED.toHandleException("提交时间格式错误！");
		}
		return this;
	}
}
