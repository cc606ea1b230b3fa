/*
 * Request carrying a single etcCardNo, with the transaction type passed as QTKTHAW to
 * AbsJoinPayJsonRequest.
 */
package cn.com.ralralia.dsi.model.joinpay;

public class QtkThawRequest extends AbsJoinPayJsonRequest {
	private String etcCardNo;

	public QtkThawRequest() {
		super(JoinPayTransType.QTKTHAW);
	}

	public String getEtcCardNo() {
		return etcCardNo;
	}

	public void setEtcCardNo(String etcCardNo) {
		this.etcCardNo = etcCardNo;
	}
}
