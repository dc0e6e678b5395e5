/*
 * Publishes initial quota calculation as an HSF service: it checks only the request object and its
 * province code, then hands the same request to SmcQuotaInitialCalcCombService and returns that
 * service's response as is.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.api.ability.SmcQuotaInitialCalcAbilityService;
import com.zenronix.smc.api.ability.bo.SmcQuotaInitialCalcAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQuotaInitialCalcAbilityRspBO;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.comb.SmcQuotaInitialCalcCombService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;

/**
 * 1、库存额度初始化服务服务
 *
 */

@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "XLS_UAT", serviceInterface = SmcQuotaInitialCalcAbilityService.class)
public class SmcQuotaInitialCalcAbilityServiceImpl implements SmcQuotaInitialCalcAbilityService {

    @Autowired
    private SmcQuotaInitialCalcCombService smcQuotaInitialCalcCombService;

    @Override
    public SmcQuotaInitialCalcAbilityRspBO dealCalcInitialQuota(SmcQuotaInitialCalcAbilityReqBO reqBO) {
        //入参校验
        if (reqBO == null) {
            throw new SmcBusinessException("0001", "库存额度初始计算入参对象不能为空");
        }
        // Only the province code is required here. Any other fields pass through unchecked to the
        // combined service, and both failures use code 0001.
        if (StringUtils.isEmpty(reqBO.getProvId())) {
            throw new SmcBusinessException("0001", "库存额度初始计算入参[省份编码]不能为空");
        }

        //调用组合服务
        return smcQuotaInitialCalcCombService.dealCalcInitialQuota(reqBO);
    }
}
