/*
 * Common bank-signing response envelope holding the result code, message, a zip flag and a key;
 * per-operation responses extend it and add a data field.
 */
package cn.com.ralralia.dsi.model.joinpay;

public class BankSignJsonResponse extends BankSignJson {

	/** 返回码(0000 表示业务成功) */

	private Integer rcode;
	/** 中文说明 */

	private String rmsg;
	/** 正常为0 */
	private Integer zip;
	/** 汇联加密密钥 */

	private String key;

	public String getRmsg() {
		return rmsg;
	}

	public void setRmsg(String rmsg) {
		this.rmsg = rmsg;
	}

	/**
	 * rcode is an Integer, so any leading zeros in a code are not kept.
	 */
	public Integer getRcode() {
		return rcode;
	}

	public void setRcode(Integer rcode) {
		this.rcode = rcode;
	}

	public Integer getZip() {
		return zip;
	}

	public void setZip(Integer zip) {
		this.zip = zip;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

}
