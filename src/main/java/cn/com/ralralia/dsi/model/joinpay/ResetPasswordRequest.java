/*
 * Request for the RESETPASSWORD transaction that carries etcCardNo, userIdent and newPassword. The
 * new password is not stored as the caller passes it: the setter converts it through
 * JoinPayPassword first.
 */
package cn.com.ralralia.dsi.model.joinpay;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;

// 重置卡密码请求实体类
public class ResetPasswordRequest extends AbsJoinPayJsonRequest {
	private String etcCardNo;
	private String userIdent;
	private String newPassword;

	public ResetPasswordRequest() {
		super(JoinPayTransType.RESETPASSWORD);
	}

	public String getEtcCardNo() {
		return etcCardNo;
	}

	public void setEtcCardNo(String etcCardNo) {
		this.etcCardNo = etcCardNo;
	}

	public String getUserIdent() {
		return userIdent;
	}

	public void setUserIdent(String userIdent) {
		this.userIdent = userIdent;
	}

	public String getNewPassword() {
		return newPassword;
	}

	/**
	 * 新卡密码
	 */
	public void setNewPassword(String plainNewPassword) throws ServiceHandleException {
		// getNewPassword therefore returns the output of getPwd, not the argument, and a
		// ServiceHandleException leaves the field unchanged.
		this.newPassword = new JoinPayPassword(plainNewPassword).getPwd();
	}
}
