package com.zenronix.newretail.toolkit.bo;

import java.io.Serializable;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.Data;

/**
 * Stand-in for the framework toolkit's paged request: which page (pageNo, from 1; also read as
 * current) of what size, and the number of rows before that page (offset).
 */
@Data
public class ReqPageBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private int pageNo = 1;

    private int pageSize = 10;

    /**
     * The page's number, the same as pageNo.
     */
    @JSONField(serialize = false)
    public int getCurrent() {
        return pageNo;
    }

    /**
     * The number of rows on the pages before this one.
     */
    @JSONField(serialize = false)
    public int getOffset() {
        return (pageNo - 1) * pageSize;
    }
}
