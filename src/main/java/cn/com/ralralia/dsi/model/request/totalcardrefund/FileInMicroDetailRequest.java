/*
 * Pageable query request for MicroPayMentDetail rows, filtered by the day strings held in
 * handleDates and supplied to the HQL built by toSelectHql.
 */
package cn.com.ralralia.dsi.model.request.totalcardrefund;

import cn.com.ralralia.common.pub.dao.HqlBuilder;
import cn.com.ralralia.common.repo.request.jpa.JpaDateTimePageableDataRequest;
import cn.com.ralralia.qtk.entity.MicroPayMentDetail;

import java.util.List;

public class FileInMicroDetailRequest extends JpaDateTimePageableDataRequest<MicroPayMentDetail>{
   private List<String> handleDates;
	
	public List<String> getHandleDates() {
		return handleDates;
	}


	public void setHandleDates(List<String> handleDates) {
		this.handleDates = handleDates;
	}

	

	@Override
	public HqlBuilder toSelectHql() {
		HqlBuilder hql = new HqlBuilder("from MicroPayMentDetail  where 1=1 ");
		// Matches rows whose first ten characters of createTime equal one of the handleDates
		// strings; the whole list is bound to the :createTime parameter.
		hql.append(" and substr(createTime,0,10) in :createTime", handleDates);
		return hql;
	}
}
