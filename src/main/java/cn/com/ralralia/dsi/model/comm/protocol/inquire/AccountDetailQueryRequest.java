/*
 * Represents an account detail query for one user; from reads it from an uploaded JSON or XML file
 * and valid then checks it. The file suffix selects the parser, and any other suffix is rejected.
 * valid runs the base checks, requires a non-empty userId and returns this.
 */
package cn.com.ralralia.dsi.model.comm.protocol.inquire;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

public class AccountDetailQueryRequest extends CommQtkRequset{

	/**
	 * 用户id
	 */
	private String userId;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	public static AccountDetailQueryRequest from(InputStream in, String fileName) throws ServiceHandleException  {
		String t = CommQtkRequset.extractSuffix(fileName);
		switch(t) {
		case "json":
			return CommQtkRequset.json2Request(AccountDetailQueryRequest.class, in);
		case "xml":
			return CommQtkRequset.xml2Request(AccountDetailQueryRequest.class, in);
		default:
			throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(t);
		}
		}
	public AccountDetailQueryRequest valid() throws ServiceHandleException {
		super.commonValid();
		// This check is reached only if the base checks pass, and null and empty userId are both
		// rejected.
		if(userId==null || userId.isEmpty() ) throw QtkServiceError.VALID_FAILED.toHandleException("用户id为空");
		return this;
	}

}
