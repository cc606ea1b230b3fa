package cn.com.ralralia.dsi.model.comm.protocol.finance;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;

import java.io.InputStream;

/**
 * 异常流水强制清除/确认圈存请求(RECHARGEOUTLIERCLEARDATA、RECHARGEOUTLIERCONTINUECHARGE共用)
 */
public class ForceFixReqeuest extends CommQtkRequset {

    /**
     * Only "json" and "xml" suffixes are parsed; any other suffix throws TYPE_NOT_SUPPORT.
     */
    public static ForceFixReqeuest from(InputStream inputStream, String fileName) throws ServiceHandleException {
        String suffix = extractSuffix(fileName);
        switch (suffix) {
            case "json":
                return json2Request(ForceFixReqeuest.class, inputStream);
            case "xml":
                return xml2Request(ForceFixReqeuest.class, inputStream);
            default:
                throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(suffix);
        }
    }

    /**
     * Runs the common checks only.
     */
    public ForceFixReqeuest valid() throws ServiceHandleException {
        commonValid();
        return this;
    }
}
