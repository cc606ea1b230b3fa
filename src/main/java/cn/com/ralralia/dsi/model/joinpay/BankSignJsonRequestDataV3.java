/*
 * Base for V3 bank-signing request data; the constructor records which BankSignTransTypeV3 the
 * data belongs to, and that field is left out of JSON.
 */
package cn.com.ralralia.dsi.model.joinpay;

import com.fasterxml.jackson.annotation.JsonIgnore;

public class BankSignJsonRequestDataV3 {

	@JsonIgnore
	private BankSignTransTypeV3 bankSignTransTypeV3;

	public BankSignJsonRequestDataV3(BankSignTransTypeV3 bankSignTransTypeV3) {
		this.bankSignTransTypeV3 = bankSignTransTypeV3;
	}
	public BankSignTransTypeV3 getBankSignTransTypeV3() {
		return bankSignTransTypeV3;
	}

}
