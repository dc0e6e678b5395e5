/*
 * Declares a single business-layer lookup from an IMSI to a material ID, reusing the ability-layer
 * request and response objects.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.api.ability.bo.SmcQryMaterialIdByImsiAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryMaterialIdByImsiAbilityRspBO;

/**
 * 根据IMSI查询物料ID接口
 */
public interface SmcQryMaterialIdByImsiBusiService {

    SmcQryMaterialIdByImsiAbilityRspBO qryMaterialIdByImsi(SmcQryMaterialIdByImsiAbilityReqBO reqBO);
}
