/*
 * Models the confirmation sent after a card load command has run, carrying the recharge id, paid
 * and gift amounts, the command and the card's COS response. from() parses it by file extension.
 * valid() throws ServiceHandleException at the first broken rule and otherwise returns this.
 */
package cn.com.ralralia.dsi.model.comm.protocol.finance;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

/**
 * 供电APP：确认充值需要COS
 * 包头：文档通用
 * 包体：包头加下面的内容
 */
public class CardChargeConfirmByCOSRequest extends CommQtkRequset{
    private String rechargeId;
    private Long   paidAmount;
    private Long   giftAmount;

    private String command;
    private String cosResponse;

    public Long getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(Long paidAmount) {
        this.paidAmount = paidAmount;
    }

    public Long getGiftAmount() {
        return giftAmount;
    }

    public void setGiftAmount(Long giftAmount) {
        this.giftAmount = giftAmount;
    }

    public static CardChargeConfirmByCOSRequest from(InputStream inputStream, String fileName) throws ServiceHandleException {
        String ext = extractSuffix(fileName);
        switch (ext) {
        case "json":
            return json2Request(CardChargeConfirmByCOSRequest.class, inputStream);
        case "xml":
            return xml2Request(CardChargeConfirmByCOSRequest.class, inputStream);
        default:
            throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(ext);
        }
    }

    public CardChargeConfirmByCOSRequest valid() throws ServiceHandleException {

        // 0.先做公用的校验
        super.commonValid();

        // The uppercasing happens right after the common check and before any field check, so even
        // a request rejected later has the converted value stored. The null guard leaves a missing
        // response to the rejection below.
        if(this.cosResponse!=null)
            this.cosResponse = this.cosResponse.toUpperCase();

        // 1.校验业务参数
        super.terminalIdVaild();

        if ( rechargeId==null || rechargeId.isEmpty() ) {
            throw QtkServiceError.VALID_FAILED.toHandleException("充值流水号不能为空！");
        }
        // The paid amount must be above zero, while the gift amount may be zero: paid 10000 with
        // gift 0 passes, but paid 0 fails.
        if (paidAmount==null || paidAmount<=0) {
            throw QtkServiceError.VALID_FAILED.toHandleException("实收金额错误！");
        }
        if (giftAmount==null || giftAmount<0) {
            throw QtkServiceError.VALID_FAILED.toHandleException("赠送金额错误！");
        }
        // The response must end in 9000; one ending in anything else, or a null response, is
        // rejected as a failed load command.
        if (this.cosResponse == null || !this.cosResponse.endsWith("9000")) {
            throw QtkServiceError.VALID_FAILED.toHandleException("圈存指令执行失败！");
        }
        return this;
    }

    public String getRechargeId() {
        return rechargeId;
    }

    public void setRechargeId(String rechargeId) {
        this.rechargeId = rechargeId;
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
}
