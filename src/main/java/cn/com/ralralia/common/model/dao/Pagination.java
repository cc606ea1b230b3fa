package cn.com.ralralia.common.model.dao;

import java.util.List;

/**
 * One page of a query result and the total count of rows the query matches.
 */
public class Pagination {

    private final long totalCount;

    private final List<?> items;

    public Pagination(long totalCount, List<?> items) {
        this.totalCount = totalCount;
        this.items = items;
    }

    public long getTotalCount() {
        return totalCount;
    }

    public List<?> getItems() {
        return items;
    }
}
