/*
 * Shared by three methods, including the two checks. Beyond the base response, all three return
 * only a list of Long storehouse ids, which is null unless the service sets it.
 */
package com.zenronix.smc.api.ability.bo;

import java.util.List;

import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Response of SmcQryStockhouseListBySkuAndShopAbilityService.checkImsi,
 * SmcQryStockhouseListBySkuAndShopAbilityService.checkStock,
 * SmcQryStockhouseListBySkuAndShopAbilityService.qryStockhouseListBySkuAndShop:
 * 新零售加强版根据SkuId及网点查询仓库编码集合.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcQryStockhouseListBySkuAndShopAbilityRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 1L;

    /** 仓库id集合 */
    private List<Long> storehouseIds;
}
