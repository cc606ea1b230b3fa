/*
 * Response to an UPDATEPASSWORD request that holds hltCardNo and etcCardNo as strings. The
 * transaction type is handed to AbsJoinPayJsonResponse when the object is built.
 */
package cn.com.ralralia.dsi.model.joinpay;

public class UpdatePasswordResponse extends AbsJoinPayJsonResponse {
	private String hltCardNo;
	private String etcCardNo;

	public UpdatePasswordResponse() {
		super(JoinPayTransType.UPDATEPASSWORD);
	}

	public String getHltCardNo() {
		return hltCardNo;
	}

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
