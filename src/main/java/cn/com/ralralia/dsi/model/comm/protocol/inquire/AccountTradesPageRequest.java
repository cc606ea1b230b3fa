/*
 * Pages one customer's AccountTradeDetail rows, newest first: the constructor fixes order and
 * page, setCustomerId supplies the filter, and toSelectHql builds the HQL query.
 */
package cn.com.ralralia.dsi.model.comm.protocol.inquire;

import cn.com.ralralia.common.pub.dao.HqlBuilder;
import cn.com.ralralia.common.repo.request.jpa.JpaPageableDataRequest;
import cn.com.ralralia.qtk.entity.AccountTradeDetail;

/**
 * 用户账户明细分页查询
 */
public class AccountTradesPageRequest extends JpaPageableDataRequest<AccountTradeDetail> {

	private String customerId;

	/**
	 * Results come back in descending tradeTime order.
	 */
	public AccountTradesPageRequest(int pageNo, int pageSize) {
		this.orderBy = "tradeTime";
		this.desc = true;
		// pageNo and pageSize are stored as given, with no range checks.
		super.pageNo = pageNo;
		super.pageSize = pageSize;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	/**
	 * Filters on customerId.
	 */
	public HqlBuilder toSelectHql() {
		// where 1=1 lets each appended condition start with and.
		HqlBuilder hql = new HqlBuilder("from " + AccountTradeDetail.class.getName() + " a where 1=1 ");
		hql.append(" and customerId=:customerId", customerId);
		return hql;
	}
}
