/*
 * Builds a paged HQL query for OutprovinceStatistic rows whose createDate lies within an inclusive
 * day range, with the newest createDate first.
 */
package cn.com.ralralia.dsi.model.request.settlement;

import cn.com.ralralia.common.pub.dao.HqlBuilder;
import cn.com.ralralia.common.repo.request.jpa.JpaPageableDataRequest;
import cn.com.ralralia.qtk.entity.OutprovinceStatistic;

public class OutprovinceStatisticRequest extends JpaPageableDataRequest<OutprovinceStatistic>{

	 private String startDate;//"yyyy-MM-dd"
	 private String endDate;
	
	public OutprovinceStatisticRequest(){
		//默认时间降序
		super.setOrderBy("createDate");
		super.setDesc(true);
	}
	
	@Override
	public HqlBuilder toSelectHql() {
		HqlBuilder hb=new HqlBuilder("from OutprovinceStatistic where 1 = 1 ");
		// The bounds are passed without any reformatting, so callers must supply yyyy-MM-dd text
		// to match the to_date mask applied to both sides.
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
