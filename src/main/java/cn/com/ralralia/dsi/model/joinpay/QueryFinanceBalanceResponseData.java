package cn.com.ralralia.dsi.model.joinpay;

/**
 * 融资客户额度查询返回数据. Carries only the rc and rmsg of ResponseDataV2.
 */
public class QueryFinanceBalanceResponseData extends ResponseDataV2 {

    public QueryFinanceBalanceResponseData() {
        super(BankSignTransTypeV2.QUERY_FINANCE_BAL);
    }
}
