/*
 * Carries three values beside the SmcReqBaseBO fields: a Long warehouse id, a material code and a
 * warehouse type. Lombok supplies the accessors and callSuper equality.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request of
 * SmcDeleteStockhouseAutomaticDistributionAbilityService.deleteStockhouseAutomaticDistribution:
 * 自动分拨策略删除.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcDeleteStockhouseAutomaticDistributionAbilityReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;

    /** 仓库ID */
    private Long storehouseId;

    /** 物料编码 */
    private String materialCode;

    /** 仓库类型 */
    private String storehouseType;
}
