/*
 * Request that scopes the used-quota initial calculation to a single province, given as a String
 * id, plus the inherited user fields.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request of SmcUsedQuotaInitialCalcAbilityService.dealUsedQuotaInitialCalc.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcUsedQuotaInitialCalcAbilityReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;

    /** 省份id */
    private String provId;
}
