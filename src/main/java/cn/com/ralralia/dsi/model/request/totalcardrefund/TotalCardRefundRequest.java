/*
 * Request object for card refund processing that carries card ids, balances, a description, a
 * record string and a refund type through getters and setters, and builds a CardInfo query.
 * toSelectHql reads none of these fields: its filters are written into the query text, so every
 * instance selects the same rows whatever was set.
 */
package cn.com.ralralia.dsi.model.request.totalcardrefund;

import cn.com.ralralia.common.pub.dao.HqlBuilder;
import cn.com.ralralia.common.repo.request.jpa.JpaDateTimePageableDataRequest;
import cn.com.ralralia.common.validation.MyViolationException;
import cn.com.ralralia.qtk.entity.CardInfo;

public class TotalCardRefundRequest extends JpaDateTimePageableDataRequest<CardInfo>  {

	private String cardId;
	private String refundCardId;
	private Long refundBalance;
	private Long balance;
	private String description;
	private Long updateBalance;
	private String record;//冲转记录
	private Integer refundType;
	
	
	public String getCardId() {
		return cardId;
	}
	public void setCardId(String cardId) {
		this.cardId = cardId;
	}
	public String getRefundCardId() {
		return refundCardId;
	}
	public void setRefundCardId(String refundCardId) {
		this.refundCardId = refundCardId;
	}
	public Long getRefundBalance() {
		return refundBalance;
	}
	public void setRefundBalance(Long refundBalance) {
		this.refundBalance = refundBalance;
	}
	public Integer getRefundType() {
		return refundType;
	}
	public void setRefundType(Integer refundType) {
		this.refundType = refundType;
	}
	public Long getBalance() {
		return balance;
	}
	public void setBalance(Long balance) {
		this.balance = balance;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public Long getUpdateBalance() {
		return updateBalance;
	}
	public void setUpdateBalance(Long updateBalance) {
		this.updateBalance = updateBalance;
	}
	public String getRecord() {
		return record;
	}
	public void setRecord(String record) {
		this.record = record;
	}
	
	/**
	 * Throws the collected MyViolationException only when it holds violations; no checks add
	 * violations before that test, so the call returns normally.
	 */
	public void validate() {
		MyViolationException mve = new MyViolationException();
		if (mve.hasViolation()) {
			throw mve;
		}
	}
	
	@Override
	public HqlBuilder toSelectHql() {
		// Selects CardInfo rows for two literal agency ids, status 4 or 5, and an updateTime
		// inside a window written as literals and converted by the database's to_date.
		HqlBuilder hql = new HqlBuilder("from CardInfo  where 1=1 ");
		hql.append(" and agencyId in('52010102018','52010102002')");
		hql.append(" and status in(4,5) ");
		hql.append(" and updateTime between to_date('2018/12/02 1:01:01', 'yyyy-MM-dd HH24:mi:ss') and to_date('2018/12/25 23:01:01', 'yyyy-MM-dd HH24:mi:ss') ");
		return hql;
	}
	
}
