/*
 * Parses a staff login request from JSON or XML and validates it; the password is its only own
 * field. valid does not call commonValid. It checks the inherited staff ID and submit time itself,
 * then the password, and returns this for chaining.
 */
package cn.com.ralralia.dsi.model.common.validation;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * 员工登录接口
 */
public class StaffLoginRequest extends CommQtkRequset {
	//员工密码
	private String passWord;

	public String getPassWord() {
		return passWord;
	}

	public void setPassWord(String passWord) {
		this.passWord = passWord;
	}

	public static StaffLoginRequest from(InputStream in, String xmlName) throws ServiceHandleException{
		String suffix = extractSuffix(xmlName);
		switch (suffix) {
		case "json":
			return json2Request(StaffLoginRequest.class, in);
		case "xml":
			return xml2Request(StaffLoginRequest.class, in);
		default:
			throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(suffix);
		}
	}

    public StaffLoginRequest valid() throws ServiceHandleException {
    	// A missing staff ID or submit time is reported as FOMAT_FAILED, while a missing password
    	// below is reported as VALID_FAILED; the first failing check wins.
    	if(super.getStaffId()==null || super.getStaffId().isEmpty() ) {
    		throw QtkServiceError.FOMAT_FAILED.toHandleException("员工编号未填写！");
    	}
    	if(super.getSubmitTime()==null || super.getSubmitTime().isEmpty()) {
    		throw QtkServiceError.FOMAT_FAILED.toHandleException("提交时间未填写！");
    	}
		// SimpleDateFormat is not thread-safe, so a new one is made on each call. A value like
		// 2024-01-05T08:30:00 parses. parse(String) reads only a leading match and the format is
		// lenient, so trailing text and out-of-range fields are not rejected here.
		SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
		try {
			simple.parse(super.getSubmitTime());
		} catch (ParseException e) {
			throw QtkServiceError.FOMAT_FAILED.toHandleException("提交时间格式错误！格式应该支持yyyy-MM-dd'T'HH:mm:ss");
		}
    	if(passWord==null || passWord.isEmpty() ) {
    		throw QtkServiceError.VALID_FAILED.toHandleException("密码为空.");
    	}

    	return this;
    }
}
