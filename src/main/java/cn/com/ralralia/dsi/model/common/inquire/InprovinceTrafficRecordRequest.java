/*
 * Pageable query over FileInprovinceDetail rows. toSelectHql() builds an HQL string with a named
 * parameter for each filter and hands the values to HqlBuilder, while paging comes from
 * JpaPageableDataRequest.
 */
package cn.com.ralralia.dsi.model.common.inquire;

import cn.com.ralralia.common.pub.dao.HqlBuilder;
import cn.com.ralralia.common.repo.request.jpa.JpaPageableDataRequest;
import cn.com.ralralia.qtk.entity.FileInprovinceDetail;

/**
 * 省内通行费查询记录
 */
public class InprovinceTrafficRecordRequest extends JpaPageableDataRequest<FileInprovinceDetail> {
	private String cardId;
	private String vehiclePlate;
	private String exTime;

	/**
	 * 省内通行费查询记录
	 */
	public HqlBuilder toSelectHql() {
		// The 1=1 base lets every filter begin with and, whichever filters are present. Card id
		// and plate are added only when non-empty, and each is matched by equality.
		HqlBuilder hql = new HqlBuilder("from FileInprovinceDetail   where 1=1 ");
		if (cardId != null && !cardId.isEmpty()) {
			hql.append(" and cardId =:cardId", cardId);
		}
		if (vehiclePlate != null && !vehiclePlate.isEmpty()) {
			hql.append(" and vehiclePlate =:vehiclePlate", vehiclePlate);
		}
			hql.append(" and exTime >=:exTime", exTime);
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
