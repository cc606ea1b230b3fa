/*
 * Carries a vehicle information change request bound from a JSON or XML file chosen by suffix.
 * valid runs commonValid and then requires only a non-empty userId; vehicleId is passed through as
 * given.
 */
package cn.com.ralralia.dsi.model.comm.protocol.maintenance;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

public class VehicleInfoChangeRequest extends CommQtkRequset {
	private String vehicleId;
	private String userId;

	public static VehicleInfoChangeRequest from(InputStream inputStream, String fileName)
			throws ServiceHandleException {
		String suffix = extractSuffix(fileName);
		switch (suffix) {
		case "json":
			return json2Request(VehicleInfoChangeRequest.class, inputStream);
		case "xml":
			return xml2Request(VehicleInfoChangeRequest.class, inputStream);
		default:
			throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(suffix);
		}
	}

	public VehicleInfoChangeRequest valid() throws ServiceHandleException {
		commonValid();

		if (userId == null || userId.isEmpty()) {
			throw QtkServiceError.VALID_FAILED.toHandleException("过户用户编号不能为空");
		}
		return this;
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
