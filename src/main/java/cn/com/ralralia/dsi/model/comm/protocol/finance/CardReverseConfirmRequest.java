/*
 * Carries a reversal confirmation for one card, identified by cardId, with the same shape and
 * checks as the application request. from parses an uploaded JSON or XML file chosen by its
 * suffix. valid runs the base checks, rejects a missing cardId and returns the same object.
 */
package cn.com.ralralia.dsi.model.comm.protocol.finance;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

public class CardReverseConfirmRequest extends CommQtkRequset {
    private String cardId;

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public static CardReverseConfirmRequest from(InputStream inputStream, String fileName) throws ServiceHandleException {
        // The suffix must match exactly; any other value throws the unsupported type error with
        // that suffix.
        switch (extractSuffix(fileName)){
            case "json":
                return json2Request(CardReverseConfirmRequest.class, inputStream );
            case "xml" :
                return xml2Request(CardReverseConfirmRequest.class, inputStream );
            default:
                throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(extractSuffix(fileName));
        }
    }
    public CardReverseConfirmRequest valid() throws ServiceHandleException {
        super.commonValid();
        // Only null and empty are caught here, so a string of spaces passes.
        if (cardId == null || cardId.isEmpty()){
            throw QtkServiceError.VALID_FAILED.toHandleException("卡号不能为空！");
        }
        return this;
    }
}
