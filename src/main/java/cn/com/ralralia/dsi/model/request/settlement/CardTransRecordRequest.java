/*
 * Builds a paged HQL query over AccountCardDetail rows for one card, optionally bounded by the
 * date-time range that the parent class supplies, sorted by createTime ascending.
 */
package cn.com.ralralia.dsi.model.request.settlement;

import cn.com.ralralia.common.pub.dao.HqlBuilder;
import cn.com.ralralia.common.repo.request.jpa.JpaDateTimePageableDataRequest;
import cn.com.ralralia.qtk.entity.AccountCardDetail;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class CardTransRecordRequest extends JpaDateTimePageableDataRequest<AccountCardDetail> {
	private String cardId;

	public CardTransRecordRequest() {
		orderBy = "createTime";
		desc = false;// 升序
	}

	public String getCardId() {
		return cardId;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	@Override
	public HqlBuilder toSelectHql() {
		// toDateTimes() yields a two-element array of lower and upper bounds. Each non-null bound
		// is cut to its eight-digit yyyyMMdd text and compared with tradeDate as a string, so the
		// time of day is dropped and both ends take in whole days.
		HqlBuilder hql = new HqlBuilder("from AccountCardDetail   where 1=1 ");
		hql.append(" and cardId =:cardId", cardId);
		LocalDateTime[] dts = toDateTimes();

		DateTimeFormatter pattern = DateTimeFormatter.ofPattern("yyyyMMdd");
		if (dts[0] != null) {
			hql.append(" and tradeDate>=:createtimeMin", dts[0].format(pattern));
		}
		if (dts[1] != null) {
			hql.append(" and tradeDate<=:createtimeMax", 
					dts[1].format(pattern));
		}
		return hql;
	}

}
