/*
 * Request carrying a single etcCardNo, with the transaction type passed as QUERYHLTSTATUS to
 * AbsJoinPayJsonRequest by its constructor.
 */
package cn.com.ralralia.dsi.model.joinpay;

public class QueryHltStatusRequest extends AbsJoinPayJsonRequest {
	private String etcCardNo;

	public QueryHltStatusRequest() {
		super(JoinPayTransType.QUERYHLTSTATUS);
	}

	public String getEtcCardNo() {
		return etcCardNo;
	}

	public void setEtcCardNo(String etcCardNo) {
		this.etcCardNo = etcCardNo;
	}
}
