/*
 * Base for response payloads that holds the result code rc and message rmsg, which can both be
 * changed. The bankSignTransType has only a getter, so it keeps the value the constructor
 * received.
 */
package cn.com.ralralia.dsi.model.joinpay;

import cn.com.ralralia.common.entity.BaseEntity;

public class ResponseData extends BaseEntity{
	private Integer rc;//请求结果码
	private String rmsg;//响应描述
	private BankSignTransType bankSignTransType;
	
	public ResponseData(BankSignTransType bankSignTransType){
		this.bankSignTransType=bankSignTransType;
	}

	public BankSignTransType getBankSignTransType() {
		return bankSignTransType;
	}

	/**
	 * rc is an Integer, so it is null until set.
	 */
	public Integer getRc() {
		return rc;
	}

	public void setRc(Integer rc) {
		this.rc = rc;
	}

	public String getRmsg() {
		return rmsg;
	}

	public void setRmsg(String rmsg) {
		this.rmsg = rmsg;
	}
	
}
