/*
 * Pairs an old and a new IMSI string on top of the base request fields.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request of SmcImsiLockChangeAbilityService.imsiLockChange.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcImsiLockChangeAbilityReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;

    /**
     * Set together with oldImsi; this class checks neither for null nor for format.
     */
    private String newImsi;

    private String oldImsi;
}
