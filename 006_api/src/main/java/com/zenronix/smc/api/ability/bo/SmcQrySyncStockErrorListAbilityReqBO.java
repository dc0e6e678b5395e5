/*
 * Paged filter over sync errors by bill id, storehouse id and a String status; each criterion is
 * nullable, so any of them can be omitted.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request of SmcQrySyncStockErrorListAbilityService.qrySyncStockErrorList.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcQrySyncStockErrorListAbilityReqBO extends SmcReqPageBaseBO {

    private static final long serialVersionUID = 1L;

    /** 业务对象id(单据id) */
    private Long objectId;

    /** 仓库id */
    private Long storehouseId;

    /** 状态 0:初始 */
    private String status;
}
