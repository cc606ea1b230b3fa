/*
 * Payload for the opening notice, typed OPENNOTIFY, carrying the platform's status code.
 */
package cn.com.ralralia.dsi.model.joinpay;

public class OpenNotifyResponseData extends ResponseData{

	public OpenNotifyResponseData() {
		super(BankSignTransType.OPENNOTIFY);
	}

	/**
	 * Boxed, so it is null when not returned.
	 */
	private Integer rcode; //省平台返回状态

	public Integer getRcode() {
		return rcode;
	}

	public void setRcode(Integer rcode) {
		this.rcode = rcode;
	}

}
