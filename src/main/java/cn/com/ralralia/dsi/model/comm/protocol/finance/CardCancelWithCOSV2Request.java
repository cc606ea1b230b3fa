/*
 * Extended cancellation confirmation request. Besides the card and COS provider, it carries the
 * refund destination: bank type, region, account holder, bank card, contact, customer type,
 * balance and branch. from() parses JSON or XML by file suffix. valid() runs the shared checks and
 * requires a card number; it checks the refund fields only when operateType is 1, so with any
 * other value, including null, the bank fields go unchecked.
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
public class CardCancelWithCOSV2Request extends CommQtkRequset {
    private String cardId;
    private int cosProvider;
    /**
     * Because the field is primitive, an absent value reads as 0; for refunds valid() rejects 0
     * and anything above 15.
     */
    private int bankType;//银行卡类型
    private String province;//省
    private String sell;//市
    private String cusName;//开户人名称
    private String bankCardId;//银行卡号
    private String cusTel;//联系方式
    private Integer cusType;//用户类型（1：企业用户；2：个人用户）
    /**
     * Not checked by valid().
     */
    private long cardBalance ;  // 卡余额，单位:分
    private Integer operateType;//操作类型（1：退款；2：不退款）
    private String branchName;	//支行名称

    public static CardCancelWithCOSV2Request from(InputStream stream,String fileName)throws ServiceHandleException {
        String suffix = extractSuffix(fileName);
        switch (suffix){
            case "json":
                return json2Request(CardCancelWithCOSV2Request.class,stream);
            case "xml":
                return xml2Request(CardCancelWithCOSV2Request.class,stream);
            default:
                throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(suffix);
        }
    }

    public CardCancelWithCOSV2Request valid()throws ServiceHandleException{
        commonValid();
        if(cardId == null || cardId.isEmpty()){
            throw  QtkServiceError.VALID_FAILED.toHandleException("卡号不能为空");
        }
        // Refund branch. For example, operateType 2 returns right after the card check even if
        // every bank field is null.
        if(operateType != null && operateType == 1){
            // Rejects 0 (also the value when absent) and anything above 15; e.g. 16 fails and 14
            // passes.
            if(bankType == 0 || bankType > 15) {
                throw  QtkServiceError.VALID_FAILED.toHandleException("退款银行卡类型有误");
            }
            // This presence check, like the ones for bankCardId and cusTel after it, rejects only
            // null, so an empty string passes.
            if(cusName == null) {
                throw  QtkServiceError.VALID_FAILED.toHandleException("开户人名称不能为空");
            }
            if(bankCardId == null) {
                throw  QtkServiceError.VALID_FAILED.toHandleException("银行卡号不能为空");
            }
            if(cusTel == null) {
                throw  QtkServiceError.VALID_FAILED.toHandleException("联系方式不能为空");
            }
            if(null == cusType) {
                throw  QtkServiceError.VALID_FAILED.toHandleException("用户类型不能为空");
            }
            // Only 1 or 2 pass, e.g. cusType 3 fails. The null check just above prevents unboxing
            // a null here.
            if(cusType != 1 && cusType != 2) {
                throw  QtkServiceError.VALID_FAILED.toHandleException("用户类型有误");
            }
            // A branch name is required only for cusType 2 with bankType 14 or 15; e.g. cusType 1
            // with bankType 14 skips this check.
            if(cusType == 2 && (bankType == 14 || bankType==15)) {
                if(branchName == null) {
                    throw QtkServiceError.VALID_FAILED.toHandleException("支行名称不能为空");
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

    public Integer getCosProvider() {
        return cosProvider;
    }

    public void setCosProvider(Integer cosProvider) {
        this.cosProvider = cosProvider;
    }

    public void setCosProvider(int cosProvider) {
        this.cosProvider = cosProvider;
    }

    public int getBankType() {
        return bankType;
    }

    public void setBankType(int bankType) {
        this.bankType = bankType;
    }

    public String getCusName() {
        return cusName;
    }

    public void setCusName(String cusName) {
        this.cusName = cusName;
    }

    public String getBankCardId() {
        return bankCardId;
    }

    public void setBankCardId(String bankCardId) {
        this.bankCardId = bankCardId;
    }

    public String getCusTel() {
        return cusTel;
    }

    public void setCusTel(String cusTel) {
        this.cusTel = cusTel;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getSell() {
        return sell;
    }

    public void setSell(String sell) {
        this.sell = sell;
    }

    public Integer getCusType() {
        return cusType;
    }

    public void setCusType(Integer cusType) {
        this.cusType = cusType;
    }

    public long getCardBalance() {
        return cardBalance;
    }

    public void setCardBalance(long cardBalance) {
        this.cardBalance = cardBalance;
    }

    public Integer getOperateType() {
        return operateType;
    }

    public void setOperateType(Integer operateType) {
        this.operateType = operateType;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }
}
