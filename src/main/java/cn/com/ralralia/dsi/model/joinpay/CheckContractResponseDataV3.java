/*
 * Contract-check payload for the v3 path; it extends ResponseDataV2, binds to
 * BankSignTransTypeV2.CHECKCONTRACTV3 and adds the ID document type code.
 */
package cn.com.ralralia.dsi.model.joinpay;

public class CheckContractResponseDataV3 extends ResponseDataV2 {

    /** 证件类型，1： 身份证，2：护照3 其他证件 */
    private Integer cardType;

    public CheckContractResponseDataV3() {
        super(BankSignTransTypeV2.CHECKCONTRACTV3);
    }

    public Integer getCardType() {
        return cardType;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }
}
