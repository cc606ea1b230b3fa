/*
 * Builds a paged HQL query for InprovinceRecord rows whose handleTime falls within an inclusive
 * day range and whose status is 1, with the newest handleTime first.
 */
package cn.com.ralralia.dsi.model.request.settlement;

import cn.com.ralralia.common.pub.dao.HqlBuilder;
import cn.com.ralralia.common.repo.request.jpa.JpaPageableDataRequest;
import cn.com.ralralia.qtk.entity.InprovinceRecord;

public class InprovinceRecordRequest extends JpaPageableDataRequest<InprovinceRecord>{

	 private String startDate;
	 private String endDate;
	
	public InprovinceRecordRequest(){
		super.setOrderBy("handleTime");
		super.setDesc(true);
	}
	
	@Override
	public HqlBuilder toSelectHql() {
		HqlBuilder hb=new HqlBuilder("from InprovinceRecord where 1=1");
		// Both dates must be set before this runs, since calling replace on a null one throws
		// NullPointerException. Removing the hyphens lets input in either yyyy-MM-dd or yyyyMMdd
		// form meet the yyyyMMdd mask of to_date.
		hb.append(" and to_date(handleTime,'yyyyMMdd') >= to_date(:startDate,'yyyyMMdd') ", startDate.replace("-", ""));
		hb.append(" and to_date(handleTime,'yyyyMMdd') <= to_date(:endDate,'yyyyMMdd') ", endDate.replace("-", ""));
		hb.append(" and status = 1");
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
