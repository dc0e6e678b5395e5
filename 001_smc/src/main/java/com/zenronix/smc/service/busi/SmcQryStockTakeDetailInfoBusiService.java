package com.zenronix.smc.service.busi;

import com.zenronix.smc.service.busi.bo.SmcQryStockTakeDetailInfoBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryStockTakeDetailInfoBusiRspBO;

/**
 * 描述：临时盘点单-查询盘点单物料信息
 */
public interface SmcQryStockTakeDetailInfoBusiService {
    /**
     * 功能描述: <br>
     * 〈临时盘点单-查询盘点单物料信息〉
     * @param reqBO
     * @return
     */
    SmcQryStockTakeDetailInfoBusiRspBO qryStockTakeDetailInfo(SmcQryStockTakeDetailInfoBusiReqBO reqBO);
}
