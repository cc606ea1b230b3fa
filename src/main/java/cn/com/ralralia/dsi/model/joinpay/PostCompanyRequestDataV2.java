/*
 * Request data for submitting a company user, tagged POST_COMPANY on the V2 request base. It holds
 * the company's name, type and ID, an agent's name and ID, contact details and an operation code.
 * The setters accept any value, so callers must fill in every field the request needs.
 */
package cn.com.ralralia.dsi.model.joinpay;

/**
 * 公司用户信息提交请求数据
 */
public class PostCompanyRequestDataV2 extends BankSignJsonRequestDataV2 {

	public PostCompanyRequestDataV2() {
		super(BankSignTransTypeV2.POST_COMPANY);
	}

	private String address; // 地址
	private String agentIdNum; // 经办人证件号码
	/**
	 * The agent's ID type is a String, while userIdType below is an Integer, so the same code
	 * needs converting between them; for example, an Integer 1 is set here as "1".
	 */
	private String agentIdType; // 经办人证件类型
	private String agentName; // 经办人姓名
	private String department; // 部门
	private String tel; // 联系电话
	private String userIdNum; // 证件号码
	private Integer userIdType; // 证件类型
	private String userName; // 用户名称
	private Integer userType; // 用户类型
	/**
	 * This class defines no allowed values for the operation code, and null leaves it unset.
	 */
	private Integer operation; // 操作类型

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getAgentIdNum() {
		return agentIdNum;
	}

	public void setAgentIdNum(String agentIdNum) {
		this.agentIdNum = agentIdNum;
	}

	public String getAgentIdType() {
		return agentIdType;
	}

	public void setAgentIdType(String agentIdType) {
		this.agentIdType = agentIdType;
	}

	public String getAgentName() {
		return agentName;
	}

	public void setAgentName(String agentName) {
		this.agentName = agentName;
	}

	public String getDepartment() {
		return department;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public String getUserIdNum() {
		return userIdNum;
	}

	public void setUserIdNum(String userIdNum) {
		this.userIdNum = userIdNum;
	}

	public Integer getUserIdType() {
		return userIdType;
	}

	public void setUserIdType(Integer userIdType) {
		this.userIdType = userIdType;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public Integer getUserType() {
		return userType;
	}

	public void setUserType(Integer userType) {
		this.userType = userType;
	}

	public Integer getOperation() {
		return operation;
	}

	public void setOperation(Integer operation) {
		this.operation = operation;
	}

}
