/*
 * One paged response type shared by three query methods. Each returns SmcStockhouseInfoBO rows
 * through SmcRspPageBaseBO and declares nothing extra, so a change here affects all three.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.api.common.bo.SmcStockhouseInfoBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Response of SmcQryStockHouseAbilityService.qryStorehouseInfo,
 * SmcQryStockhouseListAbilityService.qryStockhouseList,
 * SmcStorehouseInfoAbilityService.qryStockHouseInfoList: 新零售加强版查询供货目录仓库分页信息.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcQryStockhouseListAbilityRspBO extends SmcRspPageBaseBO<SmcStockhouseInfoBO> {

    private static final long serialVersionUID = 1L;
}
