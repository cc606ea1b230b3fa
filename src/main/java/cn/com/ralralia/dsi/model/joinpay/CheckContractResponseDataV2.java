/*
 * Response data for the V2 contract check; the no-argument constructor binds every instance to
 * CHECKCONTRACTV2. The five fields are filled through setters with no validation. The Integer
 * fields stay null when no value is set, so callers must null-check them before unboxing.
 */
package cn.com.ralralia.dsi.model.joinpay;

/**
 * 签约检测V2返回数据. Besides the card type it carries the bank card the channel signed with.
 */
public class CheckContractResponseDataV2 extends ResponseDataV2 {

    /** 证件类型，1： 身份证，2：护照3 其他证件 */
    private Integer cardType;

    /** 银行卡号 */
    private String bankCardNo;

    /** 子账户 */
    private String subAccount;

    /** 用户类型 */
    private Integer userType;

    /** 银行卡类型 */
    private Integer bankCardType;

    /**
     * The trans type is fixed here at construction, and this class adds no way to change it
     * afterwards.
     */
    public CheckContractResponseDataV2() {
        super(BankSignTransTypeV2.CHECKCONTRACTV2);
    }

    public Integer getCardType() {
        return cardType;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getSubAccount() {
        return subAccount;
    }

    public void setSubAccount(String subAccount) {
        this.subAccount = subAccount;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public Integer getBankCardType() {
        return bankCardType;
    }

    public void setBankCardType(Integer bankCardType) {
        this.bankCardType = bankCardType;
    }
}
