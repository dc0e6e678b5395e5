/*
 * Declares no fields, so the response holds only SmcRspBaseBO content, and Lombok's equality
 * defers to that base.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Response of
 * SmcDeleteStockhouseAutomaticDistributionAbilityService.deleteStockhouseAutomaticDistribution:
 * 自动分拨策略删除.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcDeleteStockhouseAutomaticDistributionAbilityRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 1L;
}
