/*
 * Holds the plate check request body: a plate number plus int codes for colour, vehicle type and
 * issue type, sent under transfer type PLATECHECK. A caller builds it with the no-arg constructor,
 * fills it through the setters, and Jackson serializes the fields through the getters, dropping
 * the plate when it is null or empty.
 */
package cn.com.ralralia.dsi.model.request.nio;

import cn.com.ralralia.dsi.model.comm.nio.protocol.NioRequest;
import cn.com.ralralia.dsi.model.comm.nio.protocol.NioTransferType;

import com.fasterxml.jackson.annotation.JsonInclude;

public class PlateValidateRequest extends NioRequest {

    public PlateValidateRequest() {
        // Fixes the transfer type in NioRequest, so every instance of this class is a PLATECHECK
        // message.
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
     * The int fields are primitives, so NON_NULL never drops them; an issue type that was never
     * set is written as 0.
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
