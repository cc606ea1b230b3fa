/*
 * Card change response holding the current and new ETC card numbers returned for a card change.
 */
package cn.com.ralralia.dsi.model.joinpay;

@SuppressWarnings("unused")
public class ChangeCardResponse extends AbsJoinPayJsonResponse{

	
	/** 当前使用的15位ETC卡号  */
	private String etcCardNo;
	
	/** 新ETC卡号 */
	private String newEtcCardNo;

	/**
	 * Uses the same CHANGECARD type as ChangeCardRequest, so the request and the response share
	 * one transaction type.
	 */
	public ChangeCardResponse() {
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
