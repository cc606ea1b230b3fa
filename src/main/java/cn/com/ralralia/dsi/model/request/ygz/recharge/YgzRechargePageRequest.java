/*
 * Pageable request for ChargeDetail records looked up by card id or charge id. valid rejects a
 * request in which neither key has text, and toSelectHql adds fixed status and trade-type filters
 * and sorts newest first.
 */
package cn.com.ralralia.dsi.model.request.ygz.recharge;

import cn.com.ralralia.common.pub.dao.HqlBuilder;
import cn.com.ralralia.common.repo.request.jpa.JpaPageableDataRequest;
import cn.com.ralralia.common.validation.MyViolationException;
import cn.com.ralralia.qtk.entity.ChargeDetail;

/**
 * 圈存记录分页查询对象
 */
public class YgzRechargePageRequest extends JpaPageableDataRequest<ChargeDetail> {
	/** 卡号 */
	private String cardId;

	/** 充值编号 */
	private String chargeId;

	@Override
	public HqlBuilder toSelectHql() {
		HqlBuilder hql = new HqlBuilder(" from ChargeDetail where 1=1 ");
		hql.append(" and cardId = :cardId", cardId);
		hql.append(" and chargeId = :chargeId", chargeId);
		hql.append(" and status in (0,1,2) ");
		// The explicit null branch keeps rows with no tradeType, because NOT IN alone evaluates to
		// unknown for null and would drop them.
		hql.append(" and (( tradeType not in (4,5) and tradeType is not null)  or tradeType is null) ");
		// Ordering is appended last so it follows every where condition in the query text.
		hql.append(" order by createTime desc ");
		return hql;
	}

	public void valid() {
		MyViolationException mve = new MyViolationException();
		// Both fields receive the same message so either input can show the error; one key with
		// text is enough to pass.
		if (!hasText(cardId) && !hasText(chargeId)) {
			mve.addViolation("cardId","卡号/充值编号不能同时为空");
			mve.addViolation("chargeId","卡号/充值编号不能同时为空");
		}
		if (mve.hasViolation()) {
			throw mve;
		}
	}

	public String getCardId() {
		return cardId;
	}

	public String getChargeId() {
		return chargeId;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	public void setChargeId(String chargeId) {
		this.chargeId = chargeId;
	}
}
