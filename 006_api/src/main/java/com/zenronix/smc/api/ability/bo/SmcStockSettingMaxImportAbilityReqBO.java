/*
 * Import request that declares no fields, so only the inherited user and organisation fields of
 * SmcReqBaseBO are sent.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request of SmcStockSettingMaxImportAbilityService.importStockSettingMax.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcStockSettingMaxImportAbilityReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;
}
