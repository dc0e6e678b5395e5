/*
 * Carries a list of IMSI strings to look up in one call; the list may be null or empty and is not
 * validated here.
 */
package com.zenronix.smc.api.ability.bo;

import java.util.List;

import com.zenronix.smc.api.base.SmcReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request of SmcQrySkuIdByImsiAbilityService.qrySkuIdByImsi.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcQrySkuIdByImsiAbilityReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;

    /** imsi集合 */
    private List<String> imsis;
}
