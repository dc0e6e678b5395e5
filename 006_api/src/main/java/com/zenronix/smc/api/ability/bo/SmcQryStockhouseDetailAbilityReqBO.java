/*
 * Identifies one storehouse by a Long id or a String number; both are nullable, and this class
 * neither requires either one nor checks that they agree.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request of SmcQryStockhouseDetailAbilityService.qryStockhouseDetail: 查询仓库标准信息.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcQryStockhouseDetailAbilityReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;

    /** 仓库ID */
    private Long storehouseId;

    /** 仓库编号 */
    private String storehouseNo;
}
