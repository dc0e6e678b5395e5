package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcAddStockTakeInfoAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcAddStockTakeInfoAbilityRspBO;
import com.zenronix.smc.api.ability.bo.SmcSubmitStockTakeInfoAbilityReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 新增盘点主表信息
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcAddStockTakeInfoAbilityService {

    /**
     * 新增盘点主表信息
     * @param smcAddStockTakeInfoAbilityReqBO
     * @return
     */
    SmcAddStockTakeInfoAbilityRspBO addStockTakeInfo(SmcAddStockTakeInfoAbilityReqBO smcAddStockTakeInfoAbilityReqBO);

    /**
     * 更新盘点主表信息
     * @param smcSubmitStockTakeInfoAbilityReqBO
     * @return
     */
    SmcRspBaseBO updeteRemark(SmcSubmitStockTakeInfoAbilityReqBO smcSubmitStockTakeInfoAbilityReqBO);
}
