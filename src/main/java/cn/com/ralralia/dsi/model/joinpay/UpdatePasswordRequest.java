/*
 * Request for the UPDATEPASSWORD transaction that carries etcCardNo, the current password and the
 * new password. Both password setters take plain text and store only the value produced by
 * JoinPayPassword.getPwd.
 */
package cn.com.ralralia.dsi.model.joinpay;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;

// 修改卡密码请求实体类
public class UpdatePasswordRequest extends AbsJoinPayJsonRequest {
	private String etcCardNo;
	private String password;
	private String newPassword;

	public UpdatePasswordRequest() {
		super(JoinPayTransType.UPDATEPASSWORD);
	}

	public String getEtcCardNo() {
		return etcCardNo;
	}

	public void setEtcCardNo(String etcCardNo) {
		this.etcCardNo = etcCardNo;
	}

	public String getPassword() {
		return password;
	}

	/**
	 * 原卡密码
	 */
	public void setPassword(String plainPassword) throws ServiceHandleException {
		// getPassword returns the converted form, and a ServiceHandleException leaves the previous
		// value in place.
		this.password = new JoinPayPassword(plainPassword).getPwd();
	}

	public String getNewPassword() {
		return newPassword;
	}

	/**
	 * 新卡密码
	 */
	public void setNewPassword(String plainNewPassword) throws ServiceHandleException {
		this.newPassword = new JoinPayPassword(plainNewPassword).getPwd();
	}
}
