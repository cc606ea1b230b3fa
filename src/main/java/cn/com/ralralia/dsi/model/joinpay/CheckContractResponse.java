/*
 * Contract-check response: the V1 envelope with a CheckContractResponseData payload.
 */
package cn.com.ralralia.dsi.model.joinpay;

public class CheckContractResponse extends BankSignJsonResponse {
	
	private CheckContractResponseData data;
	
	

	public CheckContractResponseData getData() {
		return data;
	}

	public void setData(CheckContractResponseData data) {
		this.data = data;
	}

}
