/*
 * Two ways to set oversell numbers: a direct update returning a base response, and an import that
 * reuses the material sales whitelist import request and returns an import response.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.ability.bo.SmcPrMaterialSalesWhiteImportAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcUpdateOverSellNumReqBO;
import com.zenronix.smc.ability.bo.UpdateOverSellNumImportRspBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;

/**
 * 实体仓超卖库存设置
 */
public interface SmcUpdateOverSellNumBusiService {

    SmcRspBaseBO updateOverSellNum(SmcUpdateOverSellNumReqBO reqBO);

    UpdateOverSellNumImportRspBO importUpdateOverSellNum(SmcPrMaterialSalesWhiteImportAbilityReqBO reqBO);
}
