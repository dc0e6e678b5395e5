/*
 * Carries a list of MaterialCodeBO entries plus the warehouse id, the shop organisation id, the
 * warehouse type and the isCons string. Lombok's equality covers the list, these values and the
 * SmcReqBaseBO fields.
 */
package com.zenronix.smc.api.ability.bo;

import java.util.List;

import com.zenronix.smc.api.base.SmcReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request of
 * SmcCreateStockhouseAutomaticDistributionAbilityService.createStockhouseAutomaticDistribution:
 * 自动分拨策略新增.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcCreateStockhouseAutomaticDistributionAbilityReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;

    private List<MaterialCodeBO> materialCodeBOS;

    /** 仓库ID */
    private Long storehouseId;

    /** 门店机构ID */
    private Long orgId;

    /** 仓库类型 */
    private String storehouseType;

    private String isCons;
}
