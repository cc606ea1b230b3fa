/*
 * Builds a paged HQL query for MicropaymentDailyView rows whose createDate lies within an
 * inclusive day range, with the newest createDate first.
 */
package cn.com.ralralia.dsi.model.request.settlement;

import cn.com.ralralia.common.pub.dao.HqlBuilder;
import cn.com.ralralia.common.repo.request.jpa.JpaPageableDataRequest;
import cn.com.ralralia.qtk.entity.MicropaymentDailyView;

public class MicropaymentDailyViewRequest extends JpaPageableDataRequest<MicropaymentDailyView>{

	 private String startDate;//"yyyy-MM-dd"
	 private String endDate;
	
	public MicropaymentDailyViewRequest(){
		//默认时间降序
		super.setOrderBy("createDate");
		super.setDesc(true);
	}
	
	@Override
	public HqlBuilder toSelectHql() {
		HqlBuilder hb=new HqlBuilder("from MicropaymentDailyView where 1=1");
		// Both bounds go to to_date unchanged, so they must already be yyyy-MM-dd text. createDate
		// is converted with the same mask, so rows on both the start day and the end day are
		// included.
		hb.append(" and to_date(createDate,'yyyy-MM-dd') >= to_date(:startDate,'yyyy-MM-dd')", startDate);
		hb.append(" and to_date(createDate,'yyyy-MM-dd') <= to_date(:endDate,'yyyy-MM-dd')", endDate);
		return hb;
	}

	public String getStartDate() {
		return startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	
}
