/*
 * Base for V2 bank-signing request data; the constructor records which BankSignTransTypeV2 the
 * data belongs to, and that field is left out of JSON.
 */
package cn.com.ralralia.dsi.model.joinpay;

import com.fasterxml.jackson.annotation.JsonIgnore;

public class BankSignJsonRequestDataV2 {

	@JsonIgnore
	private BankSignTransTypeV2 bankSignTransTypeV2;



	public BankSignJsonRequestDataV2(BankSignTransTypeV2 bankSignTransTypeV2) {
		this.bankSignTransTypeV2 = bankSignTransTypeV2;
	}


	public BankSignTransTypeV2 getBankSignTransTypeV2() {
		return bankSignTransTypeV2;
	}

}
