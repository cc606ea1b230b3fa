/*
 * Describes one page of card trade detail rows and builds the HQL for it. The constructor fixes
 * the sort to tradeTime, newest first, and stores the page number and size in the base pageable
 * request. toSelectHql then filters by card number and by a tradeDate range taken from startDate
 * and endDate.
 */
package cn.com.ralralia.dsi.model.comm.protocol.inquire;

import cn.com.ralralia.common.pub.dao.HqlBuilder;
import cn.com.ralralia.common.repo.request.jpa.JpaPageableDataRequest;
import cn.com.ralralia.qtk.entity.AccountCardDetail;

public class AccountCardTradesPageRequest extends JpaPageableDataRequest<AccountCardDetail>{

	private String cardId;
	private int startPdd;
	private int endPdd;
	private String startDate;
	private String endDate;
	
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

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public AccountCardTradesPageRequest(int pageNo, int pageSize) {
		// Sorting is set here, so every page comes back ordered by tradeTime descending, newest
		// first.
		this.orderBy = "tradeTime";
		this.desc =true;
		super.pageNo = pageNo;
		super.pageSize = pageSize;
	}
	
	public HqlBuilder toSelectHql() {
		// The 1=1 clause lets every filter start with " and " no matter which filters come before
		// it.
		HqlBuilder hql = new HqlBuilder("from "+AccountCardDetail.class.getName()+" a where 1=1 ");
		hql.append(" and cardId=:cardId",cardId);
		hql.append(" and tradeDate>=:startDate",startDate);
		hql.append(" and tradeDate<=:endDate",endDate);
		return hql;
	}
}
