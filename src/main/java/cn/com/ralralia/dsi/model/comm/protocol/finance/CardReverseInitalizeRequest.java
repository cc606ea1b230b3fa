/*
 * Carries the initialisation step of a card reversal: terminal, amount, card and transaction ID.
 * from parses an uploaded JSON or XML file chosen by its suffix. valid runs the base checks,
 * rejects each missing value in that order and returns the same object, so a caller can write
 * from(...).valid().
 */
package cn.com.ralralia.dsi.model.comm.protocol.finance;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

public class CardReverseInitalizeRequest extends CommQtkRequset {

    private Long fee;//交易金额
    /**
     * A field of this class itself; the overridden accessors below read and write it, and valid
     * checks it.
     */
    private String terminalId;
    private String cardId;//卡片编号
    private String chargeId;//交易编号

    public static CardReverseInitalizeRequest from(InputStream inputStream, String fileName) throws ServiceHandleException {
        // Only the exact suffixes 'json' and 'xml' are parsed; any other suffix throws the
        // unsupported type error.
        switch (extractSuffix(fileName)){
            case "json":
                return json2Request(CardReverseInitalizeRequest.class, inputStream );
            case "xml" :
                return xml2Request(CardReverseInitalizeRequest.class, inputStream );
            default:
                throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(extractSuffix(fileName));
        }
    }
    public String getChargeId() {
        return chargeId;
    }

    public void setChargeId(String chargeId) {
        this.chargeId = chargeId;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public Long getFee() {
        return fee;
    }

    public void setFee(Long fee) {
        this.fee = fee;
    }

    @Override
    public String getTerminalId() {
        return terminalId;
    }

    @Override
    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public CardReverseInitalizeRequest valid() throws ServiceHandleException {
        super.commonValid();
        if (this.terminalId == null || this.terminalId.isEmpty()){
            throw QtkServiceError.VALID_FAILED.toHandleException("终端机编号不能为空！");
        }
        // Only null is rejected, so any Long value passes, including 0 or a negative amount.
        if (this.fee == null){
            throw QtkServiceError.VALID_FAILED.toHandleException("交易金额不能为空！");
        }
        if (this.cardId == null || this.cardId.isEmpty()){
            throw QtkServiceError.VALID_FAILED.toHandleException("卡片编号不能为空！");
        }
        // An empty string fails like null, but a string of spaces passes.
        if (this.chargeId == null || this.chargeId.isEmpty()){
            throw QtkServiceError.VALID_FAILED.toHandleException("冲正编号不能为空！");
        }
        return this;
    }
}
