/*
 * Card cancellation request with the same three fields and the same checks as the confirmation
 * request. from() parses JSON or XML by suffix. valid() runs the shared checks and then rejects a
 * missing cardId, cardBalance or invoiceCost, in that order.
 */
package cn.com.ralralia.dsi.model.comm.protocol.finance;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

/**
 * 卡片注销
 *
 */
public class CardCancelRequest extends CommQtkRequset {
    private String cardId;
    private Long cardBalance;
    /**
     * Nullable invoice amount; valid() requires it to be present but places no bound on its value.
     */
    private Long invoiceCost;

    public static CardCancelRequest from(InputStream stream,String fileName)throws ServiceHandleException{
        String suffix = extractSuffix(fileName);
        switch (suffix){
            case "json":
                return json2Request(CardCancelRequest.class,stream);
            case "xml":
                return xml2Request(CardCancelRequest.class,stream);
            default:
                throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(suffix);
        }
    }

    public CardCancelRequest valid()throws ServiceHandleException {
        commonValid();
        // An empty card number fails the same way as null.
        if(cardId == null || cardId.isEmpty()){
            throw  QtkServiceError.VALID_FAILED.toHandleException("卡号不能为空");
        }
        // Only null fails, since String.valueOf on a Long never returns an empty string; a balance
        // of 0 is accepted.
        if(cardBalance==null || String.valueOf(cardBalance).isEmpty()){
            throw  QtkServiceError.VALID_FAILED.toHandleException("卡余额不能为空");
        }
        if(invoiceCost==null || String.valueOf(invoiceCost).isEmpty()){
            throw  QtkServiceError.VALID_FAILED.toHandleException("发票额度不能为空");
        }

        return this;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public Long getCardBalance() {
        return cardBalance;
    }

    public void setCardBalance(Long cardBalance) {
        this.cardBalance = cardBalance;
    }

    public Long getInvoiceCost() {
        return invoiceCost;
    }

    public void setInvoiceCost(Long invoiceCost) {
        this.invoiceCost = invoiceCost;
    }
}
