/*
 * Request carrying a single etcCardNo, with the transaction type passed as QUERYBALANCE to
 * AbsJoinPayJsonRequest by its constructor.
 */
package cn.com.ralralia.dsi.model.joinpay;

public class QueryBalanceRequest extends AbsJoinPayJsonRequest {
	private String etcCardNo;

	public QueryBalanceRequest() {
		super(JoinPayTransType.QUERYBALANCE);
	}

	public String getEtcCardNo() {
		return etcCardNo;
	}

	public void setEtcCardNo(String etcCardNo) {
		this.etcCardNo = etcCardNo;
	}
}
