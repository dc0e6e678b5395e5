package com.zenronix.smc.service.busi;

import com.zenronix.smc.api.ability.bo.SmcQrySkuStoreNumAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQrySkuStoreNumAbilityRspBO;

/**
 * 描述：查询市公司可用库存数接口(外)
 */
public interface SmcQrySkuStoreNumBusiService {
    /**
     * 功能描述: <br>
     * 〈查询市公司可用库存〉
     * @param reqBO
     * @return
     */
    SmcQrySkuStoreNumAbilityRspBO qrySkuStoreInfo(SmcQrySkuStoreNumAbilityReqBO reqBO);
}
