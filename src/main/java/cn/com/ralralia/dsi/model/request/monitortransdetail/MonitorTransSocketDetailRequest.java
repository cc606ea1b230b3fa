/*
 * Builds a query over MonitorTransSocketDetail rows with a given handleStatus enum value. Rows are
 * ordered by createTime and then socketFileName, so rows created at the same time still come back
 * in a fixed order.
 */
package cn.com.ralralia.dsi.model.request.monitortransdetail;

import cn.com.ralralia.common.pub.dao.HqlBuilder;
import cn.com.ralralia.common.repo.request.jpa.JpaDataRequest;
import cn.com.ralralia.qtk.entity.MonitorTransSocketDetail;
import cn.com.ralralia.qtk.entity.dict.HandleStatus;

public class MonitorTransSocketDetailRequest extends JpaDataRequest<MonitorTransSocketDetail> {

	private HandleStatus handleStatus;

	@Override
	public HqlBuilder toSelectHql() {
		HqlBuilder hql = new HqlBuilder("from MonitorTransSocketDetail where 1=1");
		// The enum value itself is passed as the :handleStatus parameter.
		hql.append(" and handleStatus=:handleStatus ", handleStatus);
		hql.append(" order by createTime,socketFileName");
		return hql;
	}

	public HandleStatus getHandleStatus() {
		return handleStatus;
	}

	public void setHandleStatus(HandleStatus handleStatus) {
		this.handleStatus = handleStatus;
	}

}
