/*
 * Holds one user record for upload, with the customer identity, contact, registration, toll-agent
 * and account-status fields, and registers itself with the base model under the USERUPLOAD service
 * type. Its property names match UserUpload's, but every numeric field here is a primitive int.
 * Under class-level NON_NULL, only String fields left null are dropped from the JSON, while every
 * int is always written, as 0 when it was never set.
 */
package cn.com.ralralia.dsi.model.datatrans.filefactory;

import cn.com.ralralia.dsi.model.comm.QtkServiceType;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * <p>
 * Title: PlateBlackListUpload
 * </p>
 * <p>
 * Description: 车牌信息
 * </p>
 * 
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PlateBlackListUpload extends AbsTransModel {

	// id
	private String id;

	// 用户类别
	private int userType;

	// 用户名称
	private String userName;

	// 证件类型
	private int userIdType;

	// 证件号码
	private String userIdNum;

	// 联系电话
	private String tel;

	// 用户地址
	private String address;

	// 注册类型
	private int registeredType;

	// 营业网点代码
	private String channelId;

	// 注册时间
	private String registeredTime;

	// 收费代理人挂账单位
	private String department;

	// 收费代理人名称
	private String agentName;

	// 收费代理人证件类型
	private int agentIdType;

	// 收费代理人证件号
	private String agentIdNum;

	// 0：启用关联记账机制
	// 1：不启用关联记账机制
	// 2：恢复关联记账机制
	// 9：注销
	private int status;

	// 状态变更时间
	private String statusChangeTime;

	// 操作类型
	private int operation;

	/**
	 * Protected, so only code in this package or a subclass can create an instance; it passes
	 * USERUPLOAD to the base model, the same service type UserUpload uses.
	 */
	protected PlateBlackListUpload() {
		super(QtkServiceType.USERUPLOAD);
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void setUserType(int userType) {
		this.userType = userType;
	}

	public int getUserType() {
		return userType;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserIdType(int userIdType) {
		this.userIdType = userIdType;
	}

	public int getUserIdType() {
		return userIdType;
	}

	public void setUserIdNum(String userIdNum) {
		this.userIdNum = userIdNum;
	}

	public String getUserIdNum() {
		return userIdNum;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public String getTel() {
		return tel;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getAddress() {
		return address;
	}

	public void setRegisteredType(int registeredType) {
		this.registeredType = registeredType;
	}

	public int getRegisteredType() {
		return registeredType;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public String getChannelId() {
		return channelId;
	}

	public void setRegisteredTime(String registeredTime) {
		this.registeredTime = registeredTime;
	}

	public String getRegisteredTime() {
		return registeredTime;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public String getDepartment() {
		return department;
	}

	public void setAgentName(String agentName) {
		this.agentName = agentName;
	}

	public String getAgentName() {
		return agentName;
	}

	public void setAgentIdType(int agentIdType) {
		this.agentIdType = agentIdType;
	}

	public int getAgentIdType() {
		return agentIdType;
	}

	public void setAgentIdNum(String agentIdNum) {
		this.agentIdNum = agentIdNum;
	}

	public String getAgentIdNum() {
		return agentIdNum;
	}

	/**
	 * Because status is an int, an object whose status is never set is serialized with status 0,
	 * which the field's own list gives as one of its codes, so its output looks the same as an
	 * explicit code 0.
	 */
	public void setStatus(int status) {
		this.status = status;
	}

	public int getStatus() {
		return status;
	}

	public void setStatusChangeTime(String statusChangeTime) {
		this.statusChangeTime = statusChangeTime;
	}

	public String getStatusChangeTime() {
		return statusChangeTime;
	}

	/**
	 * Like the other int fields, operation has no null state, so it is present in every serialized
	 * record.
	 */
	public void setOperation(int operation) {
		this.operation = operation;
	}

	public int getOperation() {
		return operation;
	}
}
