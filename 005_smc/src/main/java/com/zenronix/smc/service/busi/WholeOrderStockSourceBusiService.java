/*
 * Declares two stock-source lookups with identical signatures, each taking a channel-warehouse
 * match request and returning its response. Callers choose between them by method, because the
 * types do not tell the two apart.
 */
package com.zenronix.smc.service.busi;

import com.cmdc.smc.sc.api.bo.ScMatchChannelWarehouseAbilityReqBO;
import com.cmdc.smc.sc.api.bo.ScMatchChannelWarehouseAbilityRspBO;

public interface WholeOrderStockSourceBusiService {

    /**
     * @Description: 跟进供货计划，查询商品库存
     * @param: [rqst]
     * @return:ScMatchChannelWarehouseAbilityRspBO
     */
    ScMatchChannelWarehouseAbilityRspBO b2bWholeOrderGetStockSource(ScMatchChannelWarehouseAbilityReqBO rqst);

    /**
     * @Description: 查询商品库存
     * @param: [rqst]
     * @return:com.cmdc.smc.sc.api.bo.ScMatchChannelWarehouseAbilityRspBO
     */
    ScMatchChannelWarehouseAbilityRspBO wholeOrderGetStockSource(ScMatchChannelWarehouseAbilityReqBO rqst);
}
