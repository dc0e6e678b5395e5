package com.zenronix.newretail.toolkit.bo;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Stand-in for the framework toolkit's paged response: the page's rows, the number of pages
 * (total), the number of rows (recordsTotal) and the page's number, beside the code and
 * description.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class RspPageBaseBO<T> extends RspBaseBO {

    private static final long serialVersionUID = 1L;

    private List<T> rows;

    private int total;

    private int recordsTotal;

    private int pageNo;

    public RspPageBaseBO() {
    }

    public RspPageBaseBO(String respCode, String respDesc) {
        super(respCode, respDesc);
    }

    public RspPageBaseBO(String respCode, String respDesc, List<T> rows) {
        super(respCode, respDesc);
        this.rows = rows;
    }

    public RspPageBaseBO(String respCode, String respDesc, List<T> rows, int recordsTotal, int total) {
        super(respCode, respDesc);
        this.rows = rows;
        this.recordsTotal = recordsTotal;
        this.total = total;
    }
}
