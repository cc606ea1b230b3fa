/*
 * Queries TbCardBlackList entries for one card, passing the cardId field with the single :cardId
 * condition.
 */
package cn.com.ralralia.dsi.model.request;

import cn.com.ralralia.common.pub.dao.HqlBuilder;
import cn.com.ralralia.common.repo.request.jpa.JpaPageableDataRequest;
import cn.com.ralralia.dsi.entity.TbCardBlackList;

public class TbBlackCardRequest extends JpaPageableDataRequest<TbCardBlackList> {
   private String cardId;

    @Override
    public HqlBuilder toSelectHql() {
        HqlBuilder hb = new HqlBuilder("from TbCardBlackList where 1=1 ");
        // The fragment has no trailing space, so any clause appended after it must begin with one.
        hb.append(" and cardId = :cardId",cardId);
        return hb;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }
}
