/*
 * Carries the same plate check body as PlateValidateRequest, field for field, with the same
 * JsonInclude rules and the same PLATECHECK transfer type. It is filled by setters and serialized
 * by Jackson through its getters, and nothing in the class sets the two types apart in the JSON
 * they produce.
 */
package cn.com.ralralia.dsi.model.request.nio;

import cn.com.ralralia.dsi.model.comm.nio.protocol.NioRequest;
import cn.com.ralralia.dsi.model.comm.nio.protocol.NioTransferType;

import com.fasterxml.jackson.annotation.JsonInclude;

public class PlateValidateRequest2 extends NioRequest {

    public PlateValidateRequest2() {
        // Uses PLATECHECK, the same transfer type as PlateValidateRequest.
        super(NioTransferType.PLATECHECK);
    }

    //车牌号
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    private String vehiclePlate;

    //车牌颜色
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private int vehicleColor;

    //车辆类型
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private int vehicleType;

    /**
     * This is a primitive int, so NON_NULL never omits it: an issue type that was never set is
     * written as 0.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private int issueType;

    public String getVehiclePlate() {
        return vehiclePlate;
    }

    public int getVehicleColor() {
        return vehicleColor;
    }

    public int getVehicleType() {
        return vehicleType;
    }

    public void setVehiclePlate(String vehiclePlate) {
        this.vehiclePlate = vehiclePlate;
    }

    public void setVehicleColor(int vehicleColor) {
        this.vehicleColor = vehicleColor;
    }

    public void setVehicleType(int vehicleType) {
        this.vehicleType = vehicleType;
    }

    public int getIssueType() {
        return issueType;
    }

    public void setIssueType(int issueType) {
        this.issueType = issueType;
    }
}
