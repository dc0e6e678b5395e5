/*
 * Declares the liveness probe a caller checks before calling B2B stock operations. The request
 * goes in as B2BStockHeartbeatReqBO, and the result comes back in B2BStockHeartbeatRspBO, tagged
 * for HSF invocation.
 */
package com.zenronix.smc.ability;

import com.zenronix.smc.ability.bo.B2BStockHeartbeatReqBO;
import com.zenronix.smc.ability.bo.B2BStockHeartbeatRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_DEV",
        invokeTypes= {ServiceInvokeType.HSF})
public interface B2BHeartBeatsStockAbilityService {

    /**
     * B2B提供接口给中台，中台通过heartbeats接口来判断B2B服务是否存活。
     * heartbeats接口返回true：B2B服务存活，中台可以继续进行接口调用
     * heartbeats接口返回false：B2B服务不可用，中台在服务心跳恢复前不需要调用控销、冻结、解冻、查占用等接口
     */
    B2BStockHeartbeatRspBO b2bStockHeartbeats(B2BStockHeartbeatReqBO b2BStockHeartbeatReqBO);

}
