package com.zenronix.smc.service.busi;

import com.zenronix.smc.service.busi.bo.SmcStockChgAprvBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcStockChgAprvBusiRspBO;

/**
 * 描述：库存调整操作申请提交审批，待审批批次、数量订单审批
 */
public interface SmcStockChgAprvBusiService {
    /**
     * 功能描述: <br>
     * 〈库存调整审批操作〉
     * @param reqBO
     * @return
     */
    SmcStockChgAprvBusiRspBO dealStockChgApvl(SmcStockChgAprvBusiReqBO reqBO);
}
