/*
 * Request carrying a single etcCardNo, with the transaction type passed as QTKREPORTOFLOSS to
 * AbsJoinPayJsonRequest by its constructor.
 */
package cn.com.ralralia.dsi.model.joinpay;

public class QtkReportOfLossRequest extends AbsJoinPayJsonRequest {
	private String etcCardNo;

	public QtkReportOfLossRequest() {
		super(JoinPayTransType.QTKREPORTOFLOSS);
	}

	public String getEtcCardNo() {
		return etcCardNo;
	}

	public void setEtcCardNo(String etcCardNo) {
		this.etcCardNo = etcCardNo;
	}
}
