/*
 * Card charge application request carrying the charge serial, card number, amount, prior balance,
 * trade series, trade type and COS provider. from() parses JSON or XML by file suffix. valid()
 * runs the shared checks and then field rules on card number length, serial length, amount,
 * balance, trade type, a card number segment and the amount's granularity.
 */
package cn.com.ralralia.dsi.model.comm.protocol.finance;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

public class CardChargeApplyRequest extends CommQtkRequset {

    private String chargeId;

    private String cardId;

    private Long fee;

    private Long preBalance;

    /**
     * Capitalised field name, reached through getTradeSeries/setTradeSeries; valid() does not
     * check it.
     */
    private String TradeSeries;

    private Integer tradeType;

    /**
     * Primitive, so it is 0 when absent; valid() does not look at it.
     */
    private int cosProvider;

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

    public Long getPreBalance() {
        return preBalance;
    }

    public void setPreBalance(Long preBalance) {
        this.preBalance = preBalance;
    }

    public String getTradeSeries() {
        return TradeSeries;
    }

    public void setTradeSeries(String tradeSeries) {
        TradeSeries = tradeSeries;
    }

    public Integer getTradeType() {
        return tradeType;
    }

    public void setTradeType(Integer tradeType) {
        this.tradeType = tradeType;
    }

    public static CardChargeApplyRequest from(InputStream stream, String fileName) throws ServiceHandleException {
        String suffix = extractSuffix(fileName);
        switch (suffix) {
            case "json":
                return json2Request(CardChargeApplyRequest.class, stream);
            case "xml":
                return xml2Request(CardChargeApplyRequest.class, stream);
            default:
                throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(suffix);
        }
    }

    /**
     * Checks run in order and the first failure throws VALID_FAILED. A missing cardId fails the
     * first check.
     */
    public CardChargeApplyRequest valid() throws ServiceHandleException {
        // The shared checks run before any field rule.
        super.commonValid();
        // Requiring exactly 20 characters guarantees that substring(8,12) further down has the
        // characters it reads.
        if (cardId == null || cardId.length() != 20){
            throw  QtkServiceError.VALID_FAILED.toHandleException("卡号长度应为20位！");
        }
        // Only lengths 32 and 36 are accepted; e.g. a 33-character serial fails.
        if (!hasText(chargeId) || (!(chargeId.length()==32 || chargeId.length() == 36))){
            throw  QtkServiceError.VALID_FAILED.toHandleException("充值流水号不能为空！且必须长度必须为32位或36位！");
        }
        if (fee == null || fee <= 0){
            throw  QtkServiceError.VALID_FAILED.toHandleException("充值金额错误！");
        }
        // A prior balance of zero is allowed; only null or negative values fail.
        if (preBalance == null ||  preBalance < 0){
            throw  QtkServiceError.VALID_FAILED.toHandleException("账户金额错误！");
        }
        // Accepts 0 to 5 inclusive; 5 passes here but is refused by the next check.
        if(tradeType==null || tradeType<0 || tradeType>5){
            throw  QtkServiceError.VALID_FAILED.toHandleException("交易类型错误！");
        }
        // Characters at indexes 8 to 11 of the card number must be 2202, and trade type 5 is
        // refused outright. For example, a card number with 2201 at that position fails even with
        // trade type 1.
        if(!"2202".equals(cardId.substring(8,12)) || tradeType==5){
            throw  QtkServiceError.VALID_FAILED.toHandleException("记账卡不能办理圈存！");
        }
        // The fee must be a multiple of 10000 unless tradeType is 4. For example, 15000 with type
        // 1 fails, while 15000 with type 4, or 20000 with type 1, passes.
        if (fee % 10000 != 0 && tradeType != 4){
            throw  QtkServiceError.VALID_FAILED.toHandleException("充值金额应为100元的整数倍！");
        }
        return this;
    }

    public int getCosProvider() {
        return cosProvider;
    }

    public void setCosProvider(int cosProvider) {
        this.cosProvider = cosProvider;
    }
}
