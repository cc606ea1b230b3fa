package cn.com.ralralia.dsi.model.comm.protocol.maintenance;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;

import java.io.InputStream;

/**
 * 卡信息变更申请(有COS指令)请求
 */
public class CardInfoChangeApplyByCosRequest extends CommQtkRequset {

    /**
     * Only "json" and "xml" suffixes are parsed; any other suffix throws TYPE_NOT_SUPPORT.
     */
    public static CardInfoChangeApplyByCosRequest from(InputStream inputStream, String fileName) throws ServiceHandleException {
        String suffix = extractSuffix(fileName);
        switch (suffix) {
            case "json":
                return json2Request(CardInfoChangeApplyByCosRequest.class, inputStream);
            case "xml":
                return xml2Request(CardInfoChangeApplyByCosRequest.class, inputStream);
            default:
                throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(suffix);
        }
    }

    /**
     * Runs the common checks only.
     */
    public CardInfoChangeApplyByCosRequest valid() throws ServiceHandleException {
        commonValid();
        return this;
    }
}
