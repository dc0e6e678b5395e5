/*
 * Returns a single Long warehouse id in addition to the SmcRspBaseBO fields; the Lombok accessors
 * and equality include the inherited fields.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Response of SmcCreateStockhouseAbilityService.dealCreateStockhouse,
 * SmcCreateStockhouseAbilityService.dealCreateStockhouseList: 新增库房信息.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcCreateStockhouseAbilityRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 1L;

    /** 仓库id */
    private Long storehouseId;
}
