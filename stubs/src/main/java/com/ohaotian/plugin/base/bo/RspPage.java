package com.ohaotian.plugin.base.bo;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Stand-in for the framework's paged response: the page's rows, the number of pages, the number
 * of rows and the page's number, beside the answer's code and message.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class RspPage<T> extends RspBaseBO {

    private static final long serialVersionUID = 1L;

    private List<T> rows;

    private int total;

    private int recordsTotal;

    private int pageNo;
}
