/*
 * Response to a QTKFREEZE request that holds hltCardNo and etcCardNo as strings. The transaction
 * type is handed to AbsJoinPayJsonResponse when the object is built.
 */
package cn.com.ralralia.dsi.model.joinpay;

public class QtkFreezeResponse extends AbsJoinPayJsonResponse {
	private String hltCardNo;
	private String etcCardNo;

	public QtkFreezeResponse() {
		super(JoinPayTransType.QTKFREEZE);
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
