/*
 * Request carrying a single etcCardNo, with the transaction type passed as QTKFREEZE to
 * AbsJoinPayJsonRequest.
 */
package cn.com.ralralia.dsi.model.joinpay;

public class QtkFreezeRequest extends AbsJoinPayJsonRequest {
	private String etcCardNo;

	public QtkFreezeRequest() {
		super(JoinPayTransType.QTKFREEZE);
	}

	public String getEtcCardNo() {
		return etcCardNo;
	}

	public void setEtcCardNo(String etcCardNo) {
		this.etcCardNo = etcCardNo;
	}
}
