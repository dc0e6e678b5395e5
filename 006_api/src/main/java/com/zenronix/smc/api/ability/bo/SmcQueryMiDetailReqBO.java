/*
 * Shared request for three detail methods, carrying two String parameters; both are plain text
 * with no format enforced in this class.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request of SmcQueryMiDetailAbilityService.getAllAllowDate,
 * SmcQueryMiDetailAbilityService.queryAppleDetail, SmcQueryMiDetailAbilityService.queryMiDetail.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcQueryMiDetailReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;

    private String qryPages;

    private String qryDate;
}
