package cn.com.ralralia.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.com.ralralia.common.pub.dao.HqlBuilder;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

class HqlBuilderTest {

    @Test
    void dropsEmptyConditionsAndKeepsListsAndQuotedLiterals() {
        HqlBuilder hql = new HqlBuilder("from ChargeDetail where 1=1 ");
        hql.append(" and chargeId = :chargeId ", null);
        hql.append(" and cardId = :cardId ", "  ");
        hql.append(" and agencyId in (:ids) ", Collections.emptyList());
        hql.append(" and cardId in (:cardIds) ", Arrays.asList("a", "b"));
        hql.append(" and tradeTime > to_char(createTime,'HH24:mi:ss') ");
        assertEquals("from ChargeDetail where 1=1  and cardId in (:cardIds)  and tradeTime > to_char(createTime,'HH24:mi:ss') ",
                hql.getHql());
        assertEquals(1, hql.getParameters().size());
        assertTrue(hql.getParameters().get("cardIds") instanceof java.util.List);
    }
}
