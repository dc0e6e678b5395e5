/*
 * Adds no fields; callers of the modify method get only what SmcRspBaseBO carries.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Response of SmcOutStoreBillModifyAbilityService.modifyBill.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcOutStoreBillModifyAbilityRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 1L;
}
