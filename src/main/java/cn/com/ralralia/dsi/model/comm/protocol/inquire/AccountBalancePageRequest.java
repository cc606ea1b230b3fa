/*
 * Describes one page of account balance rows for a customer between two pdd values and turns those
 * filters into an HQL query. The constructor stores the page number and size in the base pageable
 * request. toSelectHql builds the query text with named parameters bound from the fields.
 */
package cn.com.ralralia.dsi.model.comm.protocol.inquire;

import cn.com.ralralia.common.pub.dao.HqlBuilder;
import cn.com.ralralia.common.repo.request.jpa.JpaPageableDataRequest;
import cn.com.ralralia.qtk.entity.AccountBalance;

public class AccountBalancePageRequest extends JpaPageableDataRequest<AccountBalance>{

	private String customerId;
	/**
	 * Primitive ints default to 0, so a bound that is never set still passes 0 to the builder.
	 */
	private int startPdd;
	private int endPdd;
	public String getCustomerId() {
		return customerId;
	}
	public void setCustomerId(String customerId) {
		this.customerId = customerId;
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
	public AccountBalancePageRequest(int pageNo, int pageSize) {
		super.pageNo = pageNo;
		super.pageSize = pageSize;
	}
	public HqlBuilder toSelectHql() {
		HqlBuilder hql = new HqlBuilder("from "+AccountBalance.class.getName()+" a where 1=1 ");
		hql.append(" and customerId=:customerId",customerId);
		hql.append(" and pdd>=:startPdd",startPdd);
		hql.append(" and pdd<=:endPdd",endPdd);
		return hql;
	}
}
