/*
 * Builds the HQL query for ChargeDetail rows that match one chargeId and one cardId and have
 * status 0. The constructor presets the inherited orderBy and desc fields to tradeTime and true.
 */
package cn.com.ralralia.dsi.model.rechargeoutlierdata;

import cn.com.ralralia.common.pub.dao.HqlBuilder;
import cn.com.ralralia.common.repo.request.jpa.JpaPageableDataRequest;
import cn.com.ralralia.qtk.entity.ChargeDetail;

public class RechargeOutlierReqeuest extends JpaPageableDataRequest<ChargeDetail> {

	private String cardId;
	private String chargeId;

	public RechargeOutlierReqeuest() {
		this.orderBy = "tradeTime";
		this.desc = true;
	}

	@Override
	public HqlBuilder toSelectHql() {
		// The always-true 1=1 lets every later condition start with " and ", so clauses can be
		// added or removed without adjusting the first one.
		HqlBuilder hql = new HqlBuilder(" from ChargeDetail where 1=1 ");
		hql.append(" and chargeId = :chargeId ", chargeId);
		hql.append(" and cardId = :cardId ", cardId);
		// This filter binds no parameter, so it is part of every query whatever chargeId and
		// cardId hold.
		hql.append(" and status = 0 ");
		return hql;
	}

	public String getChargeId() {
		return chargeId;
	}

	public void setChargeId(String chargeId) {
		this.chargeId = chargeId;
	}

	public String getCardId() {
		return cardId;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

}
