/*
 * Pairs the BankSignJsonResponseV2 envelope with a QueryFinanceBalanceResponseData payload,
 * exposed through a data getter and setter.
 */
package cn.com.ralralia.dsi.model.joinpay;

public class QueryFinanceBalanceResponse extends BankSignJsonResponseV2{

    private QueryFinanceBalanceResponseData data;


    public QueryFinanceBalanceResponseData getData() {
        return data;
    }

    public void setData(QueryFinanceBalanceResponseData data) {
        this.data = data;
    }
}
