/*
 * Declares one HSF-invoked query that maps a channel id in ScmQryLogicalWhByChannelIdAbilityReqBO
 * to the logical warehouses and display flag returned in ScmQryLogicalWhByChannelIdAbilityRspBO.
 * The interface has no other methods.
 */
package com.zenronix.smc.ability;

import com.zenronix.smc.ability.bo.ScmQryLogicalWhByChannelIdAbilityReqBO;
import com.zenronix.smc.ability.bo.ScmQryLogicalWhByChannelIdAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_DEV",
        invokeTypes= {ServiceInvokeType.HSF})
public interface ScmQryLogicalWhByChannelIdAbilityService {

    /**
     * 根据渠道id查询具备的逻辑仓  和 是否展示运营商仓
     */
    ScmQryLogicalWhByChannelIdAbilityRspBO scmQryLogicalWhByChannelId(ScmQryLogicalWhByChannelIdAbilityReqBO reqBO);

}
