/*
 * Pageable query request for FileInprovinceDetail rows whose handleDate is one of the strings in
 * handleDates, which is bound as a single list parameter.
 */
package cn.com.ralralia.dsi.model.request.totalcardrefund;

import cn.com.ralralia.common.pub.dao.HqlBuilder;
import cn.com.ralralia.common.repo.request.jpa.JpaDateTimePageableDataRequest;
import cn.com.ralralia.qtk.entity.FileInprovinceDetail;

import java.util.List;

/**
 * 退卡处理-省内明细
 *
 */
public class FileInprovinceDetailRequest extends JpaDateTimePageableDataRequest<FileInprovinceDetail> {

	private List<String> handleDates;
	

	public List<String> getHandleDates() {
		return handleDates;
	}

	public void setHandleDates(List<String> handleDates) {
		this.handleDates = handleDates;
	}

	@Override
	public HqlBuilder toSelectHql() {
		HqlBuilder hql = new HqlBuilder("from FileInprovinceDetail  where 1=1 ");
		// This compares the stored handleDate field directly, so list entries must equal whole
		// field values, unlike the prefix match used for micro-payment details.
		hql.append(" and handleDate in:handleDate", handleDates);
		return hql;
	}
	
}
