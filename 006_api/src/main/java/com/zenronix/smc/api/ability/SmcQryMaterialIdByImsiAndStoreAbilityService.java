package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcQryMaterialIdByImsiAndStoreAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryMaterialIdByImsiAndStoreAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * @description: 根据imsi通过优选反馈信息获取物料号库房号
 */
@TempServiceInfo(group = "XLS_UAT", version = "1.0.0", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcQryMaterialIdByImsiAndStoreAbilityService {
    /**
     * 功能描述: 制卡查询物料号接口
     * @param smcQryMaterialIdByImsiAndStoreAbilityReqBO
     * @return
     */
    SmcQryMaterialIdByImsiAndStoreAbilityRspBO qryImsiInfo(SmcQryMaterialIdByImsiAndStoreAbilityReqBO smcQryMaterialIdByImsiAndStoreAbilityReqBO);

}
