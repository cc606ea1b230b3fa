/*
 * Models a charge confirmation identified by chargeId, with paid and gift amounts plus online and
 * offline trade numbers. from() builds it from JSON or XML, chosen by the file extension. valid()
 * checks it, throwing ServiceHandleException at the first broken rule or returning this for
 * chaining. Only the common header check runs before the field rules here, and valid() does not
 * check the two trade numbers.
 */
package cn.com.ralralia.dsi.model.comm.protocol.finance;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

/**
 * 供电APP：确认充值
 * 包头：文档通用
 * 包体：包头加下面的内容
 */
public class CardChargeConfirmRequest extends CommQtkRequset{
    private String chargeId;
    private Long   paidAmount;
    private Long   giftAmount;
    private String onlineTradeNo;
    private String offLineTradeNo;

    public String getChargeId() {
        return chargeId;
    }

    public void setChargeId(String chargeId) {
        this.chargeId = chargeId;
    }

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

    public String getOnlineTradeNo() {
        return onlineTradeNo;
    }

    public void setOnlineTradeNo(String onlineTradeNo) {
        this.onlineTradeNo = onlineTradeNo;
    }

    public String getOffLineTradeNo() {
        return offLineTradeNo;
    }

    public void setOffLineTradeNo(String offLineTradeNo) {
        this.offLineTradeNo = offLineTradeNo;
    }

    /**
     * The extension must be exactly json or xml; anything else raises the unsupported-type error
     * with that extension.
     */
    public static CardChargeConfirmRequest from(InputStream inputStream, String fileName) throws ServiceHandleException {
        String ext = extractSuffix(fileName);
        switch (ext) {
        case "json":
            return json2Request(CardChargeConfirmRequest.class, inputStream);
        case "xml":
            return xml2Request(CardChargeConfirmRequest.class, inputStream);
        default:
            throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(ext);
        }
    }

    /**
     * Requires a non-empty chargeId, a paid amount above zero and a gift amount of zero or more.
     * For example, paid 5000 with gift 500 passes, while gift -1 fails.
     */
    public CardChargeConfirmRequest valid() throws ServiceHandleException {

        // 0.先做公用的校验
        super.commonValid();
        // 1.校验业务参数
        if ( chargeId==null || chargeId.isEmpty()) {
            throw QtkServiceError.VALID_FAILED.toHandleException("充值流水号不能为空！");
        }
        if (paidAmount==null || paidAmount<=0) {
            throw QtkServiceError.VALID_FAILED.toHandleException("实收金额错误！");
        }
        if (giftAmount==null || giftAmount<0) {
            throw QtkServiceError.VALID_FAILED.toHandleException("赠送金额错误！");
        }
        return this;
    }
}
