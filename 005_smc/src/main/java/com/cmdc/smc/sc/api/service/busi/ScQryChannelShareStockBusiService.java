package com.cmdc.smc.sc.api.service.busi;

import com.cmdc.smc.sc.api.bo.ScQryChannelShareStockReqBO;
import com.cmdc.smc.sc.api.bo.ScQryChannelShareStockRsqBO;

/**
 * 查询触点仓共享库存（实现：SmcMatchWarehouseBusiServiceImpl）
 */
public interface ScQryChannelShareStockBusiService {

    /**
     * 按触点仓、物料查询触点仓共享可售库存，触点虚仓的共享可售数量扣减冻结量
     *
     * @param reqBO 触点仓ID（或ID集合）、物料编码（或编码集合），不能都为空
     * @return 触点仓库存集合，respCode "0000" 成功
     */
    ScQryChannelShareStockRsqBO scQryChannelShareStock(ScQryChannelShareStockReqBO reqBO);
}
