/*
 * Response to a QTKTHAW request that holds hltCardNo and etcCardNo as strings. The transaction
 * type is handed to AbsJoinPayJsonResponse when the object is built.
 */
package cn.com.ralralia.dsi.model.joinpay;

public class QtkThawResponse extends AbsJoinPayJsonResponse {
	private String hltCardNo;
	private String etcCardNo;

	public QtkThawResponse() {
		super(JoinPayTransType.QTKTHAW);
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
