/*
 * Carries a vehicle lookup keyed by vehicleId. It is read from a JSON or XML upload chosen by file
 * suffix, then checked by valid, which runs the shared checks and requires a non-empty vehicleId
 * before returning this.
 */
package cn.com.ralralia.dsi.model.comm.protocol.inquire;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

public class VehicleInfoQueryRequest extends CommQtkRequset {

    private String vehicleId;

    public static VehicleInfoQueryRequest from(InputStream inputStream, String fileName) throws ServiceHandleException {
        String fileSuffix = extractSuffix(fileName);
        switch (fileSuffix) {
        case "json":
            return json2Request(VehicleInfoQueryRequest.class, inputStream);
        case "xml":
            return xml2Request(VehicleInfoQueryRequest.class, inputStream);
        default:
            throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(fileSuffix);
        }
    }

    @Override
    public VehicleInfoQueryRequest valid() throws ServiceHandleException {
        commonValid();
        // Null and the empty string are rejected. A value made only of spaces passes, because only
        // isEmpty is used.
        if (vehicleId == null || vehicleId.isEmpty()) {
            throw QtkServiceError.VALID_FAILED.toHandleException("车辆编号不能为空");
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
