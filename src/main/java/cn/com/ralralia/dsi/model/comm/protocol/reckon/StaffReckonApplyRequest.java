/*
 * Reads a staff reckon apply request from a stream and validates it. from chooses a JSON or XML
 * parser from the file name's suffix, and valid runs the shared checks and then requires a staff
 * id. Callers can chain from(stream, name).valid().
 */
package cn.com.ralralia.dsi.model.comm.protocol.reckon;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

public class StaffReckonApplyRequest extends CommQtkRequset {
	private String staffId;

	/**
	 * Overrides the parent's accessors, so parent code that calls getStaffId or setStaffId uses
	 * this class's field.
	 */
	@Override
	public String getStaffId() {
		return staffId;
	}

	@Override
	public void setStaffId(String staffId) {
		this.staffId = staffId;
	}
	
	/**
	 * The switch compares the suffix exactly, so only "json" and "xml" are accepted, and any other
	 * suffix raises TYPE_NOT_SUPPORT carrying that suffix.
	 */
	public static StaffReckonApplyRequest from(InputStream reqXmlStream,String filename) throws ServiceHandleException {
		String fileExtendName = extractSuffix(filename);
		switch (fileExtendName) {
		case "json":
			return json2Request(StaffReckonApplyRequest.class, reqXmlStream);
		case "xml":
			return xml2Request(StaffReckonApplyRequest.class, reqXmlStream);
		default:
			throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(fileExtendName);
		}
	}

	/**
	 * Runs commonValid first, so its errors take precedence. A null or empty staffId then fails
	 * with VALID_FAILED, and a value of spaces only passes. Returns this so the call can be
	 * chained.
	 */
	public StaffReckonApplyRequest valid() throws ServiceHandleException{
		super.commonValid();
		if(staffId == null || staffId.isEmpty()) {
			throw QtkServiceError.VALID_FAILED.toHandleException("员工编号不能为空！");
		}
		return this;
	}
}
