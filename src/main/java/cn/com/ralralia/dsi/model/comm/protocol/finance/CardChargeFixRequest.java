/*
 * Models a repair request for an abnormal card load, carrying the card's COS response, a command
 * and the recharge id. from() parses JSON or XML by file extension. valid() runs the inherited
 * common and terminal checks, then requires text in all three fields, throwing
 * ServiceHandleException at the first failure. On success it returns this with cosResponse
 * uppercased.
 */
package cn.com.ralralia.dsi.model.comm.protocol.finance;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

/**
 * 供电APP：异常圈存修复
 * 包头：文档通用
 * 包体：包头加下面的内容
 */
public class CardChargeFixRequest extends CommQtkRequset {

    private String cosResponse;
    private String command;
    private String rechargeId;

    public static CardChargeFixRequest from(InputStream inputStream, String fileName) throws ServiceHandleException {
        String ext = extractSuffix(fileName);
        switch (ext) {
        case "json":
            return json2Request(CardChargeFixRequest.class, inputStream);
        case "xml":
            return xml2Request(CardChargeFixRequest.class, inputStream);
        default:
            throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(ext);
        }
    }

    public CardChargeFixRequest valid() throws ServiceHandleException {

        // 0.先做公用的校验
        super.commonValid();
        // 1.校验业务参数
        super.terminalIdVaild();

        if (!hasText(cosResponse)) {
            throw QtkServiceError.VALID_FAILED.toHandleException("修复初始化结果不能为空！");
        }
        if (!hasText(rechargeId) ) {
            throw QtkServiceError.VALID_FAILED.toHandleException("充值流水号不能为空！");
        }
        if (!hasText(command)){
            throw QtkServiceError.VALID_FAILED.toHandleException("修复初始化的指令不能为空！");
        }
        // The command must split on commas into at least four parts: a,b,c,d passes and a,b,c
        // fails. String.split drops trailing empty parts, so a,b,c, also counts as three and
        // fails. The text check above keeps null away from split.
        if (command.split(",").length<4){
            throw QtkServiceError.VALID_FAILED.toHandleException("修复初始化的指令长度错误！");
        }

        // Runs only after every check has passed.
        this.cosResponse = cosResponse.toUpperCase();

        return this;
    }

    public String getCosResponse() {
        return cosResponse;
    }

    public void setCosResponse(String cosResponse) {
        this.cosResponse = cosResponse;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public String getRechargeId() {
        return rechargeId;
    }

    public void setRechargeId(String rechargeId) {
        this.rechargeId = rechargeId;
    }
}
