/*
 * Response to account activation under ACTIVEACCOUNT, holding the returned card number and the ETC
 * card number.
 */
package cn.com.ralralia.dsi.model.joinpay;

@SuppressWarnings("unused")
public class ActiveAccountResponse extends AbsJoinPayJsonResponse{
	
	/**
	 * OCTS卡号(汇联给出的OCTS卡号为16位，我们内部接口需用18位，需拼接，拼接内容可以是0)
	 */
	private String hltCardNo;
	
	/**
	 * ETC卡号
	 */
	private String etcCardNo;

	public ActiveAccountResponse() {
		super(JoinPayTransType.ACTIVEACCOUNT);
	}

	public String getHltCardNo() {
		return hltCardNo;
	}

	/**
	 * The card number is stored as received; any padding to 18 digits is left to callers.
	 */
	public void setHltCardNo(String hltCardNo) {
		this.hltCardNo = hltCardNo;
	}

	public String getEtcCardNo() {
		return etcCardNo;
	}

	public void setEtcCardNo(String etcCardNo) {
		this.etcCardNo = etcCardNo;
	}
	
	

}
