/*
 * Response to a QUERYBALANCE request that holds hltCardNo and the balance. Both are plain strings,
 * so the balance is not parsed or checked for number format here.
 */
package cn.com.ralralia.dsi.model.joinpay;

public class QueryBalanceResponse extends AbsJoinPayJsonResponse {
	private String hltCardNo;
	private String balance;

	public QueryBalanceResponse() {
		super(JoinPayTransType.QUERYBALANCE);
	}

	public String getHltCardNo() {
		return hltCardNo;
	}

	public void setHltCardNo(String hltCardNo) {
		this.hltCardNo = hltCardNo;
	}

	public String getBalance() {
		return balance;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}
}
