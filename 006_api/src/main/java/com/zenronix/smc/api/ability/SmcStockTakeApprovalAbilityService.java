package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcStockTakeApprovalAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcStockTakeApprovalAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * @Description 盘点操作
 */
@TempServiceInfo(group = "XLS_UAT", version = "1.0.0", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcStockTakeApprovalAbilityService {
    /**
     * 开始盘点
     *
     * @param smcStockTakeApprovalAbilityReqBO
     * @return
     */
    SmcStockTakeApprovalAbilityRspBO approvalStockTake(SmcStockTakeApprovalAbilityReqBO smcStockTakeApprovalAbilityReqBO);

}
