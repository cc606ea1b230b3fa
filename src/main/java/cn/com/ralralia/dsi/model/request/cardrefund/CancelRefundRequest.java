/*
 * Selects CancelledCardDetail rows with cardType 2, no reckonStatus yet, and createTime before a
 * cutoff twelve days before now. The cutoff is recomputed on every toSelectHql call and stored in
 * cancelTime.
 */
package cn.com.ralralia.dsi.model.request.cardrefund;

import cn.com.ralralia.common.pub.dao.HqlBuilder;
import cn.com.ralralia.common.repo.request.jpa.JpaDateTimePageableDataRequest;
import cn.com.ralralia.qtk.entity.CancelledCardDetail;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CancelRefundRequest extends JpaDateTimePageableDataRequest<CancelledCardDetail> {
	private String cancelTime;
	public CancelRefundRequest() {
	}
	public String getCancelTime() {
		return cancelTime;
	}
	public void setCancelTime(String cancelTime) {
		this.cancelTime = cancelTime;
	}

	@Override
	public HqlBuilder toSelectHql() {
		// Overwrites any value given through setCancelTime, so after this call getCancelTime
		// returns the cutoff that was actually used.
		cancelTime=twelveDaysAgoCancelTime();
		HqlBuilder hb = new HqlBuilder("from CancelledCardDetail  where 1=1 ");
		// The cutoff is spliced into the query text as a literal. The Java pattern yyyy-MM-dd
		// HH:mm:ss and the to_date pattern yyyy-MM-dd HH24:mi:ss describe the same 24-hour layout.
		hb.append(" and  createTime < to_date('"+cancelTime+"','yyyy-MM-dd HH24:mi:ss')");
		hb.append(" and reckonStatus is null");
		hb.append(" and cardType =2");

		return hb;
	}

	/**
	 * 时间参数：12天前的时间
	 * @return
	 */
	public String twelveDaysAgoCancelTime(){
		Calendar cal = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		cal.setTime(new Date());
		// A day below 1 relies on Calendar's lenient default. On day 5, DATE becomes -7, which
		// rolls back into the previous month and lands exactly twelve days earlier at the same
		// time of day, in the JVM's default time zone.
		cal.set(Calendar.DATE, cal.get(Calendar.DATE) - 12);
		return sdf.format(cal.getTime());
	}
}
