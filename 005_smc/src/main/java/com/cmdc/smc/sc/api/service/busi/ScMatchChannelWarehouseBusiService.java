package com.cmdc.smc.sc.api.service.busi;

import com.cmdc.smc.sc.api.bo.ScMatchChannelWarehouseAbilityReqBO;
import com.cmdc.smc.sc.api.bo.ScMatchChannelWarehouseAbilityRspBO;

/**
 * 匹配触点仓（渠道仓）：为订单商品明细找到触点仓并锁定/解锁触点仓库存
 */
public interface ScMatchChannelWarehouseBusiService {

    /**
     * 功能描述: 匹配触点仓。busiType 02：为每条商品明细匹配触点仓并锁定触点仓库存（onlyCheckFlag 为 "1" 时只匹配不锁定）；
     * busiType 03：解锁明细所在触点仓的库存
     *
     * @param reqBO 订单、渠道及商品明细
     * @return 带触点仓ID的商品明细，respCode "0000" 成功
     */
    ScMatchChannelWarehouseAbilityRspBO matchChannelWarehouse(ScMatchChannelWarehouseAbilityReqBO reqBO);
}
