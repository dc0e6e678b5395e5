package com.zenronix.smc.service.busi;

import com.zenronix.smc.service.busi.bo.SmcQrySkuIdByImsiBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQrySkuIdByImsiBusiRspBO;

/**
 * 描述：根据IMSI查询物料信息
 */
public interface SmcQrySkuIdByImsiBusiService {
    /**
     * 功能描述: <br>
     * 〈根据IMSI查询物料信息〉
     *
     * @param reqBO
     * @return
     */
    SmcQrySkuIdByImsiBusiRspBO qrySkuIdByImsi(SmcQrySkuIdByImsiBusiReqBO reqBO);
}
