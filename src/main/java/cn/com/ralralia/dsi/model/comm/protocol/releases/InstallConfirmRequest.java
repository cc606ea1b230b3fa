/*
 * Parses an install confirmation from a JSON or XML stream and checks its fields. The static from
 * method picks a parser from the file suffix and returns a filled instance. valid then runs the
 * inherited commonValid checks followed by the field rules, and returns the same object so calls
 * can be chained as from(...).valid(). Any failed rule throws a ServiceHandleException, and the
 * first failing check decides the message.
 */
package cn.com.ralralia.dsi.model.comm.protocol.releases;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.common.pub.StringTools;
import cn.com.ralralia.dsi.manager.util.MyPatterns;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

import org.apache.commons.lang3.StringUtils;

public class InstallConfirmRequest extends CommQtkRequset {
    /**
     * 0:成功
     * 1:失败（须填写失败原因）
     */
    private int installStatus;
    /**
     * 安装失败原因
     */
    private String failReason;
    /**
     * 安装方式，1或2，2为网点安装
     */
    private int installType;
    /**
     * 安装/激活网点编号
     */
    private String installChannelId;
    /**
     * OBU序列编码
     */
    private String obuId;

    /**
     * The suffix is normalized by extractSuffix and then matched exactly against json and xml. Any
     * other value throws TYPE_NOT_SUPPORT carrying that suffix, and a null result would make the
     * string switch throw NullPointerException.
     */
    public static InstallConfirmRequest from(InputStream inputStream, String suffix) throws ServiceHandleException {
        suffix = extractSuffix(suffix);
        switch (suffix) {
            case "json":
                return json2Request(InstallConfirmRequest.class, inputStream);
            case "xml":
                return xml2Request(InstallConfirmRequest.class, inputStream);
            default:
                throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(suffix);
        }
    }

    public InstallConfirmRequest valid() throws ServiceHandleException {
        commonValid();
        if (!StringTools.hasText(obuId))
            throw QtkServiceError.VALID_FAILED.toHandleException("obuId不能为空");
        // A failure reason is required only for status 1. This runs before the status range check
        // below, so status 5 with no reason passes here and is rejected there.
        if (installStatus == 1 && (failReason == null || failReason.isEmpty()))
            throw QtkServiceError.VALID_FAILED.toHandleException("obu安装失败原因为空.");
        // The channel id is required for both install types, not only for branch installation.
        if (installChannelId == null || installChannelId.isEmpty())
            throw QtkServiceError.VALID_FAILED.toHandleException("OBU安装/激活地点为空.");
        else {
            if (!hasText(installChannelId) && !MyPatterns.checkIntRege(installChannelId))
                throw QtkServiceError.FOMAT_FAILED.toHandleException("安装网点格式错误！应为19位数字。");
        }
        if (installStatus != 0 && installStatus != 1)
            throw QtkServiceError.VALID_FAILED.toHandleException("obu安装结果错误.");
        // installType is a primitive int, so an input the parser leaves unset stays 0 and fails
        // here; an unset installStatus also stays 0, which passes as success.
        if (installType != 1 && installType != 2)
            throw QtkServiceError.VALID_FAILED.toHandleException("OBU安装方式错误.");
        // For type 2 the id must also pass StringUtils.isNumeric, which accepts only digit
        // characters: 0123 passes and 12a fails.
        if (installType == 2 && !StringUtils.isNumeric(installChannelId))
            throw QtkServiceError.VALID_FAILED.toHandleException("安装方式为网点安装时必须填写网点编号！");
        return this;
    }

    public int getInstallStatus() {
        return installStatus;
    }

    public void setInstallStatus(int installStatus) {
        this.installStatus = installStatus;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public int getInstallType() {
        return installType;
    }

    public void setInstallType(int installType) {
        this.installType = installType;
    }

    public String getInstallChannelId() {
        return installChannelId;
    }

    public void setInstallChannelId(String installChannelId) {
        this.installChannelId = installChannelId;
    }

    public String getObuId() {
        return obuId;
    }

    public void setObuId(String obuId) {
        this.obuId = obuId;
    }
}
