package cn.com.ralralia.dsi.model.comm.protocol.fincharge;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;

import java.io.InputStream;

/**
 * 退款结果上传请求
 */
public class RefundSuccessUploadRequest extends CommQtkRequset {

    /**
     * Only "json" and "xml" suffixes are parsed; any other suffix throws TYPE_NOT_SUPPORT.
     */
    public static RefundSuccessUploadRequest from(InputStream inputStream, String fileName) throws ServiceHandleException {
        String suffix = extractSuffix(fileName);
        switch (suffix) {
            case "json":
                return json2Request(RefundSuccessUploadRequest.class, inputStream);
            case "xml":
                return xml2Request(RefundSuccessUploadRequest.class, inputStream);
            default:
                throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(suffix);
        }
    }

    /**
     * Runs the common checks only.
     */
    public RefundSuccessUploadRequest valid() throws ServiceHandleException {
        commonValid();
        return this;
    }
}
