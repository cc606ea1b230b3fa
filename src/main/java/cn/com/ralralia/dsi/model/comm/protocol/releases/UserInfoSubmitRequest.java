package cn.com.ralralia.dsi.model.comm.protocol.releases;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.manager.util.AbstractBaseRequest;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;

import java.io.InputStream;

/**
 * 用户信息提交请求(USERINFOSUBMITV2、USERINFOSUBMITV3共用)
 */
public class UserInfoSubmitRequest extends AbstractBaseRequest {

    /**
     * Only "json" and "xml" are parsed; any other suffix throws TYPE_NOT_SUPPORT with the suffix.
     */
    public static UserInfoSubmitRequest from(InputStream inputStream, String suffix) throws ServiceHandleException {
        suffix = extractSuffix(suffix);
        switch (suffix) {
            case "json":
                return json2Request(UserInfoSubmitRequest.class, inputStream);
            case "xml":
                return xml2Request(UserInfoSubmitRequest.class, inputStream);
            default:
                throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(suffix);
        }
    }

    /**
     * Checks nothing and returns this, like the other *INFOSUBMITV2 requests.
     */
    public UserInfoSubmitRequest valid() {
        return this;
    }
}
