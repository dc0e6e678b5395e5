package com.zenronix.newretail.report.busi.bo;

import com.zenronix.newretail.toolkit.bo.RspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * Stand-in for the report centre's average stock answer.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class QryAverageStockNumBusiRspBO extends com.zenronix.newretail.toolkit.bo.RspBaseBO {

    private static final long serialVersionUID = 1L;

    private List<AverageStockNumBO> rows;
}
