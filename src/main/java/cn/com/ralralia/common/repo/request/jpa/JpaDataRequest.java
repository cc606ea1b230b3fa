package cn.com.ralralia.common.repo.request.jpa;

import cn.com.ralralia.common.pub.StringTools;
import cn.com.ralralia.common.pub.dao.HqlBuilder;

/**
 * A query over entity T, given as HQL with named parameters. The repository runs it as a plain
 * list query; any ordering is part of the HQL.
 */
public abstract class JpaDataRequest<T> {

    public abstract HqlBuilder toSelectHql();

    protected boolean hasText(String text) {
        return StringTools.hasText(text);
    }
}
