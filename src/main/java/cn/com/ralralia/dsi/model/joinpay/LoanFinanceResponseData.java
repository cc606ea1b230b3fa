/*
 * Payload returned for the loan finance transaction, typed LOAN_FINANCE by its constructor, with
 * the accounting trade number, the electronic tag number, the originating account and that
 * account's balance.
 */
package cn.com.ralralia.dsi.model.joinpay;

public class LoanFinanceResponseData extends ResponseDataV2 {

    public LoanFinanceResponseData() {
        super(BankSignTransTypeV2.LOAN_FINANCE);
    }
    
    private String financeTradeNo;//账务交易流水号
    private String cardNo;// 电子标识号
    private String financeAcct;//发起账务账号
    /**
     * Whole fen as a Long, so 12345 means 123.45; boxed, so it is null when the field is absent.
     */
    private Long financeBalance;//发起账务账号余额 单位：分

    public String getFinanceTradeNo() {
        return financeTradeNo;
    }

    public void setFinanceTradeNo(String financeTradeNo) {
        this.financeTradeNo = financeTradeNo;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getFinanceAcct() {
        return financeAcct;
    }

    public void setFinanceAcct(String financeAcct) {
        this.financeAcct = financeAcct;
    }

    public Long getFinanceBalance() {
        return financeBalance;
    }

    public void setFinanceBalance(Long financeBalance) {
        this.financeBalance = financeBalance;
    }

}
