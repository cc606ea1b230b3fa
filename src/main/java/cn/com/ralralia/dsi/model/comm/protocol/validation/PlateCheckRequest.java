/*
 * Plate-check request with plate number, plate colour, toll vehicle class, release type, issue
 * type and customer id, parsed from JSON or XML by from according to the file suffix. There are
 * two validators. Both run commonValid and then check plate and colour. valid also requires
 * releaseType 0, 1 or 2 and a vehicleType that VehicleType recognises, while validV2 stops after
 * the colour check. Neither validator looks at issueType or customerId.
 */
package cn.com.ralralia.dsi.model.comm.protocol.validation;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;
import cn.com.ralralia.qtk.entity.dict.VehicleType;

import java.io.InputStream;

/**
 * <p>
 * 车辆车牌信息请求
 * </p>
 * 
 */
public class PlateCheckRequest extends CommQtkRequset{

	/** 车辆车牌 */
	private String vehiclePlate;
	/** 车牌颜色 　车牌颜色，0 -> 蓝, 1 -> 黄, 2 -> 黑, 3 -> 白, 4 -> 渐变绿, 5 -> 黄绿双拼, 6 -> 渐变黄 */
	private Integer vehicleColor;
	/** 收费车型 */
	private Integer vehicleType;

	/** 发行类型 车辆绑卡发行，卡片直接发行（CPU）卡 0-无卡；1-CPU卡；2-贵金属卡。 */
	private Integer releaseType;
	
	/** 发行类型 车辆绑卡发行，卡片直接发行（CPU）卡ID 1-卡内 2-卡外。 */
	private Integer issueType;
	
	/** 储值卡客户号 */
	private String customerId;

	public String getVehiclePlate() {
		return vehiclePlate;
	}

	public void setVehiclePlate(String vehiclePlate) {
		this.vehiclePlate = vehiclePlate;
	}

	public Integer getVehicleColor() {
		return vehicleColor;
	}

	public void setVehicleColor(Integer vehicleColor) {
		this.vehicleColor = vehicleColor;
	}

	public Integer getVehicleType() {
		return vehicleType;
	}

	public void setVehicleType(Integer vehicleType) {
		this.vehicleType = vehicleType;
	}

	public Integer getReleaseType() {
		return releaseType;
	}

	public void setReleaseType(Integer releaseType) {
		this.releaseType = releaseType;
	}
	
	public Integer getIssueType() {
		return issueType;
	}

	public void setIssueType(Integer issueType) {
		this.issueType = issueType;
	}

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	/**
	 * Unlike the JSON and XML cases, an unknown suffix never reaches a parser and is reported as
	 * TYPE_NOT_SUPPORT with that suffix.
	 */
	public static PlateCheckRequest from(InputStream stream, String fileName) throws ServiceHandleException {
		String suffix = extractSuffix(fileName);
		switch (suffix) {
		case "json":
			return json2Request(PlateCheckRequest.class, stream);
		case "xml":
			return xml2Request(PlateCheckRequest.class, stream);
		default:
			throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(suffix);
		}
	}

	/**
	 * 有效性 {@inheritDoc}
	 */
	public PlateCheckRequest valid() throws ServiceHandleException {

		// Inherited fields are checked before this class's fields, so their errors surface first.
		commonValid();

		if ((vehiclePlate == null) || vehiclePlate.isEmpty())
			throw QtkServiceError.VALID_FAILED.toHandleException("车牌号码为空.");

		// Accepted colours are 0 through 6 and also 9, which the field's own list does not name.
		// The null test runs first, so unboxing cannot throw; 7, 8, negatives and null fail here.
		if (!((vehicleColor != null && vehicleColor >= 0 && (vehicleColor <= 6 || vehicleColor == 9))))
			throw QtkServiceError.VALID_FAILED.toHandleException("车牌颜色错误.");

		// releaseType must be exactly 0, 1 or 2; for example, 3 or null gives the release type
		// error.
		if (!((releaseType != null) && ((releaseType == 0) || (releaseType == 1) || (releaseType == 2))))
			throw QtkServiceError.VALID_FAILED.toHandleException("发行类型错误.");

		// A null vehicleType is rejected before the lookup. Otherwise the code passes only when
		// VehicleType.valueOfCode returns a non-null entry for it.
		if (vehicleType == null || VehicleType.valueOfCode(vehicleType) == null) {
			throw QtkServiceError.VALID_FAILED.toHandleException("收费车型错误.");
		}

		return this;
	}
	
	/**
	 * 有效性 {@inheritDoc}
	 */
	public PlateCheckRequest validV2() throws ServiceHandleException {

		// Lighter check: a request with no releaseType or vehicleType still passes if the common
		// fields, plate and colour are valid.
		commonValid();

		if ((vehiclePlate == null) || vehiclePlate.isEmpty())
			throw QtkServiceError.VALID_FAILED.toHandleException("车牌号码为空.");

		// Same colour rule: 0 to 6 or 9, with null rejected before unboxing.
		if (!((vehicleColor != null && vehicleColor >= 0 && (vehicleColor <= 6 || vehicleColor == 9))))
			throw QtkServiceError.VALID_FAILED.toHandleException("车牌颜色错误.");
		
		return this;
	}

}
