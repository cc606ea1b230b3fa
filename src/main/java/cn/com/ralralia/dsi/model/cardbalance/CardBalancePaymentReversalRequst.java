/*
 * Carries the request that reverses a card balance payment, identified by the payment's
 * transaction id. The static from method parses it from a JSON or XML file, chosen by the suffix
 * of the file name. The valid method applies commonValid and then requires a non-empty transId,
 * returning this for chaining.
 */
package cn.com.ralralia.dsi.model.cardbalance;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

/**
 * 卡余额补交冲正请求
 *
 */
public class CardBalancePaymentReversalRequst extends CommQtkRequset {
    //补交流水号
    private String transId;

    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    /**
     * 将文件转 CardBalancePaymentReversalRequst 对象
     * @param in            文件数据流
     * @param fileLocalName 文件名称
     * @return 请求对象
     */
    static public CardBalancePaymentReversalRequst from(InputStream in, String fileLocalName) throws ServiceHandleException {
        String type = extractSuffix(fileLocalName);
        // The suffix is compared with equals, so only exactly json and xml are accepted; any other
        // value raises the unsupported type error with that suffix in it.
        switch (type) {
            case "json":
                return json2Request(CardBalancePaymentReversalRequst.class, in);
            case "xml":
                return xml2Request(CardBalancePaymentReversalRequst.class, in);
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
    public CardBalancePaymentReversalRequst valid() throws ServiceHandleException {
        super.commonValid();
        if (transId == null || transId.isEmpty()) {
            throw QtkServiceError.VALID_FAILED.toHandleException("补交流水号不能为空");
        }
        return this;
    }
}
