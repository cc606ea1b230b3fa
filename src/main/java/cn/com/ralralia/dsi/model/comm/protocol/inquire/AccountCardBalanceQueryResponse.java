/*
 * Carries the reply to a card balance query as plain properties with no logic: identifiers,
 * timestamps, balances, counters and the full AccountBalance entity, each null until set.
 */
package cn.com.ralralia.dsi.model.comm.protocol.inquire;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;
import cn.com.ralralia.qtk.entity.AccountBalance;

import java.util.Calendar;

public class AccountCardBalanceQueryResponse extends CommQtkResponse{
	/**
	 * createTime is a Calendar while accountTime is a String, so only the first carries date type
	 * information.
	 */
	private Calendar createTime;
	private String accountTime;
	/**
	 * balance is a Long while cardBalance is an Integer, so the two amounts have different ranges;
	 * a value above Integer.MAX_VALUE fits only in balance.
	 */
	private Long balance;
	private Integer accountStatus;
	private Integer transNum; //累计交易次数
	private Integer cardBalance; //卡内余额
	private Integer transCount;
	private String cardId;
	private Integer chargeCount;
	/**
	 * Holds the whole AccountBalance entity in addition to the separate balance and status fields
	 * above, and nothing here keeps the two in step.
	 */
	private AccountBalance accountBalance;

	public Calendar getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Calendar createTime) {
		this.createTime = createTime;
	}

	public String getAccountTime() {
		return accountTime;
	}

	public void setAccountTime(String accountTime) {
		this.accountTime = accountTime;
	}

	public Long getBalance() {
		return balance;
	}

	public void setBalance(Long balance) {
		this.balance = balance;
	}

	public Integer getAccountStatus() {
		return accountStatus;
	}

	public void setAccountStatus(Integer accountStatus) {
		this.accountStatus = accountStatus;
	}

	public Integer getTransNum() {
		return transNum;
	}

	public void setTransNum(Integer transNum) {
		this.transNum = transNum;
	}

	public Integer getCardBalance() {
		return cardBalance;
	}

	public void setCardBalance(Integer cardBalance) {
		this.cardBalance = cardBalance;
	}

	public Integer getTransCount() {
		return transCount;
	}

	public void setTransCount(Integer transCount) {
		this.transCount = transCount;
	}

	public String getCardId() {
		return cardId;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	public Integer getChargeCount() {
		return chargeCount;
	}

	public void setChargeCount(Integer chargeCount) {
		this.chargeCount = chargeCount;
	}

	public AccountBalance getAccountBalance() {
		return accountBalance;
	}

	public void setAccountBalance(AccountBalance accountBalance) {
		this.accountBalance = accountBalance;
	}

}
