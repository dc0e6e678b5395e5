package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcQryMaterialIdByImsiAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryMaterialIdByImsiAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * @Title: SmcQryMaterialIdByImsiAbilityService
 */
@TempServiceInfo(group = "XLS_UAT",version = "1.0.0",invokeTypes = {ServiceInvokeType.HSF})
public interface SmcQryMaterialIdByImsiAbilityService {
    /**
     * 功能描述: 制卡查询物料号接口
     * @param smcQryMaterialIdByImsiAbilityReqBO
     * @return
     */
    SmcQryMaterialIdByImsiAbilityRspBO qryMaterialIdByImsi(SmcQryMaterialIdByImsiAbilityReqBO smcQryMaterialIdByImsiAbilityReqBO);
}
