/*
 * Carries a card number, partner number and withholding agreement number, parsed from a JSON or
 * XML stream. from chooses the parser by suffix and valid checks that each of the three strings is
 * present, returning this for chaining.
 */
package cn.com.ralralia.dsi.model.comm.protocol.releases;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

/**
 *发行方通知银行平台信息提交
 */
public class IssuePlatformInformSubmitRequest extends CommQtkRequset{
    /**
     * ETC卡号
     */
    private String cardId;
    /**
     * 合作方编号
     */
    private String bankId;
    /**
     * 代扣协议编号
     */
    private String contractId;

    /**
     * extractSuffix output must equal json or xml exactly; any other suffix throws
     * TYPE_NOT_SUPPORT with that suffix.
     */
    public static IssuePlatformInformSubmitRequest from(InputStream inputStream, String suffix) throws ServiceHandleException {
        suffix = extractSuffix(suffix);
        switch (suffix) {
            case "json":
                return json2Request(IssuePlatformInformSubmitRequest.class, inputStream);
            case "xml":
                return xml2Request(IssuePlatformInformSubmitRequest.class, inputStream);
            default:
                throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(suffix);
        }
    }

    /**
     * Unlike the other requests here, this method does not call commonValid, so only these three
     * fields are checked. They are checked in declaration order, so a request missing both cardId
     * and contractId reports only the card number.
     */
    public IssuePlatformInformSubmitRequest valid() throws ServiceHandleException {
        if (cardId == null || cardId.isEmpty())
            throw QtkServiceError.VALID_FAILED.toHandleException("ETC卡号为空!");
        if (bankId == null || bankId.isEmpty())
            throw QtkServiceError.VALID_FAILED.toHandleException("合作方编号为空!");
        if (contractId == null || contractId.isEmpty())
            throw QtkServiceError.VALID_FAILED.toHandleException("代扣协议编号为空!");
        return this;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }
}
