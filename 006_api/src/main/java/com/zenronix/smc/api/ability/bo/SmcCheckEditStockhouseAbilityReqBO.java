/*
 * Identifies the warehouse to check by a single Long id beside the SmcReqBaseBO fields, with
 * Lombok accessors and callSuper equality.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request of SmcCheckEditStockhouseAbilityService.checkEditStockhouse: 编辑校验是否允许编辑.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcCheckEditStockhouseAbilityReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;

    /** 仓库ID */
    private Long storehouseId;
}
