package cn.com.ralralia.common.model;

/**
 * Base of paged query models. pageNo counts from 1.
 */
public class PaginModel {

    protected int pageNo = 1;

    protected int pageSize = 10;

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
}
