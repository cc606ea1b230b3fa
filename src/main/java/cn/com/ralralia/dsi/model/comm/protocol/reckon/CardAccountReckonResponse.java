/*
 * Carries the counts, totals and current balance back to the caller. It is filled either from a
 * CardAccountBalanceReckon or field by field through the setters after the no-argument
 * constructor.
 */
package cn.com.ralralia.dsi.model.comm.protocol.reckon;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

public class CardAccountReckonResponse extends CommQtkResponse {
	private int trafficRecordNum; // 通行数量
	private int chargeRecordNum;// 充值数量
	private Long trafficRecordNCount;// 通行总量
	private Long chargeRecordNCount;// 充值总量
	private Long postBalance;// 当前账户余额

	/**
	 * Copies the five values one to one. The card id held by the reckon object is not copied, so
	 * this response carries none.
	 */
	public CardAccountReckonResponse(CardAccountBalanceReckon reckon) {
		this.trafficRecordNum = reckon.getTrafficRecordNum();
		this.chargeRecordNum = reckon.getChargeRecordNum();
		this.trafficRecordNCount = reckon.getTrafficRecordNCount();
		this.chargeRecordNCount = reckon.getChargeRecordNCount();
		this.postBalance = reckon.getPostBalance();
	}

	/**
	 * Leaves both counts at 0 and the three Long values null until the setters fill them.
	 */
	public CardAccountReckonResponse() {
	}

	public int getTrafficRecordNum() {
		return trafficRecordNum;
	}

	public void setTrafficRecordNum(int trafficRecordNum) {
		this.trafficRecordNum = trafficRecordNum;
	}

	public int getChargeRecordNum() {
		return chargeRecordNum;
	}

	public void setChargeRecordNum(int chargeRecordNum) {
		this.chargeRecordNum = chargeRecordNum;
	}

	public Long getTrafficRecordNCount() {
		return trafficRecordNCount;
	}

	public void setTrafficRecordNCount(Long trafficRecordNCount) {
		this.trafficRecordNCount = trafficRecordNCount;
	}

	public Long getChargeRecordNCount() {
		return chargeRecordNCount;
	}

	public void setChargeRecordNCount(Long chargeRecordNCount) {
		this.chargeRecordNCount = chargeRecordNCount;
	}

	public Long getPostBalance() {
		return postBalance;
	}

	public void setPostBalance(Long postBalance) {
		this.postBalance = postBalance;
	}
}
