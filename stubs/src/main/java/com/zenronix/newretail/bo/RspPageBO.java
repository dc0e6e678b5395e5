package com.zenronix.newretail.bo;

import com.zenronix.newretail.toolkit.bo.RspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * Stand-in for new retail's page answer.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class RspPageBO<T> extends com.zenronix.newretail.toolkit.bo.RspBaseBO {

    private static final long serialVersionUID = 1L;

    private List<T> rows;
    /** pages */
    private int total;
    private int recordsTotal;
    private int pageNo;
}
