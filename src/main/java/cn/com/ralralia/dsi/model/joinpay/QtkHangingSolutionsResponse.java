/*
 * Response to a QTKHANGINGSOLUTIONS request that holds hltCardNo and etcCardNo as strings. The
 * transaction type is handed to AbsJoinPayJsonResponse at construction.
 */
package cn.com.ralralia.dsi.model.joinpay;

public class QtkHangingSolutionsResponse extends AbsJoinPayJsonResponse {
	private String hltCardNo;
	private String etcCardNo;

	public QtkHangingSolutionsResponse() {
		super(JoinPayTransType.QTKHANGINGSOLUTIONS);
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
