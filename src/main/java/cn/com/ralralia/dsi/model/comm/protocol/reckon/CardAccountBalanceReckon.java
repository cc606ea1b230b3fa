/*
 * Copies the values of an AccountCardBalance into the field names that CardAccountReckonResponse
 * reads, so that response can copy them across one to one. It adds no calculation of its own.
 */
package cn.com.ralralia.dsi.model.comm.protocol.reckon;

import cn.com.ralralia.qtk.entity.AccountCardBalance;

public class CardAccountBalanceReckon {

	private String cardId;
	/**
	 * The two counts are primitive int and default to 0, while the totals and the balance are
	 * Long, so only those can hold null.
	 */
	private int trafficRecordNum; // 通行数量
	private int chargeRecordNum;// 充值数量
	private Long trafficRecordNCount;// 通行总量
	private Long chargeRecordNCount;// 充值总量
	private Long postBalance;// 当前账户余额

	/**
	 * Field mapping is transNum to trafficRecordNum, chargeNum to chargeRecordNum, transCount to
	 * trafficRecordNCount, chargeCount to chargeRecordNCount, and balance to postBalance. The
	 * model must be non-null because its getters are called directly.
	 */
	public CardAccountBalanceReckon(AccountCardBalance model) {
		this.cardId = model.getCardId();
		this.trafficRecordNum = model.getTransNum();
		this.chargeRecordNum = model.getChargeNum();
		this.trafficRecordNCount = model.getTransCount();
		this.chargeRecordNCount = model.getChargeCount();
		this.postBalance = model.getBalance();
	}

	public String getCardId() {
		return cardId;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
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
