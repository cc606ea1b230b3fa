/*
 * Pageable query over MonitorTransInfaceDetail records for operation logs. The constructor fixes
 * the paging and the sort, newest handleDate first. toSelectHql() builds an HQL query that filters
 * by staff, service type and a handleDate range, passing each value to HqlBuilder as a named
 * parameter.
 */
package cn.com.ralralia.dsi.model.common.inquire;

import cn.com.ralralia.common.pub.dao.HqlBuilder;
import cn.com.ralralia.common.repo.request.jpa.JpaPageableDataRequest;
import cn.com.ralralia.qtk.entity.MonitorTransInfaceDetail;

/**
 * 操作日志查询
 */
public class StaffLogPageRequest extends JpaPageableDataRequest<MonitorTransInfaceDetail> {
	private String staffId;
	private String serviceType;
	private int startPdd;
	private int endPdd;
	private String startDate;
	private String endDate;

	public String getServiceType() {
		return serviceType;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public String getStaffId() {
		return staffId;
	}

	public void setStaffId(String staffId) {
		this.staffId = staffId;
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
	 * Sets the inherited paging fields directly, so orderBy and desc are fixed at handleDate
	 * descending for every instance, whatever page is asked for.
	 */
	public StaffLogPageRequest(int pageNo, int pageSize) {
		this.orderBy = "handleDate";
		this.desc = true;
		this.pageNo = pageNo;
		this.pageSize = pageSize;
	}

	/**
	 * 操作日志查询
	 */
	public HqlBuilder toSelectHql() {
		// The entity is named by its fully qualified class name with alias a. The 1=1 base lets
		// each condition begin with and.
		HqlBuilder hql = new HqlBuilder("from " + MonitorTransInfaceDetail.class.getName() + " a where 1=1 ");
		hql.append(" and staffId=:staffId", staffId);
		hql.append(" and serviceType=:serviceType", serviceType);
		hql.append(" and handleDate>=:startDate", startDate);
		hql.append(" and handleDate<=:endDate", endDate);
		return hql;
	}
}
