/*
 * Carries no fields of its own, so the result of the stockhouse edit travels only in what
 * SmcRspBaseBO holds.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Response of SmcEditStockhouseAbilityService.dealEditStockhouse: 编辑库房信息.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcEditStockhouseAbilityRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 1L;
}
