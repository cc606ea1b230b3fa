/*
 * Request for a vehicle lookup by vehicle ID. from chooses a JSON or XML parser from the file
 * suffix to build it, and valid confirms the ID is present before returning the same object.
 */
package cn.com.ralralia.dsi.model.comm.protocol.inquire;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

public class DaspVehicleInfoQueryCommRequest extends CommQtkRequset {

	private String vehicleId;

	public String getVehicleId() {
		return vehicleId;
	}

	public void setVehicleId(String vehicleId) {
		this.vehicleId = vehicleId;
	}

	public DaspVehicleInfoQueryCommRequest valid() throws ServiceHandleException {
		// Only vehicleId is checked, against null and empty; the inherited commonValid is not
		// called here.
		if (vehicleId == null || vehicleId.isEmpty()) {
			throw QtkServiceError.VALID_FAILED.toHandleException("车辆编号不能为空");
		}
		return this;
	}

	public static DaspVehicleInfoQueryCommRequest from(InputStream requestFile, String fileName)
			throws ServiceHandleException {
		final String suffix = extractSuffix(fileName);
		// Matching is case-sensitive, so a suffix returned by extractSuffix as "JSON" falls to the
		// default branch.
		switch (suffix) {
		case "json": // json转换
			return json2Request(DaspVehicleInfoQueryCommRequest.class, requestFile);
		case "xml": // xml转换
			return xml2Request(DaspVehicleInfoQueryCommRequest.class, requestFile);
		default:
			throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(suffix);
		}
	}
}
