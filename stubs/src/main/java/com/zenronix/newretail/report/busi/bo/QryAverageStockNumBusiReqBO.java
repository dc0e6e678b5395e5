package com.zenronix.newretail.report.busi.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * Stand-in for the report centre's average stock query; an unset filter is not applied.
 */
@Data
public class QryAverageStockNumBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String provId;
    private String cityId;
    private String countyId;
    private String companyId;
    /** first day, yyyy-MM-dd */
    private String startDate;
    /** last day, yyyy-MM-dd */
    private String endDate;
}
