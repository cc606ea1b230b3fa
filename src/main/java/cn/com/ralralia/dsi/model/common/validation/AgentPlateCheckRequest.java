/*
 * Holds a plate number and a plate colour code for an agent plate check. The request is read from
 * a JSON or XML stream by from and checked by valid before use. valid runs the shared request
 * checks first and returns the same instance, so the two calls can be chained.
 */
package cn.com.ralralia.dsi.model.common.validation;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

/**
 * <p>
 * 代理业务的车牌校验接口
 * <p>
 *
 */
public class AgentPlateCheckRequest  extends CommQtkRequset{
	//车牌号码
	private String vehiclePlate;
	/*车牌颜色
		0-蓝色
		1-黄色
		2-红色
		3-白色
		4-绿色
		5-黄绿色
		6-黑色
		9-其他
	*/
	private Integer vehicleColor;

	/**
	 * 车牌号码
	 * @return
	 */
	public String getVehiclePlate() {
		return vehiclePlate;
	}

	/**
	 * 车牌号码
	 * @param vehiclePlate
	 */
	public void setVehiclePlate(String vehiclePlate) {
		this.vehiclePlate = vehiclePlate;
	}

	/**
	 * 车牌颜色
	 * @return
	 */
	public Integer getVehicleColor() {
		return vehicleColor;
	}

	/**
	 * 车牌颜色
	 * @param vehicleColor
	 */
	public void setVehicleColor(Integer vehicleColor) {
		this.vehicleColor = vehicleColor;
	}

	/**
	 * Chooses JSON or XML parsing from the file name's suffix, and rejects any other suffix with
	 * TYPE_NOT_SUPPORT.
	 */
	public static AgentPlateCheckRequest from(InputStream in, String xmlName) throws ServiceHandleException{
		String suffix = extractSuffix(xmlName);
		switch (suffix) {
		case "json":
			return json2Request(AgentPlateCheckRequest.class, in);
		case "xml":
			return xml2Request(AgentPlateCheckRequest.class, in);
		default:
			throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(suffix);
		}

	}

	public AgentPlateCheckRequest valid() throws ServiceHandleException {
		this.commonValid();

		if(vehiclePlate==null || vehiclePlate.isEmpty()) {
			throw QtkServiceError.VALID_FAILED.toHandleException("车牌号码为空.");
		}
		// Accepts only 0 through 6 or 9. For example, 6 and 9 pass, while null, -1, 7 and 8 all
		// fail with the same message.
		if(vehicleColor==null || vehicleColor<0 || ( vehicleColor>6 && vehicleColor!=9) ) {
			throw QtkServiceError.VALID_FAILED.toHandleException("车牌颜色错误.");
		}

		return this;
	}
}
