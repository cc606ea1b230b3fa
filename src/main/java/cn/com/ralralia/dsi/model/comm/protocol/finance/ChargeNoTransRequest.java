/*
 * Carries a query for the standard transaction amount of one card, keyed by cardId. from parses an
 * uploaded JSON or XML file chosen by its suffix. valid runs the base checks, requires a non-empty
 * cardId and returns the same object on success.
 */
package cn.com.ralralia.dsi.model.comm.protocol.finance;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

/**
 * 标准交易金额查询
 */
public class ChargeNoTransRequest extends CommQtkRequset {

    private String cardId; //ETC卡号

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    /**
     * 文件上传请求解析（静态转化方法）
     * @param inputStream 文件流
     * @param fileName 文件名称
     * @throws ServiceHandleException
     */
    public static ChargeNoTransRequest from(InputStream inputStream, String fileName) throws ServiceHandleException {
        // Any suffix other than exactly 'json' or 'xml' ends in the unsupported type error.
        switch (extractSuffix(fileName)){
            case "json":
                return json2Request(ChargeNoTransRequest.class, inputStream );
            case "xml" :
                return xml2Request(ChargeNoTransRequest.class, inputStream );
            default:
                throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(extractSuffix(fileName));
        }
    }

    /**
     * 参数校验（校验成功返回自身）
     * @throws ServiceHandleException
     */
    public ChargeNoTransRequest valid() throws ServiceHandleException {
        super.commonValid();
        // The success path returns early; null and empty both fall through to the else branch and
        // throw.
        if (cardId != null && !cardId.isEmpty()){
            return this;
        } else {
            throw QtkServiceError.VALID_FAILED.toHandleException("ETC卡号不能为空");
        }
    }
}
