/*
 * Declares a test contract with a no-argument call that returns a string and an extension-point
 * check that takes an oversell quantity update request.
 */
package com.zenronix.smc.ability;

import com.zenronix.smc.ability.bo.SmcUpdateOverSellNumReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 单元测试
 */
@TempServiceInfo(group = "XLS_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.HSF})
public interface TestService {
    String deal();

    /**
     * 扩展点测试接口一
     */
    SmcRspBaseBO smcExtendTest1(SmcUpdateOverSellNumReqBO reqBO);
}
