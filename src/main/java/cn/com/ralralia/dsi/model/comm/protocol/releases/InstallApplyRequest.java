/*
 * Install-authorisation request naming an OBU and a vehicle, read from JSON or XML by from() and
 * then checked by valid().
 */
package cn.com.ralralia.dsi.model.comm.protocol.releases;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

/**
 *	安装授权申请
 *
 *	@业务类型  发卡
 *	@业务名称  安装授权申请
 */
public class InstallApplyRequest extends CommQtkRequset{ 
	
	private String obuId;	//obu序列编号
	private String vehicleId;//车辆编号
	 
	/**
	 * Only the json and xml suffixes are handled, and anything else raises TYPE_NOT_SUPPORT
	 * carrying the suffix.
	 */
	public static InstallApplyRequest from(InputStream is,String suffix) throws ServiceHandleException{ 
		suffix = extractSuffix(suffix);
		switch (suffix) {
		case "json":
			return json2Request(InstallApplyRequest.class,is);
		case "xml":
			return xml2Request(InstallApplyRequest.class,is);
		default:
			throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(suffix);
		}
	}

	/**
	 * Runs commonValid() first, then requires obuId and vehicleId to be non-null and non-empty. It
	 * stops at the first failure and returns this for chaining.
	 */
	public  InstallApplyRequest valid() throws ServiceHandleException {  
		commonValid();
		if (obuId == null  ||obuId.isEmpty()){
			throw QtkServiceError.VALID_FAILED.toHandleException("OBU序号编码为空." );
		}
		if (vehicleId == null  ||vehicleId.isEmpty()) {
			throw QtkServiceError.VALID_FAILED.toHandleException("车辆编号为空."); 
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
}
