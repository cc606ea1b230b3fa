/*
 * Request carrying a single etcCardNo, with the transaction type passed as QTKHANGINGSOLUTIONS to
 * AbsJoinPayJsonRequest by the no-argument constructor.
 */
package cn.com.ralralia.dsi.model.joinpay;

public class QtkHangingSolutionsRequest extends AbsJoinPayJsonRequest {
	private String etcCardNo;

	public QtkHangingSolutionsRequest() {
		super(JoinPayTransType.QTKHANGINGSOLUTIONS);
	}

	public String getEtcCardNo() {
		return etcCardNo;
	}

	public void setEtcCardNo(String etcCardNo) {
		this.etcCardNo = etcCardNo;
	}
}
