/*
 * Pageable query over MicroPayMentDetail rows. toSelectHql() adds a filter only for each non-empty
 * field, binds each one as a named parameter, and builds on a where 1=1 base so that every filter
 * begins with and.
 */
package cn.com.ralralia.dsi.model.common.inquire;

import cn.com.ralralia.common.pub.dao.HqlBuilder;
import cn.com.ralralia.common.repo.request.jpa.JpaPageableDataRequest;
import cn.com.ralralia.qtk.entity.MicroPayMentDetail;

/**
 * 小额流水查询
 */
public class MicropayTrafficRecordRequest extends JpaPageableDataRequest<MicroPayMentDetail> {
	private String cardId;
	private String vehiclePlate;
	private String exTime;
	
	/**
	 * 小额流水查询 
	 */
	public HqlBuilder toSelectHql() {
		HqlBuilder hql = new HqlBuilder("from MicroPayMentDetail   where 1=1 ");
		if (cardId != null && !cardId.isEmpty()) {
			hql.append(" and cardId =:cardId", cardId);
		}
		if (vehiclePlate != null && !vehiclePlate.isEmpty()) {
			// The plate filter targets the entity's license property. Example: with only cardId
			// set, the query is from MicroPayMentDetail where 1=1 and cardId =:cardId.
			hql.append(" and license =:vehiclePlate", vehiclePlate);
		}
		if (exTime != null && !exTime.isEmpty()) {
			// exTime sets a lower bound, so rows from that exit time onward match.
			hql.append(" and exTime >=:exTime", exTime);
		}
		
		return hql;
	}


	
	public String getCardId() {
		return cardId;
	}
	
	public void setCardId(String cardId) {
		this.cardId = cardId;
	}
	
	public String getVehiclePlate() {
		return vehiclePlate;
	}
	
	public void setVehiclePlate(String vehiclePlate) {
		this.vehiclePlate = vehiclePlate;
	}
	
	public String getExTime() {
		return exTime;
	}
	
	public void setExTime(String exTime) {
		this.exTime = exTime;
	}

}
