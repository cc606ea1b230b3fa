/*
 * Carries a card balance payment detail request. The static from method reads it out of a JSON or
 * XML file, chosen by the suffix of the file name. The valid method then checks the common fields
 * through commonValid and requires a non-empty card id. It returns the same object, so the two
 * calls can be chained as from(in, name).valid().
 */
package cn.com.ralralia.dsi.model.cardbalance;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

/**
 * 卡余额补交明细请求
 *
 */
public class CardBalancePaymentDetailRequest extends CommQtkRequset {
    //卡id
    private String cardId;

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    /**
     * 将文件转 CardBalancePaymentDetailRequest 对象
     * @param in            文件数据流
     * @param fileLocalName 文件名称
     * @return 请求对象
     */
    static public CardBalancePaymentDetailRequest from(InputStream in, String fileLocalName) throws ServiceHandleException {
        String type = extractSuffix(fileLocalName);
        // String cases match with equals, so only the exact suffixes json and xml are accepted;
        // any other value reaching the switch ends in an unsupported type error carrying that
        // suffix.
        switch (type) {
            case "json":
                return json2Request(CardBalancePaymentDetailRequest.class, in);
            case "xml":
                return xml2Request(CardBalancePaymentDetailRequest.class, in);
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
    public CardBalancePaymentDetailRequest valid() throws ServiceHandleException {
        super.commonValid();
        if (cardId == null || cardId.isEmpty()) {
            throw QtkServiceError.VALID_FAILED.toHandleException("卡号不能为空");
        }
        return this;
    }
}
