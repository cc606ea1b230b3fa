/*
 * Cancellation confirmation request naming a card and a COS provider. from() parses a JSON or XML
 * upload by suffix. valid() runs the shared checks and requires only a non-empty cardId, leaving
 * cosProvider unchecked.
 */
package cn.com.ralralia.dsi.model.comm.protocol.finance;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

/**
 * 注销确认
 *
 */
public class CardCancelWithCOSRequest extends CommQtkRequset {
    private String cardId;
    /**
     * Primitive int, so it reads as 0 when the upload omits it; the getter boxes it, and two
     * setters accept either int or Integer.
     */
    private int cosProvider;

    public static CardCancelWithCOSRequest from(InputStream stream,String fileName)throws ServiceHandleException {
        String suffix = extractSuffix(fileName);
        switch (suffix){
            case "json":
                return json2Request(CardCancelWithCOSRequest.class,stream);
            case "xml":
                return xml2Request(CardCancelWithCOSRequest.class,stream);
            default:
                throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(suffix);
        }
    }

    public CardCancelWithCOSRequest valid()throws ServiceHandleException{
        commonValid();
        if(cardId == null || cardId.isEmpty()){
            throw  QtkServiceError.VALID_FAILED.toHandleException("卡号不能为空");
        }

        return this;

    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public Integer getCosProvider() {
        return cosProvider;
    }

    /**
     * The field is an int, so passing null here unboxes and throws NullPointerException.
     */
    public void setCosProvider(Integer cosProvider) {
        this.cosProvider = cosProvider;
    }

    public void setCosProvider(int cosProvider) {
        this.cosProvider = cosProvider;
    }
}
