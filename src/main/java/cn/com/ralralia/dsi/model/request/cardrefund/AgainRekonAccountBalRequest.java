/*
 * Selects AccountRefundDetail rows whose refundType is GLYQR or YWCTF and whose rollBackType is
 * still null, leaving out two fixed agencyId values. Those are the same two agencies that
 * CardAccountRefundRequest selects with "in", so the two requests cover opposite sets of agencies.
 */
package cn.com.ralralia.dsi.model.request.cardrefund;

import cn.com.ralralia.common.pub.dao.HqlBuilder;
import cn.com.ralralia.common.repo.request.jpa.JpaDateTimePageableDataRequest;
import cn.com.ralralia.qtk.entity.AccountRefundDetail;

public class AgainRekonAccountBalRequest extends JpaDateTimePageableDataRequest<AccountRefundDetail> {
	private String cancelTime;
	public AgainRekonAccountBalRequest() {
	}

	public String getCancelTime() {
		return cancelTime;
	}
	public void setCancelTime(String cancelTime) {
		this.cancelTime = cancelTime;
	}

	@Override
	public HqlBuilder toSelectHql() {
		HqlBuilder hb = new HqlBuilder("from AccountRefundDetail  where 1=1 ");
		hb.append(" and  refundType in('GLYQR','YWCTF')");
		//不需要核查的区域中心
		hb.append(" and  agencyId not in('52010102018','52010102002')");
		hb.append(" and  rollBackType is null");
		return hb;
	}
}
