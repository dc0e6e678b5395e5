/*
 * Declares one remote operation that pushes a stock change to the front warehouse. It takes a sync
 * request and returns only the shared base response.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcFrontRepoSyncReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = ServiceInvokeType.HSF)
public interface SmcFrontRepoAbilityService {
    /**
     * 库存变化同步前置仓库服务
     *
     * @param reqBO 入参参数
     * @return 应答参数
     */
    public SmcRspBaseBO stockChangeFrontRepo(SmcFrontRepoSyncReqBO reqBO);
}
