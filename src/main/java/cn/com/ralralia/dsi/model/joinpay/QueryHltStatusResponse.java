/*
 * Response to a QUERYHLTSTATUS request that holds hltCardNo, etcCardNo and hltStatus as strings.
 * Because hltStatus is an unparsed string, callers compare its text themselves.
 */
package cn.com.ralralia.dsi.model.joinpay;

public class QueryHltStatusResponse extends AbsJoinPayJsonResponse {
	private String hltCardNo;
	private String etcCardNo;
	private String hltStatus;

	public QueryHltStatusResponse() {
		super(JoinPayTransType.QUERYHLTSTATUS);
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

	public String getHltStatus() {
		return hltStatus;
	}

	public void setHltStatus(String hltStatus) {
		this.hltStatus = hltStatus;
	}
}
