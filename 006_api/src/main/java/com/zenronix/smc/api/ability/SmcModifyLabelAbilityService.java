package com.zenronix.smc.api.ability;

import com.zenronix.newretail.toolkit.bo.RspBaseBO;
import com.zenronix.smc.api.ability.bo.SmcQryLabelReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * @description: SmcModifyLabelAbilityService
 */
@TempServiceInfo(group = "XLS_UAT",version = "1.0.0",invokeTypes = {ServiceInvokeType.HSF})
public interface SmcModifyLabelAbilityService {
    /**修改icc-imsi对应关系
     * @param smcQryLabelReqBO
     * @return
     */
    RspBaseBO saveBarcode(SmcQryLabelReqBO smcQryLabelReqBO);
}
