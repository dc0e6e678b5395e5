package com.zenronix.smc.service.busi;

import com.zenronix.smc.service.busi.bo.SmcQryStockInstancePageBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryStockInstancePageBusiRspBO;

/**
 * 描述：库存互联网查询串码
 */
public interface SmcQryStockInstancePageBusiService {
    /**
     * 功能描述: <br>
     * 〈库存互联网查询串码〉
     *
     * @param reqBO
     * @return
     */
    SmcQryStockInstancePageBusiRspBO qryStockInstancePage(SmcQryStockInstancePageBusiReqBO reqBO);
}
