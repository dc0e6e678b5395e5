package com.zenronix.newretail.report.busi.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Stand-in for the report centre's average stock of a SKU in a company.
 */
@Data
public class AverageStockNumBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String companyId;
    private Long skuId;
    private BigDecimal avgNum;
}
