/*
 * Wraps one list of SmcSkuSaleNumBO entries on top of the base response; Lombok generates its
 * accessors and an equality that covers both the list and the inherited fields.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.api.common.bo.SmcSkuSaleNumBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Response of SmcGetSaleNumFromRedisAbilityService.getSaleNum.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcGetSaleNumFromRedisAbilityRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 1L;

    /**
     * 仓库单品的可售数(unSaleNum)和锁定数(lockNum)，取自redis
     */
    private List<SmcSkuSaleNumBO> skuSaleNumList;
}
