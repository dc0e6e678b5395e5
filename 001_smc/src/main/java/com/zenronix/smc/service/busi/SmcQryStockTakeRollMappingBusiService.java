package com.zenronix.smc.service.busi;

import com.zenronix.smc.service.busi.bo.SmcQryStockTakeRollMappingBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryStockTakeRollMappingBusiRspBO;

/**
 * 描述：盘点单滚动数据查询
 */
public interface SmcQryStockTakeRollMappingBusiService {
    /**
     * 功能描述: <br>
     * 〈盘点单滚动数据查询〉
     *
     * @param reqBO
     * @return
     */
    SmcQryStockTakeRollMappingBusiRspBO qryStockTakeRoll(SmcQryStockTakeRollMappingBusiReqBO reqBO);
}
