/*
 * Carries a card blacklist upload made of a card number, a blacklist type and a card status. from
 * reads JSON or XML according to the file suffix. valid runs the shared checks, then the presence
 * and range rules below, and returns this on success.
 */
package cn.com.ralralia.dsi.model.comm.protocol.maintenance;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

/**
 * 黑名单
 */
public class CardBlackListUploadRequest extends CommQtkRequset {

    private Integer type;
    private String cardId;// 卡片编号
    private Integer status;// 卡片状态

    public CardBlackListUploadRequest valid() throws ServiceHandleException {
        commonValid();
        if (cardId == null || cardId.isEmpty()) {
            throw QtkServiceError.VALID_FAILED.toHandleException("卡片编号不能为空");
        }
        // type must be from 1 to 8 inclusive: 1 and 8 pass, 0 and 9 fail. The null test comes
        // first, so the comparisons never unbox null.
        if (type == null || type < 1 || type > 8) {
            throw QtkServiceError.VALID_FAILED.toHandleException("卡片黑名单类型错误");
        }
        // status allows only 1 or 2, with the same null-first ordering as type: 0 and 3 fail.
        if (status == null || status < 1 || status > 2) {
            throw QtkServiceError.VALID_FAILED.toHandleException("卡片状态错误");
        }

        return this;
    }

    public static CardBlackListUploadRequest from(InputStream inputStream, String fileName)
            throws ServiceHandleException {
        String fileSuffix = extractSuffix(fileName);
        switch (fileSuffix) {
            case "json":
                return json2Request(CardBlackListUploadRequest.class, inputStream);
            case "xml":
                return xml2Request(CardBlackListUploadRequest.class, inputStream);
            default:
                throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(fileSuffix);
        }
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

}
