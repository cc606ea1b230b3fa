/*
 * Holds one customer record for upload under the USERUPLOAD service type and can build it from a
 * CustomerInfo entity through the static from method. from first copies same-named bean
 * properties, then overwrites id and the user-prefixed fields from their customer-prefixed
 * sources, and fixes status and registeredType. Every field except operation is a reference type,
 * so under class-level NON_NULL anything left unset is omitted from the JSON.
 */
package cn.com.ralralia.dsi.model.datatrans.filefactory;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.manager.datatrans.exception.TransException;
import cn.com.ralralia.dsi.model.comm.QtkServiceType;
import cn.com.ralralia.qtk.entity.CustomerInfo;
import cn.com.ralralia.qtk.entity.dict.CommonStatus;

import com.fasterxml.jackson.annotation.JsonInclude;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeansException;

/**
 * <p>
 * Title: UserUpload
 * </p>
 * <p>
 * Description: 客户信息
 * </p>
 * 
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UserUpload extends AbsTransModel {
	// id
	private String id;

	// 用户类别
	private Integer userType;

	// 用户名称
	private String userName;

	// 证件类型
	private Integer userIdType;

	// 证件号码
	private String userIdNum;

	// 联系电话
	private String tel;

	// 用户地址
	private String address;

	// 注册类型
	private Integer registeredType;

	// 营业网点代码
	private String channelId;

	// 注册时间
	private String registeredTime;

	// 收费代理人挂账单位
	private String department;

	// 收费代理人名称
	private String agentName;

	// 收费代理人证件类型
	private Integer agentIdType;

	// 收费代理人证件号
	private String agentIdNum;

	// 0：启用关联记账机制
	// 1：不启用关联记账机制
	// 2：恢复关联记账机制
	// 9：注销
	private Integer status;

	// 状态变更时间
	private String statusChangeTime;

	// 操作类型
	private int operation;

	/**
	 * Public, so callers other than from can build one and fill it by hand.
	 */
	public UserUpload() {
		super(QtkServiceType.USERUPLOAD);
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void setUserType(Integer userType) {
		this.userType = userType;
	}

	public Integer getUserType() {
		return userType;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserIdType(Integer userIdType) {
		this.userIdType = userIdType;
	}

	public Integer getUserIdType() {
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

	public void setRegisteredType(Integer registeredType) {
		this.registeredType = registeredType;
	}

	public Integer getRegisteredType() {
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

	public void setAgentIdType(Integer agentIdType) {
		this.agentIdType = agentIdType;
	}

	public Integer getAgentIdType() {
		return agentIdType;
	}

	public void setAgentIdNum(String agentIdNum) {
		this.agentIdNum = agentIdNum;
	}

	public String getAgentIdNum() {
		return agentIdNum;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatusChangeTime(String statusChangeTime) {
		this.statusChangeTime = statusChangeTime;
	}

	public String getStatusChangeTime() {
		return statusChangeTime;
	}

	/**
	 * operation is a primitive int, so it is always written; from leaves it at 0 unless the bean
	 * copy finds a matching property on the source.
	 */
	public void setOperation(int operation) {
		this.operation = operation;
	}

	public int getOperation() {
		return operation;
	}

	/**
	 * Throws TransException carrying STATUS_KF_ERROR_SAVE_FILE_DATA_INVALID both for null input
	 * and when the bean copy fails; the copy-failure message includes the customer id.
	 */
	public static UserUpload from(CustomerInfo info) throws ServiceHandleException {
		if (info == null) {
			throw new TransException("信息属性转换失败?用户信息为空", CommonStatus.STATUS_KF_ERROR_SAVE_FILE_DATA_INVALID);
		}
		UserUpload upload = new UserUpload();
		try {
			// Copies each readable CustomerInfo property whose name and type match a writable
			// property here, such as tel or address if CustomerInfo has them, skipping id; the
			// null entry in the ignore array names no property.
			BeanUtils.copyProperties(info, upload, new String[]{null, "id"});
		} catch (BeansException e) {
			throw new TransException("用户" + info.getCustomerId() + "信息属性复制失败?", CommonStatus.STATUS_KF_ERROR_SAVE_FILE_DATA_INVALID);
		}
		// These setters run after the copy, so they override anything it wrote; they map
		// customer-prefixed names the copy cannot match, e.g. customerName to userName.
		upload.setId(info.getCustomerId());
		upload.setUserType(info.getCustomerType());
		upload.setUserIdType(info.getCustomerIdType());
		upload.setUserName(info.getCustomerName());
		upload.setUserIdNum(info.getCustomerIdNum());
		// Every result gets status 1 and registeredType 2 whatever the source holds, overwriting
		// any copied value.
		upload.setStatus(1);
		upload.setRegisteredType(2);
		return upload;
	}
}
