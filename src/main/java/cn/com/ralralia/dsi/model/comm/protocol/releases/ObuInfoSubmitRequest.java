/*
 * Describes OBU activation data and is parsed from JSON or XML. Unlike the other requests, its
 * field rules are declared as Bean Validation annotations plus the custom EnumValidate and
 * TimeValidate, and these take effect only when a validator processes the instance. The valid
 * override does no checking and returns null. The two type fields are Integer, so a missing value
 * is null and is caught by NotNull rather than defaulting to 0.
 */
package cn.com.ralralia.dsi.model.comm.protocol.releases;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.manager.util.AbstractBaseRequest;
import cn.com.ralralia.dsi.manager.util.EnumValidate;
import cn.com.ralralia.dsi.manager.util.TimeValidate;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;

import java.io.InputStream;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 *obu激活信息提交
 */
public class ObuInfoSubmitRequest  extends AbstractBaseRequest {
    /**
     * OBU序列编号
     */
    @NotNull(message = "obuId必填")
    @Size(min = 8, max = 16, message = "obuId长度为8-16位字符")
    private String obuId;
    /**
     * 激活方式
     */
    @NotNull(message = "registeredType必填")
    @EnumValidate(regexp = "(1|2)", message = "registeredType不正确,超出取值范围,具体参照接口文档")
    private Integer registeredType;
    /**
     * Required, and at most 20 characters; Size alone treats null as valid, so NotNull is what
     * rejects an absent value.
     */
    @NotNull(message = "registeredChannelId必填")
    @Size(max = 20, message = "registeredChannelId最大长度为20为字符")
    private String registeredChannelId;
    /**
     * OBU注册时间
     */
    @NotNull(message = "registeredTime必填")
    @Size(max = 20, message = "registeredTime最大长度为20为字符")
    @TimeValidate(type = TimeValidate.TimeType.DATE_TIME, message = "registeredTime 格式不正确,正确格式为YYYY-MM-DDTHH:mm:ss")
    private String registeredTime;
    /**
     * 安装方式
     */
    @NotNull(message = "installType 必填")
    @EnumValidate(regexp = "(1|2)", message = "installType不正确,超出取值范围,具体参照接口文档")
    private Integer installType;
    /**
     * Optional: with no NotNull, a null value passes, and Size only limits a present value to 20
     * characters. installTime below is likewise optional but must match the date-time form when
     * given.
     */
    @Size(max = 20, message = "installChannelId最大长度为20位字符")
    private String installChannelId;
    /**
     * OBU安装/激活时间
     */
    @Size(max = 20, message = "installTime最大长度为20为字符")
    @TimeValidate(type = TimeValidate.TimeType.DATE_TIME, message = "installTime 格式不正确,正确格式为YYYY-MM-DDTHH:mm:ss")
    private String installTime;
    /**
     * 修改状态操作时间
     */
    @NotNull(message = "statusChangeTime 必填")
    @Size(max = 20, message = "statusChangeTime最大长度为20为字符")
    @TimeValidate(type = TimeValidate.TimeType.DATE_TIME, message = "statusChangeTime 格式不正确,正确格式为YYYY-MM-DDTHH:mm:ss")
    private String statusChangeTime;
    /**
     * OBU 有效期至(yyyy-MM-dd)
     */
    @NotNull(message = "expireTime必填")
    @Size(max = 20, message = "expireTime最大长度为20为字符")
    @TimeValidate(type = TimeValidate.TimeType.DATE, message = "expireTime 格式不正确,正确格式为YYYY-MM-DD")
    private String expireTime;

    /**
     * The suffix from extractSuffix selects the JSON or XML parser; any other value throws
     * TYPE_NOT_SUPPORT.
     */
    public static ObuInfoSubmitRequest from(InputStream inputStream, String suffix) throws ServiceHandleException {
        suffix = extractSuffix(suffix);
        switch (suffix) {
            case "json":
                return json2Request(ObuInfoSubmitRequest.class, inputStream);
            case "xml":
                return xml2Request(ObuInfoSubmitRequest.class, inputStream);
            default:
                throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(suffix);
        }
    }

    /**
     * Checks nothing and returns null, so the result must not be chained like the other requests'
     * valid.
     */
    @Override
    public ObuInfoSubmitRequest valid() {
        return null;
    }

    public String getObuId() {
        return obuId;
    }

    public Integer getRegisteredType() {
        return registeredType;
    }

    public String getRegisteredChannelId() {
        return registeredChannelId;
    }

    public String getRegisteredTime() {
        return registeredTime;
    }

    public Integer getInstallType() {
        return installType;
    }

    public String getInstallChannelId() {
        return installChannelId;
    }

    public String getInstallTime() {
        return installTime;
    }

    public String getStatusChangeTime() {
        return statusChangeTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setObuId(String obuId) {
        this.obuId = obuId;
    }

    public void setRegisteredType(Integer registeredType) {
        this.registeredType = registeredType;
    }

    public void setRegisteredChannelId(String registeredChannelId) {
        this.registeredChannelId = registeredChannelId;
    }

    public void setRegisteredTime(String registeredTime) {
        this.registeredTime = registeredTime;
    }

    public void setInstallType(Integer installType) {
        this.installType = installType;
    }

    public void setInstallChannelId(String installChannelId) {
        this.installChannelId = installChannelId;
    }

    public void setInstallTime(String installTime) {
        this.installTime = installTime;
    }

    public void setStatusChangeTime(String statusChangeTime) {
        this.statusChangeTime = statusChangeTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }
}
