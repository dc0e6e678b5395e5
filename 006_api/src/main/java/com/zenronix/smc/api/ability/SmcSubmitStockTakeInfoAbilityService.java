/*
 * Declares three stock-take calls: submitting take information, saving inventory data and changing
 * an execution time. The last two share SmcInventoryInfoBO as input and SmcMergeStockRspBO as the
 * result wrapper.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcInventoryDiffBO;
import com.zenronix.smc.api.ability.bo.SmcInventoryInfoBO;
import com.zenronix.smc.api.ability.bo.SmcMergeStockRspBO;
import com.zenronix.smc.api.ability.bo.SmcSubmitStockTakeInfoAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcSubmitStockTakeInfoAbilityRspBO;

import java.util.List;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 提交盘点信息业务服务
 */
@TempServiceInfo(group = "XLS_UAT", version = "1.0.0", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcSubmitStockTakeInfoAbilityService {

    /**
     * 提交盘点信息
     * @param smcSubmitStockTakeInfoAbilityReqBO
     * @return
     */
    SmcSubmitStockTakeInfoAbilityRspBO submitStockTakeInfo(SmcSubmitStockTakeInfoAbilityReqBO smcSubmitStockTakeInfoAbilityReqBO);

    // Returns SmcMergeStockRspBO typed with a List of SmcInventoryDiffBO, so the difference rows
    // come back inside the response.
    SmcMergeStockRspBO<List<SmcInventoryDiffBO>> saveInventory(SmcInventoryInfoBO smcInventoryInfoBO);
    // Uses the raw SmcMergeStockRspBO, so no typed payload is declared for the result.
    SmcMergeStockRspBO modifyExecTime(SmcInventoryInfoBO smcInventoryInfoBO);
}
