/*
 * Carries a card balance payment request with a transaction id, card id and fee. The static from
 * method parses it from a JSON or XML file, picked by the suffix of the file name. The valid
 * method runs the common checks, then requires a card id and a positive fee. It returns this, so
 * parsing and checking can be chained.
 */
package cn.com.ralralia.dsi.model.cardbalance;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

/**
 * 卡余额补交请求
 *
 */
public class CardBalancePaymentRequest extends CommQtkRequset {
    private String transId;

    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    //卡id
    private String cardId;
    //金额
    private Long fee;

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public Long getFee() {
        return fee;
    }

    public void setFee(Long fee) {
        this.fee = fee;
    }

    /**
     * 将文件转 CardBalancePaymentRequest 对象
     * @param in            文件数据流
     * @param fileLocalName 文件名称
     * @return 请求对象
     */
    static public CardBalancePaymentRequest from(InputStream in, String fileLocalName) throws ServiceHandleException {
        String type = extractSuffix(fileLocalName);
        // Only the exact suffixes json and xml match; anything else reaching the switch ends in an
        // unsupported type error carrying the suffix.
        switch (type) {
            case "json":
                return json2Request(CardBalancePaymentRequest.class, in);
            case "xml":
                return xml2Request(CardBalancePaymentRequest.class, in);
            default:
                throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(type);
        }
    }

    /**
     * 校验请求有效性
     *
     * @return 本对象
     * @throws ServiceHandleException
     */
    public CardBalancePaymentRequest valid() throws ServiceHandleException {
        super.commonValid();
        if (cardId == null || cardId.isEmpty()) {
            throw QtkServiceError.VALID_FAILED.toHandleException("卡号不能为空");
        }
        // Zero is rejected as well as null or negative values: a fee of 0 fails, while 1 passes.
        // transId is not checked here at all.
        if (fee == null || fee <= 0) {
            throw QtkServiceError.VALID_FAILED.toHandleException("补交金额不能为空且不能小于0");
        }
        return this;
    }
}
