/*
 * Builds the paged HQL query for BlackCard rows with status 1, sorted ascending by creationTime as
 * set in the constructor.
 */
package cn.com.ralralia.dsi.model.comm.protocol.inquire;

import cn.com.ralralia.common.pub.dao.HqlBuilder;
import cn.com.ralralia.common.repo.request.jpa.JpaPageableDataRequest;
import cn.com.ralralia.qtk.entity.BlackCard;

import java.util.Calendar;

public class CardBlackListPageRequest extends JpaPageableDataRequest<BlackCard> {
	private Calendar timeStamp;
	
	public Calendar getTimeStamp() {
		return timeStamp;
	}

	public void setTimeStamp(Calendar timeStamp) {
		this.timeStamp = timeStamp;
	}

	public CardBlackListPageRequest(int pageNo, int pageSize) {
		this.orderBy="creationTime";
		this.desc=false;
		super.pageNo = pageNo;
		super.pageSize = pageSize;
	}

	public HqlBuilder toSelectHql() {
		HqlBuilder hqlBuilder=new HqlBuilder("from " + BlackCard.class.getName() + " a where 1=1 ");
		// Both branches filter on status 1; a non-null timeStamp also limits rows to createTime
		// strictly later than it.
		if(timeStamp!=null && !"".equals(timeStamp)){
			hqlBuilder.append(" and status=:status",1);
			hqlBuilder.append(" and createTime>:timeStamp", timeStamp);
		}else{
			hqlBuilder.append(" and status=:status",1);
		}
		return hqlBuilder;
	}
}
