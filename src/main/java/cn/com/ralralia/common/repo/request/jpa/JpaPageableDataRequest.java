package cn.com.ralralia.common.repo.request.jpa;

/**
 * A query over entity T read one page at a time. pageNo counts from 1. When orderBy has text, the
 * repository orders by it (comma-separated names allowed), descending when desc is true;
 * otherwise any "order by" in the HQL itself applies.
 */
public abstract class JpaPageableDataRequest<T> extends JpaDataRequest<T> {

    protected int pageNo = 1;

    protected int pageSize = 10;

    protected String orderBy;

    protected boolean desc;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public boolean isDesc() {
        return desc;
    }

    public void setDesc(boolean desc) {
        this.desc = desc;
    }
}
