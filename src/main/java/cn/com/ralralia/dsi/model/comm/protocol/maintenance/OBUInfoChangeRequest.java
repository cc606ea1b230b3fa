/*
 * Carries a request to change OBU details, bound from a JSON or XML file chosen by suffix. valid
 * runs commonValid, then requires non-empty obuId, vehicleId and userId, in that order. The first
 * empty field decides which error message is thrown, and valid returns this for chaining.
 */
package cn.com.ralralia.dsi.model.comm.protocol.maintenance;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

public class OBUInfoChangeRequest extends CommQtkRequset{
	private String obuId;
	private String vehicleId;
	private String userId;
	
	public static OBUInfoChangeRequest from(InputStream inputStream,String fileName) throws ServiceHandleException{
		String suffix=extractSuffix(fileName);
		switch(suffix){
		case "json":return json2Request(OBUInfoChangeRequest.class, inputStream);
		case "xml" :
			return xml2Request(OBUInfoChangeRequest.class, inputStream);
		default:
			throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(suffix);
		}
	}
	public OBUInfoChangeRequest valid() throws ServiceHandleException {
		commonValid();
		if(obuId==null||obuId.isEmpty()){
			throw QtkServiceError.VALID_FAILED.toHandleException("OBU序号编码不能为空");
		}
		if(vehicleId==null||vehicleId.isEmpty()){
			throw QtkServiceError.VALID_FAILED.toHandleException("车辆编号不能为空");
		}
		if(userId==null||userId.isEmpty()){
			throw QtkServiceError.VALID_FAILED.toHandleException("用户编号不能为空");
		}
		return this;
	}
	
	public String getObuId() {
		return obuId;
	}
	public void setObuId(String obuId) {
		this.obuId = obuId;
	}
	public String getVehicleId() {
		return vehicleId;
	}
	public void setVehicleId(String vehicleId) {
		this.vehicleId = vehicleId;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}


}
