/*
 * Carries the debit step of a card reversal: terminal, amount, card, transaction ID, the response
 * from the reversal initialisation, a trade type and a command. from parses it from an uploaded
 * JSON or XML file. valid runs the base checks, requires fee to be present and each string field
 * it names to be non-empty, and returns the same instance.
 */
package cn.com.ralralia.dsi.model.comm.protocol.finance;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

public class CardReverseDebitRequest extends CommQtkRequset{

    /**
     * This class's own terminalId. The overridden getter and setter below use this field, and
     * valid checks it through this.terminalId.
     */
    private String terminalId;
    private Long fee;//交易金额
    private String cardId;//卡片编号
    private String chargeId;//交易编号
    private String initializeResponse;//冲正初始化响应
    /**
     * valid does not check this field, so it may stay null.
     */
    private Integer tradeType;
    /**
     * valid requires this to be non-empty.
     */
    private String command;

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public Integer getTradeType() {
        return tradeType;
    }

    public void setTradeType(Integer tradeType) {
        this.tradeType = tradeType;
    }

    public String getInitializeResponse() {
        return initializeResponse;
    }

    public void setInitializeResponse(String initializeResponse) {
        this.initializeResponse = initializeResponse;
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
    /**
     * Overrides the superclass accessor so that callers using getTerminalId see this class's
     * field.
     */
    @Override
    public String getTerminalId() {
        return terminalId;
    }

    @Override
    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public Long getFee() {
        return fee;
    }

    public void setFee(Long fee) {
        this.fee = fee;
    }
    public CardReverseDebitRequest valid() throws ServiceHandleException {
        super.commonValid();
        if (this.terminalId == null || this.terminalId.isEmpty()) {
            throw QtkServiceError.VALID_FAILED.toHandleException("卡初始化指令不能为空！");
        }
        // Only presence is checked, so zero or negative amounts pass.
        if(this.fee == null ){
            throw QtkServiceError.VALID_FAILED.toHandleException("交易金额不能为空！");
        }

        if(this.initializeResponse == null || initializeResponse.isEmpty()){
            throw QtkServiceError.VALID_FAILED.toHandleException("冲正初始化指令不能为空！");
        }
        if(this.cardId == null || this.cardId.isEmpty()){
            throw QtkServiceError.VALID_FAILED.toHandleException("卡片编号不能为空！");
        }
        if(this.chargeId == null || this.chargeId.isEmpty()){
            throw QtkServiceError.VALID_FAILED.toHandleException("交易编号不能为空！");
        }
        if (!hasText(this.initializeResponse)){
            throw QtkServiceError.VALID_FAILED.toHandleException("冲正初始化响应为空！");
        }
        // This is checked last. A request missing several fields reports the first failing check,
        // in the order terminal, fee, initialisation response, card, charge ID, command.
        if (command == null || command.isEmpty()){
            throw QtkServiceError.VALID_FAILED.toHandleException("卡片初始化指令不能为空！");
        }
        return this;
    }

    public static CardReverseDebitRequest from(InputStream inputStream, String fileName) throws ServiceHandleException {
        // The suffix must match exactly, and a null suffix would throw NullPointerException from
        // the string switch before default is reached.
        switch (extractSuffix(fileName)){
            case "json":
                return json2Request(CardReverseDebitRequest.class, inputStream );
            case "xml" :
                return xml2Request(CardReverseDebitRequest.class, inputStream );
            default:
                throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(extractSuffix(fileName));
        }
    }
}
