package com.zenronix.smc.service.busi;

import com.zenronix.smc.api.ability.bo.SmcQryUnSaleCountsAbilityReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;

/**
 * 描述：根据SKUID，供货商编码，数量，商品品牌，营业厅省份删除库存表smc_stockhouse的数据；校验供货商编码对应的供应名称是否为普市；
 */
public interface SmcStockDeleteBusiService {

    /**
     * 功能描述: <br>
     * 〈根据SKUID，供货商编码，数量，商品品牌，营业厅省份删除库存表smc_stockhouse的数据〉
     *
     * @param reqBO
     * @return
     */
    SmcRspBaseBO smcDeleteStock(SmcQryUnSaleCountsAbilityReqBO reqBO);
}
