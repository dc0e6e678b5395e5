package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcQryImsiLableAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryImsiLableAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * @Title: SmcQryImsiLableAbilityService
 * @description: 根据Imsi号码查询ImsiLable信息
 */
@TempServiceInfo(group = "XLS_UAT",version = "1.0.0",invokeTypes = {ServiceInvokeType.HSF})
public interface SmcQryImsiLableAbilityService {
    /**
     * @description: 根据Imsi号码查询ImsiLable信息
     */
    SmcQryImsiLableAbilityRspBO qryImsiLable(SmcQryImsiLableAbilityReqBO smcqryImsiLableAbilityReqBO);
}
