package com.ohaotian.plugin.db;

import java.io.Serializable;

/**
 * Stand-in for the framework's page: which page a query asks for and, once the
 * PaginationStatementHandlerInterceptor has run it, how many rows and pages there are.
 */
public class Page<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private int pageNo = 1;
    private int pageSize = 10;
    private int totalCount;
    private int totalPages;
    private int offset;
    private int limit;

    public Page() {
    }

    public Page(int pageNo, int pageSize) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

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

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * Sets the row count and from it the number of pages.
     */
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        this.totalPages = pageSize > 0 ? (totalCount + pageSize - 1) / pageSize : 0;
    }

    public int getTotalPages() {
        return totalPages;
    }

    /**
     * The first row of the page: from the page number where one is given, else as set.
     */
    public int getOffset() {
        return pageNo > 0 ? (pageNo - 1) * getLimit() : offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * How many rows the page holds: the page size, else as set.
     */
    public int getLimit() {
        return pageSize > 0 ? pageSize : limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
