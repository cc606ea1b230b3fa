/*
 * Base for bank-signing request data; the constructor records which BankSignTransType the data
 * belongs to, and that field is left out of JSON.
 */
package cn.com.ralralia.dsi.model.joinpay;

import com.fasterxml.jackson.annotation.JsonIgnore;

public class BankSignJsonRequestData {

	@JsonIgnore
	private BankSignTransType bankSignTransType;



	public BankSignJsonRequestData(BankSignTransType bankSignTransType) {
		this.bankSignTransType = bankSignTransType;
	}


	public BankSignTransType getBankSignTransType() {
		return bankSignTransType;
	}

}
