/*
 * Declares the operations on charge detail records: clearing one by charge id, continuing its
 * charge, looking one up by database id or by charge id, and paging records for a query request.
 */
package cn.com.ralralia.dsi.manager.rechargeoutlierdata;

import cn.com.ralralia.common.manager.ManagerException;
import cn.com.ralralia.common.model.dao.Pagination;
import cn.com.ralralia.dsi.model.rechargeoutlierdata.RechargeOutlierReqeuest;
import cn.com.ralralia.qtk.entity.ChargeDetail;

public interface RechargeOutlierDataManager {
	ChargeDetail clearData(String chargeId) throws ManagerException;

	ChargeDetail continueCharge(String chargeId) throws ManagerException;

	ChargeDetail findById(String id);

	Pagination page(RechargeOutlierReqeuest request);


	ChargeDetail findByChargeId(String chargeId);
}
