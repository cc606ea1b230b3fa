package cn.com.ralralia.dsi.model.comm.protocol.releases;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.manager.util.AbstractBaseRequest;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;

import java.io.InputStream;

/**
 * 车辆信息提交请求
 */
public class VehicleInfoSubmitRequest extends AbstractBaseRequest {

    /**
     * Only "json" and "xml" are parsed; any other suffix throws TYPE_NOT_SUPPORT with the suffix.
     */
    public static VehicleInfoSubmitRequest from(InputStream inputStream, String suffix) throws ServiceHandleException {
        suffix = extractSuffix(suffix);
        switch (suffix) {
            case "json":
                return json2Request(VehicleInfoSubmitRequest.class, inputStream);
            case "xml":
                return xml2Request(VehicleInfoSubmitRequest.class, inputStream);
            default:
                throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(suffix);
        }
    }

    /**
     * Checks nothing and returns this, like the other *INFOSUBMITV2 requests.
     */
    public VehicleInfoSubmitRequest valid() {
        return this;
    }
}
