/*
 * Carries an order delivery request naming a card, a withholding bank and a contract. It is read
 * from a JSON or XML upload chosen by file suffix. valid checks the three fields in order, stops
 * at the first failure, and returns this when all pass.
 */
package cn.com.ralralia.dsi.model.comm.protocol.interrelease;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

public class OrderDeliveryRequest extends CommQtkRequset {
    private String cardId;
    private String bankId;
    private String contractId;

    public static OrderDeliveryRequest from(InputStream inputStream, String fileName) throws ServiceHandleException {
        String fileSuffix = extractSuffix(fileName);
        switch (fileSuffix) {
            case "json":
                return json2Request(OrderDeliveryRequest.class, inputStream);
            case "xml":
                return xml2Request(OrderDeliveryRequest.class, inputStream);
            default:
                throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(fileSuffix);
        }
    }

    @Override
    public OrderDeliveryRequest valid() throws ServiceHandleException {
        // The null-or-empty test comes first, so the length test below never calls length on null.
        if (cardId == null || cardId.isEmpty()) {
            throw QtkServiceError.VALID_FAILED.toHandleException("ETC卡号不能为空");
        }

        // This is an exact length match: 20 characters pass, while 19 or 21 fail, and the
        // characters themselves are not checked.
        if (cardId.length() != 20){
            throw QtkServiceError.VALID_FAILED.toHandleException("ETC卡号长度错误");
        }

        // bankId and contractId only need to be non-empty; no format is enforced on either.
        if (bankId == null || bankId.isEmpty()) {
            throw QtkServiceError.VALID_FAILED.toHandleException("代扣银行编号不能为空");
        }
        if (contractId == null || contractId.isEmpty()) {
            throw QtkServiceError.VALID_FAILED.toHandleException("委托代扣协议编号不能为空");
        }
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
