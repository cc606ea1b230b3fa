/*
 * V2 contract-check response, pairing the V2 envelope with a CheckContractResponseDataV2 payload.
 */
package cn.com.ralralia.dsi.model.joinpay;

public class CheckContractResponseV2 extends BankSignJsonResponseV2 {
	
	private CheckContractResponseDataV2 data;
	
	

	public CheckContractResponseDataV2 getData() {
		return data;
	}

	public void setData(CheckContractResponseDataV2 data) {
		this.data = data;
	}

}
