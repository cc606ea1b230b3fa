package cn.com.ralralia.dsi.model.joinpay;

/**
 * QTZT 响应基类. The gateway replies in the bank-sign envelope (rcode, rmsg, zip, key), so this adds
 * nothing to BankSignJsonResponse; subclasses add their data.
 */
public class QtztJsonResponse extends BankSignJsonResponse {

}
