/*
 * Represents a query keyed by a staff identifier, read from an uploaded JSON or XML file and then
 * validated. from chooses the parser by file suffix and throws a type-not-supported error for any
 * other suffix. valid runs the shared base checks, requires a non-empty staffIdNum and returns
 * this so the calls chain.
 */
package cn.com.ralralia.dsi.model.comm.protocol.inquire;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

public class AgencyAccountPackageQueryRequest extends CommQtkRequset{	
	private String staffIdNum;
	public static AgencyAccountPackageQueryRequest from(InputStream in, String fileName) throws ServiceHandleException  {
		String t = CommQtkRequset.extractSuffix(fileName);
		switch(t) {
		case "json":
			return CommQtkRequset.json2Request(AgencyAccountPackageQueryRequest.class, in);
		case "xml":
			return CommQtkRequset.xml2Request(AgencyAccountPackageQueryRequest.class, in);
		default:
			throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(t);
		}	
	}
	public AgencyAccountPackageQueryRequest valid() throws ServiceHandleException {
		super.commonValid();
		// Null and empty staffIdNum both fail, and only after the base checks pass.
		if(staffIdNum==null || staffIdNum.isEmpty()) throw QtkServiceError.VALID_FAILED.toHandleException("员工编号不能为空");
		return this;
	}
	
	public String getStaffIdNum() {
		return staffIdNum;
	}
	public void setStaffIdNum(String staffIdNum) {
		this.staffIdNum = staffIdNum;
	}
	

}
