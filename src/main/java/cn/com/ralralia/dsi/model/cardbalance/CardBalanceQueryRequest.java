/*
 * Carries a card balance query keyed by card id. The static from method turns a JSON or XML file,
 * chosen by the suffix of its name, into this type. The valid method runs the shared commonValid
 * checks before demanding a non-empty card id, and hands back the same object.
 */
package cn.com.ralralia.dsi.model.cardbalance;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

/**
 * 卡余额查询请求
 *
 */
public class CardBalanceQueryRequest extends CommQtkRequset {
    //卡id
    private String cardId;

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    /**
     * 将文件转 CardBalanceQueryRequest 对象
     * @param in            文件数据流
     * @param fileLocalName 文件名称
     * @return 请求对象
     */
    static public CardBalanceQueryRequest from(InputStream in, String fileLocalName) throws ServiceHandleException {
        String type = extractSuffix(fileLocalName);
        // Only exactly json or xml match; any other suffix falls to default and raises an
        // unsupported type error naming it.
        switch (type) {
            case "json":
                return json2Request(CardBalanceQueryRequest.class, in);
            case "xml":
                return xml2Request(CardBalanceQueryRequest.class, in);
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
    public CardBalanceQueryRequest valid() throws ServiceHandleException {
        // commonValid runs first, so its error is the one reported when both it and the card id
        // check would fail.
        super.commonValid();
        if (cardId == null || cardId.isEmpty()) {
            throw QtkServiceError.VALID_FAILED.toHandleException("卡号不能为空");
        }
        return this;
    }
}
