/*
 * Carries a request for the transactions of one card. The static from method parses it from a JSON
 * or XML file, picked by the suffix of the file name. The valid method applies commonValid and
 * then rejects a null or empty card id, returning this so the calls chain.
 */
package cn.com.ralralia.dsi.model.cardbalance;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

/**
 * 卡余额交易查询请求
 *
 */
public class CardBalanceTransactionRequest extends CommQtkRequset {
    //卡id
    private String cardId;

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    /**
     * 将文件转 CardBalanceTransactionRequest 对象
     * @param in            文件数据流
     * @param fileLocalName 文件名称
     * @return 请求对象
     */
    static public CardBalanceTransactionRequest from(InputStream in, String fileLocalName) throws ServiceHandleException {
        String type = extractSuffix(fileLocalName);
        // Only the exact strings json and xml match the cases; every other suffix reaches default
        // and raises an unsupported type error naming it.
        switch (type) {
            case "json":
                return json2Request(CardBalanceTransactionRequest.class, in);
            case "xml":
                return xml2Request(CardBalanceTransactionRequest.class, in);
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
    public CardBalanceTransactionRequest valid() throws ServiceHandleException {
        // The shared checks run first, so their failure is reported before a missing card id.
        super.commonValid();
        if (cardId == null || cardId.isEmpty()) {
            throw QtkServiceError.VALID_FAILED.toHandleException("卡号不能为空");
        }
        return this;
    }
}
