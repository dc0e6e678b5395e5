/*
 * Declares no fields; any data passed to the update comes solely from the inherited base request
 * fields.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request of SmcMagicStoreUpdateAbilityService.stockChangeMagicStore.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcMagicStockUpdateReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;
}
