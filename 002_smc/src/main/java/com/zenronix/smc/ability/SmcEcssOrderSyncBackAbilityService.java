/*
 * Declares one HSF-invoked callback that receives an order status sync result in
 * SmcEcssOrderSyncBackReqBO and answers with SmcEcssOrderSyncBackRspBO. The interface keeps no
 * state.
 */
package com.zenronix.smc.ability;

import com.zenronix.smc.ability.bo.SmcEcssOrderSyncBackReqBO;
import com.zenronix.smc.ability.bo.SmcEcssOrderSyncBackRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_DEV",
        invokeTypes= {ServiceInvokeType.HSF})
public interface SmcEcssOrderSyncBackAbilityService {
    /**
     * 同步订单状态回调
     *
     * @param reqBO
     * @return
     */
    SmcEcssOrderSyncBackRspBO syncOrderBack(SmcEcssOrderSyncBackReqBO reqBO);
}
