/*
 * Adds nothing to BankSignJsonResponse; it marks the V2 response envelope type.
 */
package cn.com.ralralia.dsi.model.joinpay;

public class BankSignJsonResponseV2 extends BankSignJsonResponse {

}
