/*
 * Account top-up request carrying user, amount, card, trade type and charge tracking fields. It is
 * built through from(), which picks JSON or XML parsing by file suffix. It is then checked with
 * valid(), which applies the shared checks before requiring a positive fee, a non-empty userId and
 * a non-null tradeType. cardId, chargeId and chargeStatus are carried but not checked here.
 */
package cn.com.ralralia.dsi.model.comm.protocol.finance;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

/**
 * 账户充值
 */
public class AccountChargeRequest extends CommQtkRequset{

    private String userId;
    /**
     * Primitive, so an absent value stays 0, which valid() rejects.
     */
    private long fee;
    private String cardId;
    /**
     * Boxed so that valid() can tell a missing trade type (null) from one that was set.
     */
    private Integer tradeType;
    private String chargeId;
    private Integer chargeStatus;

    public AccountChargeRequest() {
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    /**
     * Unboxes tradeType, so call it only after valid() has confirmed tradeType is non-null.
     */
    public int getTradeType() {
        return tradeType;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getFee() {
        return fee;
    }

    public void setFee(long fee) {
        this.fee = fee;
    }

    public String getChargeId() {
        return chargeId;
    }

    public void setChargeId(String chargeId) {
        this.chargeId = chargeId;
    }

    public Integer getChargeStatus() {
        return chargeStatus;
    }

    public void setChargeStatus(Integer chargeStatus) {
        this.chargeStatus = chargeStatus;
    }

    /**
     * Boxed overload next to the int setter; it can store null, which valid() then rejects.
     */
    public void setTradeType(Integer tradeType) {
        this.tradeType = tradeType;
    }

    public static AccountChargeRequest from(InputStream stream,String fileName)throws ServiceHandleException {
        String suffix = extractSuffix(fileName);
        switch (suffix){
            case "json":
                return json2Request(AccountChargeRequest.class,stream);
            case "xml":
                return xml2Request(AccountChargeRequest.class,stream);
            default:
                throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(suffix);
        }
    }
    public AccountChargeRequest valid()throws ServiceHandleException {
        commonValid();
        // The fee is checked first among the fields; e.g. fee 0 throws before userId is looked at.
        if (fee<=0){
            throw QtkServiceError.VALID_FAILED.toHandleException("充值金额错误！");
        }
        if (userId == null || userId.isEmpty()){
            throw QtkServiceError.VALID_FAILED.toHandleException("用户id不能为空！");
        }
        // Any non-null trade type passes; no range is enforced here.
        if(tradeType==null){
            throw QtkServiceError.VALID_FAILED.toHandleException("交易类型错误！");
        }
        return this;
    }

}
