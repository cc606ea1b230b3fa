/*
 * Request for cancelling an account, keyed only by userId. from() builds it from a JSON or XML
 * upload according to the file suffix. valid() then runs the shared checks and requires a
 * non-empty userId. It returns the same instance, so the two calls can be chained.
 */
package cn.com.ralralia.dsi.model.comm.protocol.finance;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

/**
 * 账户注销
 *
 */
public class AccountCancelRequest extends CommQtkRequset {
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The switch matches the suffix case-sensitively against "json" and "xml". Any other suffix
     * throws TYPE_NOT_SUPPORT carrying that suffix.
     */
    public static AccountCancelRequest from(InputStream stream,String fileName)throws ServiceHandleException{
        String suffix = extractSuffix(fileName);
        switch (suffix){
            case "json":
                return json2Request(AccountCancelRequest.class,stream);
            case "xml":
                return xml2Request(AccountCancelRequest.class,stream);
            default:
                throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(suffix);
        }
    }

    public AccountCancelRequest valid()throws ServiceHandleException{
        // commonValid runs first, so its failures are reported before the userId check is reached.
        commonValid();
        if (this.userId==null || this.userId.isEmpty()){
            throw  QtkServiceError.VALID_FAILED.toHandleException("用户号不能为空");

        }
        return this;
    }
}
