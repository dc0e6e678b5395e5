/*
 * Response with no fields of its own; the result of the startup or shutdown is reported through
 * the inherited respCode and respDesc.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Response of SmcStartupOrShutdownStockhouseAbilityService.dealStartupOrShutdown: 仓库启用/停用服务.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcStartupOrShutdownStockhouseAbilityRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 1L;
}
