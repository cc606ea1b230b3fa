/*
 * Response wrapper for the loan finance transaction: the V2 signed JSON response with a
 * LoanFinanceResponseData payload.
 */
package cn.com.ralralia.dsi.model.joinpay;

public class LoanFinanceResponse extends BankSignJsonResponseV2 {
    /**
     * 业务数据
     */
    private LoanFinanceResponseData data; //业务数据

    public LoanFinanceResponseData getData() {
        return data;
    }

    public void setData(LoanFinanceResponseData data) {
        this.data = data;
    }
}
