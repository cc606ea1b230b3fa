/*
 * Request data for a financed customer's credit-limit query, tagged QUERY_FINANCE_BAL. It
 * identifies the customer with the same four fields, of the same types, that
 * LoanFinanceRequestData starts with, so one set of user values serves both requests. None of the
 * fields is checked here.
 */
package cn.com.ralralia.dsi.model.joinpay;

/**
 * 融资客户额度查询请求数据
 */
public class QueryFinanceBalanceRequestData extends BankSignJsonRequestDataV2 {

	public QueryFinanceBalanceRequestData() {
		super(BankSignTransTypeV2.QUERY_FINANCE_BAL);
	}

	private Integer userType; // 用户类型
	private String userName; // 用户名称
	private Integer userIdType; // 证件类型
	private String userIdNum; // 证件号码

	public Integer getUserType() {
		return userType;
	}

	public void setUserType(Integer userType) {
		this.userType = userType;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public Integer getUserIdType() {
		return userIdType;
	}

	public void setUserIdType(Integer userIdType) {
		this.userIdType = userIdType;
	}

	public String getUserIdNum() {
		return userIdNum;
	}

	public void setUserIdNum(String userIdNum) {
		this.userIdNum = userIdNum;
	}

}
