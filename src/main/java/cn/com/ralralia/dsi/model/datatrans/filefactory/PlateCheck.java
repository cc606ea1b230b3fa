/*
 * Carries the vehicle fields of a plate check under the PLATEVALIDATE service type, with JSON
 * inclusion rules set on each field instead of on the class.
 */
package cn.com.ralralia.dsi.model.datatrans.filefactory;

import cn.com.ralralia.dsi.model.comm.QtkServiceType;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * 车牌校验结果
 */
public class PlateCheck extends AbsTransModel {
	public PlateCheck() {
		super(QtkServiceType.PLATEVALIDATE);
	}

	/**
	 * NON_EMPTY drops the plate from the JSON when it is null or an empty string.
	 */
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	private String vehiclePlate;

	/**
	 * A primitive int is never null, so NON_NULL has no effect here: vehicleColor and the three
	 * int fields below are always written, as 0 when unset.
	 */
	@JsonInclude(JsonInclude.Include.NON_NULL)
	private int vehicleColor;

	@JsonInclude(JsonInclude.Include.NON_NULL)
	private int vehicleType;

	@JsonInclude(JsonInclude.Include.NON_NULL)
	private int releaseType;

	@JsonInclude(JsonInclude.Include.NON_NULL)
	private int issueType;

	public void setVehiclePlate(String vehiclePlate) {
		this.vehiclePlate = vehiclePlate;
	}

	public String getVehiclePlate() {
		return vehiclePlate;
	}

	public void setVehicleColor(int vehicleColor) {
		this.vehicleColor = vehicleColor;
	}

	public int getVehicleColor() {
		return vehicleColor;
	}

	public void setVehicleType(int vehicleType) {
		this.vehicleType = vehicleType;
	}

	public int getVehicleType() {
		return vehicleType;
	}

	public int getReleaseType() {
		return releaseType;
	}

	public void setReleaseType(int releaseType) {
		this.releaseType = releaseType;
	}

	public int getIssueType() {
		return issueType;
	}

	public void setIssueType(int issueType) {
		this.issueType = issueType;
	}
	
	public static void main(String[] args) {
	}
}
