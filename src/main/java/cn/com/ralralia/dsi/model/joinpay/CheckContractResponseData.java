/*
 * Contract-check payload bound to BankSignTransType.CHECKCONTRACT; it adds an ID document type
 * code to what ResponseData holds.
 */
package cn.com.ralralia.dsi.model.joinpay;

/**
 * 签约检测，返回数据
 */
public class CheckContractResponseData extends ResponseData {

    /** 证件类型，1： 身份证，2：护照3 其他证件 */
    private Integer cardType;

    public CheckContractResponseData() {
        super(BankSignTransType.CHECKCONTRACT);
    }

    public Integer getCardType() {
        return cardType;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }
}
