/*
 * Adds no fields, so the service methods listed below return only what SmcRspBaseBO holds, and
 * callSuper equality compares just those fields.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Response of
 * SmcCreateStockhouseAutomaticDistributionAbilityService.createStockAutomaticDistributionCons,
 * SmcCreateStockhouseAutomaticDistributionAbilityService.createStockhouseAutomaticDistribution:
 * 自动分拨策略新增.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcCreateStockhouseAutomaticDistributionAbilityRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 1L;
}
