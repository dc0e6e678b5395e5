/*
 * Request that scopes an initial quota calculation by supplier, city, county, company and a start
 * and end date.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request of SmcQuotaInitialCalcAbilityService.dealCalcInitialQuota.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcQuotaInitialCalcAbilityReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;

    /** 供应商编码 */
    private String provId;

    /**
     * Kept as a String, so neither this bound nor endDate is parsed or checked when the request is
     * built.
     */
    private String startDate;

    private String endDate;

    /** 市代码 */
    private String cityId;

    /** 区\县代码 */
    private String countyId;

    /** 公司id */
    private String companyId;
}
