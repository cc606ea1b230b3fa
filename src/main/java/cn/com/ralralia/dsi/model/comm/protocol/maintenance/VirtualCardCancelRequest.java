/*
 * Carries a virtual card cancel request bound from JSON or XML by file suffix. valid runs
 * commonValid and requires vehicleId to have text; status is carried but not checked here.
 */
package cn.com.ralralia.dsi.model.comm.protocol.maintenance;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

public class VirtualCardCancelRequest extends CommQtkRequset {
	private String vehicleId;
	private Integer status;

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public static VirtualCardCancelRequest from(InputStream inputStream, String fileName) throws ServiceHandleException {
		String suffix = extractSuffix(fileName);
		switch (suffix) {
		case "json":
			return json2Request(VirtualCardCancelRequest.class, inputStream);
		case "xml":
			return xml2Request(VirtualCardCancelRequest.class, inputStream);
		default:
			throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(suffix);
		}
	}

	public VirtualCardCancelRequest valid() throws ServiceHandleException {
		commonValid();
		// hasText is used here rather than the null-or-empty test used by the other requests.
		if (!hasText(vehicleId)) {
			throw QtkServiceError.VALID_FAILED.toHandleException("车牌编号不能为空");
		}

		return this;
	}

	public String getVehicleId() {
		return vehicleId;
	}

	public void setVehicleId(String vehicleId) {
		this.vehicleId = vehicleId;
	}

}
