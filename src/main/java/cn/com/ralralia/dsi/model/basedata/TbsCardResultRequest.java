/*
 * Builds the HQL query for card results of the vehicles in vehicleIds where the status code is not
 * 200 or the response text contains 不存在.
 */
package cn.com.ralralia.dsi.model.basedata;

import cn.com.ralralia.common.pub.dao.HqlBuilder;
import cn.com.ralralia.common.repo.request.jpa.JpaDataRequest;
import cn.com.ralralia.qtk.entity.TBSCardResult;

import java.util.List;

public class TbsCardResultRequest extends JpaDataRequest<TBSCardResult> {

    private List<String> vehicleIds;

    @Override
    public HqlBuilder toSelectHql() {
        HqlBuilder hqlBuilder = new HqlBuilder("from TBSCardResult where 1=1");
        // The list set through setVehicleIds is bound as the named parameter of this in clause, so
        // it has to be set before toSelectHql is called.
        hqlBuilder.append(" and vehicleId in (:vehilceIds)",vehicleIds);
        hqlBuilder.append(" and (statusCode != 200 or instr(responseStr,'不存在')>0)");
        return hqlBuilder;
    }

    public List<String> getVehicleIds() {
        return vehicleIds;
    }

    public void setVehicleIds(List<String> vehicleIds) {
        this.vehicleIds = vehicleIds;
    }
}
