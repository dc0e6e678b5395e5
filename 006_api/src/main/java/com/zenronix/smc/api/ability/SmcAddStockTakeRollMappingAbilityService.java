package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcAddStockTakeRollMappingAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcAddStockTakeRollMappingAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 新增盘点和摇奖对应关系表信息服务
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcAddStockTakeRollMappingAbilityService {

    /**
     * 新增盘点和摇奖对应关系表信息服务
     * @param smcAddStockTakeRollMappingAbilityReqBO
     * @return
     */
    SmcAddStockTakeRollMappingAbilityRspBO addStockTakeRoll(SmcAddStockTakeRollMappingAbilityReqBO smcAddStockTakeRollMappingAbilityReqBO);
}
