/*
 * Builds the paged HQL query for CardInfo rows whose status is 1, 2, 3 or 6, ordered ascending by
 * createTime and then cardId.
 */
package cn.com.ralralia.dsi.model.comm.protocol.inquire;

import cn.com.ralralia.common.pub.dao.HqlBuilder;
import cn.com.ralralia.common.repo.request.jpa.JpaPageableDataRequest;
import cn.com.ralralia.qtk.entity.CardInfo;

import java.util.Calendar;

public class CardReckonListPageRequest extends JpaPageableDataRequest<CardInfo>{

	private Calendar timeStamp;
	
	
	public Calendar getTimeStamp() {
		return timeStamp;
	}


	public void setTimeStamp(Calendar timeStamp) {
		this.timeStamp = timeStamp;
	}


	public CardReckonListPageRequest(int pageNo, int pageSize) {
		// The second sort key orders cards that share a createTime by cardId.
		this.orderBy="createTime,cardId";
		this.desc=false;
		super.pageNo = pageNo;
		super.pageSize = pageSize;
	}

	public HqlBuilder toSelectHql() {
		HqlBuilder hqlBuilder=new HqlBuilder("from " + CardInfo.class.getName() + " a where 1=1 ");
		// A non-null timeStamp adds a filter for createTime strictly after it; the status list is
		// applied either way.
		if(timeStamp!=null && !"".equals(timeStamp)){
			hqlBuilder.append(" and status in(1,2,3,6)");
			hqlBuilder.append(" and createTime>:timeStamp", timeStamp);
		}else{
			hqlBuilder.append(" and status in(1,2,3,6)");
		}
		return hqlBuilder;
	}
	
	
	
}
