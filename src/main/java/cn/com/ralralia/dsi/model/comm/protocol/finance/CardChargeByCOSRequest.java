/*
 * Models a card charge request that carries a recharge id, card number, fee, prior balance, trade
 * type, command and COS response. from() parses it from JSON or XML, chosen by the file extension.
 * valid() then runs the inherited common and terminal checks and the field rules in order,
 * throwing ServiceHandleException at the first failure, and returns this so the two calls chain.
 */
package cn.com.ralralia.dsi.model.comm.protocol.finance;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

/**
 * 供电APP：卡充值
 * 包头：文档通用
 * 包体：包头加下面的内容
 */
public class CardChargeByCOSRequest extends CommQtkRequset{

    private String rechargeId;

    private String  cardId;
    private Long  fee;
    private Long    preBalance;
    private Integer tradeType;//交易类型，序号说明：0-购电，1-重买（异常圈存应重新发起圈存指令），2-撤销（退卡或更换卡），3-换表购电，4-重复购电（转为购电），5-补卡。
    private String  command;
    private String  cosResponse;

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

    /**
     * The cases match exactly json and xml; any other extension raises the unsupported-type error
     * carrying that extension.
     */
    public static CardChargeByCOSRequest from(InputStream inputStream, String fileName) throws ServiceHandleException {
        String ext = extractSuffix(fileName);
        switch (ext) {
        case "json":
            return json2Request(CardChargeByCOSRequest.class, inputStream);
        case "xml":
            return xml2Request(CardChargeByCOSRequest.class, inputStream);
        default:
            throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(ext);
        }
    }

    public CardChargeByCOSRequest valid() throws ServiceHandleException {

        // 0.先做公用的校验
        super.commonValid();
        // 1.校验业务参数
        super.terminalIdVaild();

        // Null is tested first so length() never sees null, and a 20-character number keeps the
        // substring(8, 12) call below in range.
        if(cardId == null || cardId.length()!=20){
            throw QtkServiceError.VALID_FAILED.toHandleException("卡号长度应为20位！");
        }

        // A 33-character recharge id fails here; only lengths of 32 or 36 pass.
        if (!hasText(rechargeId) || (rechargeId.length() != 32&&rechargeId.length() != 36)) {
            throw QtkServiceError.VALID_FAILED.toHandleException("充值流水号不能为空！且必须长度必须为32位或36位！");
        }

        if (fee==null || fee<=0) {
            throw QtkServiceError.VALID_FAILED.toHandleException("充值金额错误！");
        }

        if (preBalance==null || preBalance<0) {
            throw QtkServiceError.VALID_FAILED.toHandleException("账户金额错误！");
        }

        if (tradeType==null || tradeType<0 || tradeType>5) {
            throw QtkServiceError.VALID_FAILED.toHandleException("交易类型错误！");
        }
        if (!hasText(cosResponse)){
            throw QtkServiceError.VALID_FAILED.toHandleException("圈存初始化响应为空！");
        }
        if (!hasText(command)){
            throw QtkServiceError.VALID_FAILED.toHandleException("圈存指令为空！");
        }
        // Amounts are in hundredths of a yuan, since MAX_BALANCE 5000000 matches the
        // fifty-thousand limit in the message. For example, a prior balance of 4990000 plus a fee
        // of 20000 gives 5010000 and is rejected.
        if((preBalance + fee)> CardChargeConstant.MAX_BALANCE){
            throw QtkServiceError.VALID_FAILED.toHandleException("充值后金额不能大于五万！");
        }

        // Characters 8 to 11 of the card number trigger the 100-yuan rule. With trade type 0, a
        // fee of 15000 leaves 5000 after % 10000 and is rejected, while the same fee passes with
        // trade type 4 or 5.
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
        // Runs only after every check passes, so a rejected request keeps cosResponse as it was
        // received.
        this.cosResponse = cosResponse.toUpperCase();
        return this;
    }

    public String getCosResponse() {
        return cosResponse;
    }

    public void setCosResponse(String cosResponse) {
        this.cosResponse = cosResponse;
    }

    public String getRechargeId() {
        return rechargeId;
    }

    public void setRechargeId(String rechargeId) {
        this.rechargeId = rechargeId;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }
}
