/*
 * Exposes front business warehouse matching as an HSF service by forwarding each request unchanged
 * to the injected business service and returning its response as is; no validation or error
 * handling happens at this layer.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.ability.SmcXiaoMiMatchWarehouseAbilityService;
import com.zenronix.smc.ability.bo.SmcXiaoMiMatchWhReqBO;
import com.zenronix.smc.ability.bo.SmcXiaoMiMatchWhRspBO;
import com.zenronix.smc.service.busi.SmcXiaoMiMatchWarehouseBusiService;

import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceInterface = SmcXiaoMiMatchWarehouseAbilityService.class, serviceGroup = "XLS_DEV", serviceVersion = "1.0.0")
public class SmcXiaoMiMatchWarehouseAbilityServiceImpl implements SmcXiaoMiMatchWarehouseAbilityService {

    @Autowired
    private SmcXiaoMiMatchWarehouseBusiService smcXiaoMiMatchWarehouseBusiService;
    /**
    * @Description: 小米前置业务仓匹配
    */
    @Override
    public SmcXiaoMiMatchWhRspBO realWhXiaoMi(SmcXiaoMiMatchWhReqBO reqBO) {
        // The business service's response, and any exception it throws, reaches the caller
        // directly.
        return smcXiaoMiMatchWarehouseBusiService.realWhXiaoMi(reqBO);
    }
}
