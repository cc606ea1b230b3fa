/*
 * Builds a paged HQL query over CardBalance rows for one cardId whose pdd lies in the inclusive
 * range startPdd to endPdd. The constructor sets page number and size on the parent, and
 * toSelectHql returns the builder with the three named parameters bound.
 */
package cn.com.ralralia.dsi.model.comm.protocol.inquire;

import cn.com.ralralia.common.pub.dao.HqlBuilder;
import cn.com.ralralia.common.repo.request.jpa.JpaPageableDataRequest;
import cn.com.ralralia.qtk.entity.CardBalance;

public class CardBalancePageRequest extends JpaPageableDataRequest<CardBalance> {
	private String cardId;
	private int startPdd;

	public String getCardId() {
		return cardId;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	public int getStartPdd() {
		return startPdd;
	}

	public void setStartPdd(int startPdd) {
		this.startPdd = startPdd;
	}

	public int getEndPdd() {
		return endPdd;
	}

	public void setEndPdd(int endPdd) {
		this.endPdd = endPdd;
	}

	/**
	 * Like startPdd, an unset endPdd is 0 rather than null, since both bounds are primitive ints.
	 */
	private int endPdd;

	public CardBalancePageRequest(int pageNo, int pageSize) {
		super.pageNo = pageNo;
		super.pageSize = pageSize;
	}

	public HqlBuilder toSelectHql() {
		HqlBuilder hqlBuilder=new HqlBuilder("from " + CardBalance.class.getName() + " a where 1=1 ");
		hqlBuilder.append(" and cardId=:cardId", cardId);
		hqlBuilder.append(" and pdd>=:startPdd", startPdd);
		hqlBuilder.append(" and pdd<=:endPdd", endPdd);	
		return hqlBuilder;
	}
	
}
