/*
 * Pageable VehicleInfo query request that filters by plate and user id, mapping plate to the
 * vehiclePlate field and userId to customerId in the generated HQL.
 */
package cn.com.ralralia.dsi.model.request.vehicleinfo;

import cn.com.ralralia.common.pub.dao.HqlBuilder;
import cn.com.ralralia.common.repo.request.jpa.JpaPageableDataRequest;
import cn.com.ralralia.qtk.entity.VehicleInfo;

public class LocalVehicleInfoPageReqeust extends JpaPageableDataRequest<VehicleInfo> {
	
	/** 车牌*/
	private String plate;
	
	/** 用户id*/
	private String userId;

	@Override
	public HqlBuilder toSelectHql() {
		HqlBuilder hql = new HqlBuilder("from VehicleInfo where 1 =1 ");
		// Each condition is passed to HqlBuilder.append together with its value; how a null plate
		// or userId changes the clause depends on that method.
		hql.append(" and vehiclePlate = :vehiclePlate", plate);
		hql.append(" and customerId = :customerId", userId);
		return hql;
	}

	public String getPlate() {
		return plate;
	}

	public String getUserId() {
		return userId;
	}

	public void setPlate(String plate) {
		this.plate = plate;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
