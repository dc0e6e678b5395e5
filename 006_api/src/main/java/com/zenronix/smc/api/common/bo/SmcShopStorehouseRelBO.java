/*
 * A serializable Lombok bean linking a shop to a storehouse, with its default storehouse,
 * organisation, company names, operator and status. Each date and status also has a String
 * companion, and nothing in the class keeps the two in step.
 */
package com.zenronix.smc.api.common.bo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.zenronix.smc.api.util.LongJsonSerializer;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class SmcShopStorehouseRelBO
        implements Serializable {
    private static final long serialVersionUID = 6236150706477926001L;

    private Long seq;

    private Long shopId;

    /**
     * Only the two storehouse ids go through LongJsonSerializer; seq, shopId and operId use
     * Jackson's default number output.
     */
    @JsonSerialize(using = LongJsonSerializer.class)
    private Long storehouseId;

    @JsonSerialize(using = LongJsonSerializer.class)
    private Long defaultStorehouseId;

    private String defaultBossOrgId;

    private String defaultStorehouseName;

    private String defaultCompanyName;

    private Long operId;

    private Date operDate;

    /**
     * Callers must fill this text form of operDate themselves.
     */
    private String operDateStr;

    private Date updateTime;

    private String updateTimeStr;

    private String status;

    private String statusStr;

    private String companyName;
}
