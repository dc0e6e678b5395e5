package com.zenronix.smc.service.busi;

import com.zenronix.smc.service.busi.bo.SmcQryStockhouseListBySkuAndShopBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryStockhouseListBySkuAndShopBusiRspBO;

/**
 * 描述：查询市公司库存根据商品SKU和营业厅编码
 */
public interface SmcQryStockhouseListBySkuAndShopBusiService {
    /**
     * 功能描述: <br>
     * 〈查询市公司库存根据商品SKU和营业厅编码〉
     *
     * @param reqBO
     * @return
     */
    SmcQryStockhouseListBySkuAndShopBusiRspBO qryStockhouseListBySkuAndShop(SmcQryStockhouseListBySkuAndShopBusiReqBO reqBO);
}
