package com.zenronix.smc.service.busi;

import com.zenronix.smc.service.busi.bo.SmcSaleQuotaCalcBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcSaleQuotaCalcBusiRspBO;

/**
 * 描述：基于供货商编码做仓库销售额度控制
 */
public interface SmcSaleQuotaCalcBusiService {

    /**
     * 功能描述: <br>
     * 〈基于供货商编码做仓库销售额度控制逻辑〉
     * @param reqB0
     * @return
     */
    SmcSaleQuotaCalcBusiRspBO dealSaleQuotaCalc(SmcSaleQuotaCalcBusiReqBO reqB0);
}
