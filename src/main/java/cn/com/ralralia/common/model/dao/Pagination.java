package cn.com.ralralia.common.model.dao;

import java.util.List;

/**
 * One page of a query result. pageNo counts from 1.
 */
public class Pagination {

    private final int pageNo;

    private final int pageSize;

    private final long totalCount;

    private final List<?> items;

    public Pagination(int pageNo, int pageSize, long totalCount, List<?> items) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.totalCount = totalCount;
        this.items = items;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public long getTotalCount() {
        return totalCount;
    }

    public List<?> getItems() {
        return items;
    }

    /**
     * totalCount divided by pageSize, rounded up; 0 when pageSize is not positive.
     */
    public int getTotalPages() {
        return pageSize > 0 ? (int) ((totalCount + pageSize - 1) / pageSize) : 0;
    }
}
