/*
 * Account activation request carrying an ETC card number and an encoded password, signed through
 * the base request under the ACTIVEACCOUNT type.
 */
package cn.com.ralralia.dsi.model.joinpay;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;

@SuppressWarnings("unused")
public class ActiveAccountRequest extends AbsJoinPayJsonRequest{
	
	/** ETC卡号(请传入18位的ETC卡号) */
	private String etcCardNo;
	
	/**
	 * 号码实名时密码必填(6位数字，每位加密由汇联提供)<br>
	 * 号码非实名时密码预留12位空字符<br>
	 * 加密规则参照文档 密码加密规则
	 */
	private String password;

	public ActiveAccountRequest() {
		super(JoinPayTransType.ACTIVEACCOUNT);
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
	 * The plain password passes through JoinPayPassword and only its getPwd result is stored; if
	 * that throws ServiceHandleException, the previous value stays.
	 */
	public void setPassword(String password) throws ServiceHandleException {
		this.password = new JoinPayPassword(password).getPwd();
	}

	public static void main(String[] args) {

		ActiveAccountRequest request = new ActiveAccountRequest();

		request.setEtcCardNo("111");

		try {
			request.setPassword("123456");
		} catch (ServiceHandleException e) {
			e.printStackTrace();
		}

	}

}
