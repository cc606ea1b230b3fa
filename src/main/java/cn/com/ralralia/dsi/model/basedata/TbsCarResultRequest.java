/*
 * Builds the HQL query for car results whose ygz send status is NOT_SEND and whose offline send
 * status is set and is not the plate-check waiting state.
 */
package cn.com.ralralia.dsi.model.basedata;

import cn.com.ralralia.common.pub.dao.HqlBuilder;
import cn.com.ralralia.common.repo.request.jpa.JpaDataRequest;
import cn.com.ralralia.qtk.entity.TBSCarResult;

public class TbsCarResultRequest extends JpaDataRequest<TBSCarResult> {

    @Override
    public HqlBuilder toSelectHql() {
        HqlBuilder hqlBuilder = new HqlBuilder("from TBSCarResult where 1=1");
        hqlBuilder.append(" and ygzSendStatus = 'NOT_SEND' ");
        hqlBuilder.append(" and daspOfflineSendInfoStatus is not null ");
        hqlBuilder.append(" and daspOfflineSendInfoStatus != 'DASP_OFFLINE_WAITPLATECHECK' ");
        // Sorting by id after fileName gives a fixed order to rows that share a file name.
        hqlBuilder.append(" order by fileName,id");
        return hqlBuilder;
    }
}
