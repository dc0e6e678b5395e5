package com.zenronix.smc.api.base;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Base of the paged response BOs: the page's rows, the number of pages, the number of rows and
 * the page's number.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcRspPageBaseBO<T> extends SmcRspBaseBO {

    private static final long serialVersionUID = 1L;

    /**
     * Holds only the current page's rows; per the class note, total counts pages and recordsTotal
     * counts rows.
     */
    private List<T> rows;

    private Integer total;

    private Integer recordsTotal;

    private Integer pageNo;
}
