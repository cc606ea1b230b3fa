package cn.com.ralralia.dsi.model.comm.protocol.inquire;

import cn.com.ralralia.common.pub.dao.HqlBuilder;
import cn.com.ralralia.common.repo.request.jpa.JpaPageableDataRequest;
import cn.com.ralralia.qtk.entity.AccountTradeDetail;

/**
 * 用户账户明细分页查询
 */
public class AccountTradesPageRequest extends JpaPageableDataRequest<AccountTradeDetail> {

    private String customerId;
    /** 开始交易日期 yyyyMMdd */
    private String startDate;
    /** 结束交易日期 yyyyMMdd */
    private String endDate;

    /**
     * Results come back in descending tradeTime order.
     */
    public AccountTradesPageRequest(int pageNo, int pageSize) {
        this.orderBy = "tradeTime";
        this.desc = true;
        super.pageNo = pageNo;
        super.pageSize = pageSize;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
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

    /**
     * Filters on customerId and an inclusive tradeDate range, with startDate and endDate bound as
     * the strings given.
     */
    public HqlBuilder toSelectHql() {
        HqlBuilder hql = new HqlBuilder("from " + AccountTradeDetail.class.getName() + " a where 1=1 ");
        hql.append(" and customerId=:customerId", customerId);
        hql.append(" and tradeDate>=:startDate", startDate);
        hql.append(" and tradeDate<=:endDate", endDate);
        return hql;
    }
}
