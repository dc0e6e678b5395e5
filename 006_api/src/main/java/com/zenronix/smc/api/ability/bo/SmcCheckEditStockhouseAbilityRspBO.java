/*
 * Adds no fields of its own; its base is the paged response typed to SmcStockhouseInfoBO, so any
 * rows it carries are held by that base class.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.api.common.bo.SmcStockhouseInfoBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Response of SmcCheckEditStockhouseAbilityService.checkEditStockhouse: 编辑校验是否允许编辑.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcCheckEditStockhouseAbilityRspBO extends SmcRspPageBaseBO<SmcStockhouseInfoBO> {

    private static final long serialVersionUID = 1L;
}
