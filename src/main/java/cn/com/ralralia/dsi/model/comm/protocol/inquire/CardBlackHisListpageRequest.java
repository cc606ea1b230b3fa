/*
 * Builds the paged HQL query for BlackCardHis rows with status 2, sorted ascending by releaseTime
 * as set in the constructor.
 */
package cn.com.ralralia.dsi.model.comm.protocol.inquire;

import cn.com.ralralia.common.pub.dao.HqlBuilder;
import cn.com.ralralia.common.repo.request.jpa.JpaPageableDataRequest;
import cn.com.ralralia.qtk.entity.BlackCardHis;

import java.util.Calendar;

public class CardBlackHisListpageRequest extends JpaPageableDataRequest<BlackCardHis> {
	private Calendar timeStamp;
	
	public Calendar getTimeStamp() {
		return timeStamp;
	}

	public void setTimeStamp(Calendar timeStamp) {
		this.timeStamp = timeStamp;
	}

	/**
	 * The sort column and direction are fixed here; callers only choose the page.
	 */
	public CardBlackHisListpageRequest(int pageNo, int pageSize) {
		this.orderBy="releaseTime";
		this.desc=false;
		super.pageNo = pageNo;
		super.pageSize = pageSize;
	}

	public HqlBuilder toSelectHql() {
		HqlBuilder hqlBuilder=new HqlBuilder("from " + BlackCardHis.class.getName() + " a where 1=1 ");
		// With a timeStamp set, only records created strictly after it are returned; with null,
		// the query keeps just the status filter.
		if(timeStamp!=null && !"".equals(timeStamp)){
			hqlBuilder.append(" and status=:status",2);
			hqlBuilder.append(" and createTime>:timeStamp", timeStamp);
		}else{
			hqlBuilder.append(" and status=:status",2);
		}
		return hqlBuilder;
	}
}
