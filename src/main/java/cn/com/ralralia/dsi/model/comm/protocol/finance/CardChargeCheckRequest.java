/*
 * Models the check made before a card charge, carrying card number, fee, prior balance and trade
 * type. from() picks JSON or XML parsing by file extension. valid() runs the inherited common and
 * terminal checks, then the field rules, throwing ServiceHandleException at the first failure or
 * returning this.
 */
package cn.com.ralralia.dsi.model.comm.protocol.finance;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

/**
 * 供电APP：开表、换表 网卡检查
 * 包头：文档通用
 * 包体：包头加下面的内容
 */
public class CardChargeCheckRequest extends CommQtkRequset {
    private String  cardId;
    private Long    fee;
    private Long    preBalance;
    private Integer tradeType;

    /**
     * Only the exact extensions json and xml are accepted; any other raises the unsupported-type
     * error.
     */
    public static CardChargeCheckRequest from(InputStream inputStream, String fileName) throws ServiceHandleException {
        String ext = extractSuffix(fileName);
        switch (ext) {
        case "json":
            return json2Request(CardChargeCheckRequest.class, inputStream);
        case "xml":
            return xml2Request(CardChargeCheckRequest.class, inputStream);
        default:
            throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(ext);
        }
    }

    public CardChargeCheckRequest valid() throws ServiceHandleException {

        // 0.先做公用的校验
        super.commonValid();
        // 1.校验业务参数
        super.terminalIdVaild();

        // A missing trade type becomes 0 before the other checks, so the intValue() calls below
        // never see null, and getTradeType() then returns 0.
        if(tradeType==null){
        	tradeType=0;
        }

        if (!hasText(cardId)) {
            throw QtkServiceError.VALID_FAILED.toHandleException("充值卡号不能为空！");
        }

        if(cardId.length()!=20){
            throw QtkServiceError.VALID_FAILED.toHandleException("卡号长度应为20位！");
        }

        if (fee==null || fee<=0) {
            throw QtkServiceError.VALID_FAILED.toHandleException("充值金额错误！");
        }

        if (preBalance==null || preBalance<0) {
            throw QtkServiceError.VALID_FAILED.toHandleException("账户金额错误！");
        }

        // In hundredths of a yuan, a prior balance of 4000000 plus a fee of 1000001 exceeds
        // MAX_BALANCE 5000000 and fails, while a sum of exactly 5000000 passes.
        if((preBalance + fee)> CardChargeConstant.MAX_BALANCE){
            throw QtkServiceError.VALID_FAILED.toHandleException("充值后金额不能大于五万！");
        }

        if(cardId.length()!=20){
            throw QtkServiceError.VALID_FAILED.toHandleException("卡号长度应为20位！");
        }

        // For card numbers with these characters at positions 8 to 11, the fee must be a multiple
        // of 10000 unless the trade type is 4 or 5. With the default type 0, a fee of 10000 passes
        // and 15000 fails.
        if("2202".equals(cardId.substring(8, 12))){//天然气判断是否为100元的整数倍
        	if(!(tradeType.intValue()==5)){//“5，补卡”这一特殊模块跳过判断是否为100元的整数倍
        		if(fee % 10000 != 0){
            		//对于天然气只能充值100元的整数倍
            		if(tradeType.intValue() != 4){
                		throw QtkServiceError.VALID_FAILED.toHandleException("充值金额应为100元的整数倍！");
            		}
                }
        	}
        }

        return this;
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

    public Integer getTradeType() {
        return tradeType;
    }

    public void setTradeType(Integer tradeType) {
        this.tradeType = tradeType;
    }
  
}
