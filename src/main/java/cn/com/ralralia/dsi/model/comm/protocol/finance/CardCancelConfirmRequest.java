/*
 * Card cancellation confirmation request holding card number, card balance and invoice amount.
 * from() parses a JSON or XML upload according to the file suffix. valid() then runs the shared
 * checks and requires all three fields to be present, returning this for chaining.
 */
package cn.com.ralralia.dsi.model.comm.protocol.finance;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

/**
 * 卡片注销确认
 *
 */
public class CardCancelConfirmRequest extends CommQtkRequset {
    private String cardId;
    /**
     * Boxed so a missing balance arrives as null; valid() rejects null but accepts any value,
     * including zero or negative.
     */
    private Long cardBalance;
    private Long invoiceCost;
    public static CardCancelConfirmRequest from(InputStream stream,String fileName)throws ServiceHandleException{
        String suffix = extractSuffix(fileName);
        switch (suffix){
            case "json":
                return json2Request(CardCancelConfirmRequest.class,stream);
            case "xml":
                return xml2Request(CardCancelConfirmRequest.class,stream);
            default:
                throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(suffix);
        }
    }

    /**
     * Checks stop at the first failure, in this order: card number, balance, invoice amount.
     */
    public CardCancelConfirmRequest valid()throws ServiceHandleException {
        commonValid();
        if(cardId == null || cardId.isEmpty()){
            throw  QtkServiceError.VALID_FAILED.toHandleException("卡号不能为空");
        }
        // String.valueOf on a non-null Long always yields digits, so only null fails this
        // condition; a balance of 0 passes.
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

    public Long getCardBalance() {
        return cardBalance;
    }

    public Long getInvoiceCost() {
        return invoiceCost;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardBalance(Long cardBalance) {
        this.cardBalance = cardBalance;
    }

    public void setInvoiceCost(Long invoiceCost) {
        this.invoiceCost = invoiceCost;
    }
}
