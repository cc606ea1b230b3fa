/*
 * Request linking an OBU serial to a user and a vehicle, parsed from JSON or XML. from picks the
 * parser by suffix; valid runs commonValid and then requires all three ids to be non-empty,
 * returning this so it can be chained after from.
 */
package cn.com.ralralia.dsi.model.comm.protocol.releases;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

public class OBUApplyRequest extends CommQtkRequset{

    /**
     * OBU序列编号
     */
    private String obuId;
    /**
     * 车辆编号
     */
    private String vehicleId;
    /**
     * 用户编号
     */
    private String userId;

    /**
     * extractSuffix output is matched exactly against json and xml; any other suffix throws
     * TYPE_NOT_SUPPORT naming it.
     */
    public static OBUApplyRequest from(InputStream inputStream, String suffix) throws ServiceHandleException {
        suffix = extractSuffix(suffix);
        switch (suffix) {
            case "json":
                return json2Request(OBUApplyRequest.class, inputStream);
            case "xml":
                return xml2Request(OBUApplyRequest.class, inputStream);
            default:
                throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(suffix);
        }
    }

    /**
     * The checks run in the order obuId, userId, vehicleId, which differs from the field order;
     * when several ids are missing, only the first in this order is reported.
     */
    public OBUApplyRequest valid() throws ServiceHandleException {
        commonValid();
        if(obuId == null || obuId.isEmpty())
            throw QtkServiceError.VALID_FAILED.toHandleException("OBU序号编码为空.");
        if(userId == null || userId.isEmpty())
            throw QtkServiceError.VALID_FAILED.toHandleException("用户编号为空.");
        if(vehicleId == null || vehicleId.isEmpty())
            throw QtkServiceError.VALID_FAILED.toHandleException("车辆编号为空.");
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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
