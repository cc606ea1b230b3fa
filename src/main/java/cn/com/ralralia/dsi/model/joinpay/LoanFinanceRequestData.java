/*
 * Request data for a financed loan, tagged LOAN_FINANCE on the V2 request base. It identifies the
 * borrower by user type, name and ID. It gives the amount, finance account, card, term and
 * repayment terms. Each field is a plain holder set by the caller, with no range or format check.
 */
package cn.com.ralralia.dsi.model.joinpay;

/**
 * 融资圈存借款请求数据
 */
public class LoanFinanceRequestData extends BankSignJsonRequestDataV2 {

	public LoanFinanceRequestData() {
		super(BankSignTransTypeV2.LOAN_FINANCE);
	}

	private Integer userType; // 用户类型
	private String userName; // 用户名称
	private Integer userIdType; // 证件类型
	private String userIdNum; // 证件号码
	/**
	 * The amount is a Double, so it holds a fractional part as a binary floating-point value,
	 * unlike the String tranAmount in RefundRequest; null means unset.
	 */
	private Double payAmt; // 借款金额
	private String financeAcct; // 融资账号
	private String cardNo; // 电子标识号
	/**
	 * Keep the accessors named getLoanTrem and setLoanTrem exactly, because renaming the field or
	 * its accessors changes the bean property name.
	 */
	private Integer loanTrem; // 借款期限(字段名原样)
	private String returnType; // 还款方式
	private String returnPeriod; // 还款周期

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

	public Double getPayAmt() {
		return payAmt;
	}

	public void setPayAmt(Double payAmt) {
		this.payAmt = payAmt;
	}

	public String getFinanceAcct() {
		return financeAcct;
	}

	public void setFinanceAcct(String financeAcct) {
		this.financeAcct = financeAcct;
	}

	public String getCardNo() {
		return cardNo;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public Integer getLoanTrem() {
		return loanTrem;
	}

	public void setLoanTrem(Integer loanTrem) {
		this.loanTrem = loanTrem;
	}

	public String getReturnType() {
		return returnType;
	}

	public void setReturnType(String returnType) {
		this.returnType = returnType;
	}

	public String getReturnPeriod() {
		return returnPeriod;
	}

	public void setReturnPeriod(String returnPeriod) {
		this.returnPeriod = returnPeriod;
	}

}
