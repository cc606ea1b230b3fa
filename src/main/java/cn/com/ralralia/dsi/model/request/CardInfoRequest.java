/*
 * Selects every CardInfo row with no filter. The ascending id order is written into the HQL text
 * itself, not set through the orderBy and desc fields that RechargeOutlierReqeuest uses.
 */
package cn.com.ralralia.dsi.model.request;

import cn.com.ralralia.common.pub.dao.HqlBuilder;
import cn.com.ralralia.common.repo.request.jpa.JpaPageableDataRequest;
import cn.com.ralralia.qtk.entity.CardInfo;

public class CardInfoRequest extends JpaPageableDataRequest<CardInfo> {


    @Override
    public HqlBuilder toSelectHql() {
        HqlBuilder hb=new HqlBuilder("from CardInfo where 1=1 ");
        hb.append(" order by id asc ");
        return hb;
    }
}
