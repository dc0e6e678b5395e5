/*
 * Declares a single business-layer call for creating SKU stock, using its own busi request and
 * response BOs.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.service.busi.bo.SmcCreateSkuStockBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcCreateSkuStockBusiRspBO;

/**
 * 商品库存创建业务层接口
 */
public interface SmcCreateSkuStockBusiService {

    SmcCreateSkuStockBusiRspBO createSkuStock(SmcCreateSkuStockBusiReqBO busiReqBO);
}
