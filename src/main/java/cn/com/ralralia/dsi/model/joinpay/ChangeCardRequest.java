/*
 * Card change request naming the current and new ETC card numbers, signed through the base
 * request.
 */
package cn.com.ralralia.dsi.model.joinpay;

@SuppressWarnings("unused")
public class ChangeCardRequest  extends AbsJoinPayJsonRequest{


	/** 当前使用的15位ETC卡号  */
	private String etcCardNo;
	
	/** 新ETC卡号 */
	private String newEtcCardNo;

	/**
	 * Binds the request to CHANGECARD, whose sign field names decide which properties enter the
	 * signature.
	 */
	public ChangeCardRequest() {
		super(JoinPayTransType.CHANGECARD);
	}


	public String getEtcCardNo() {
		return etcCardNo;
	}


	public void setEtcCardNo(String etcCardNo) {
		this.etcCardNo = etcCardNo;
	}


	public String getNewEtcCardNo() {
		return newEtcCardNo;
	}


	public void setNewEtcCardNo(String newEtcCardNo) {
		this.newEtcCardNo = newEtcCardNo;
	}

	

}
