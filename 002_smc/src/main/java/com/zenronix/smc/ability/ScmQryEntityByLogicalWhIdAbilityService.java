/*
 * Declares one HSF-invoked query that maps a logical warehouse id in
 * ScmQryEntityByLogicalWhIdAbilityReqBO to the owning entity returned in
 * ScmQryEntityByLogicalWhIdAbilityRspBO. The interface has no other methods.
 */
package com.zenronix.smc.ability;

import com.zenronix.smc.ability.bo.ScmQryEntityByLogicalWhIdAbilityReqBO;
import com.zenronix.smc.ability.bo.ScmQryEntityByLogicalWhIdAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_DEV",
        invokeTypes= {ServiceInvokeType.HSF})
public interface ScmQryEntityByLogicalWhIdAbilityService {

    /**
     * 根据逻辑仓id查询 逻辑仓所属具体的服务商id或名称
     */
    ScmQryEntityByLogicalWhIdAbilityRspBO scmQryEntityByLogicalWhId(ScmQryEntityByLogicalWhIdAbilityReqBO reqBO);

}
