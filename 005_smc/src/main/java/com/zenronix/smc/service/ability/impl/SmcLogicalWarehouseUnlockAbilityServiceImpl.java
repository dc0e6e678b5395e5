/*
 * Provides two unlock operations over HSF, both passed to the same business service. The single
 * unlock logs its request as JSON and converts any failure into SmcBusinessException with code
 * 8888. The unlock-all path passes its request and any exception through untouched.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSON;
import com.cmdc.smc.sc.api.bo.ScMatchChannelWarehouseAbilityReqBO;
import com.zenronix.smc.ability.SmcLogicalWarehouseUnlockAbilityService;
import com.zenronix.smc.ability.bo.SmcLogicalWarehouseUnlockAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcLogicalWarehouseUnlockAbilityRspBO;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.busi.SmcLogicalWarehouseUnlockBusiService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 实体仓/逻辑仓解占库服务实现类
 */
@HSFProvider(serviceInterface = SmcLogicalWarehouseUnlockAbilityService.class, serviceGroup = "XLS_DEV", serviceVersion = "1.0.0")
public class SmcLogicalWarehouseUnlockAbilityServiceImpl implements SmcLogicalWarehouseUnlockAbilityService {
    private static final Logger log = LoggerFactory.getLogger(SmcLogicalWarehouseUnlockAbilityServiceImpl.class);

    @Autowired
    private SmcLogicalWarehouseUnlockBusiService smcLogicalWarehouseUnlockBusiService;

    @Override
    public SmcLogicalWarehouseUnlockAbilityRspBO smcLogicalWarehouseUnlock(SmcLogicalWarehouseUnlockAbilityReqBO smcLogicalWarehouseUnlockAbilityReqBO) {
        log.debug("实体仓/逻辑仓解占库服务入参：" + JSON.toJSONString(smcLogicalWarehouseUnlockAbilityReqBO));
        try {
            return smcLogicalWarehouseUnlockBusiService.smcLogicalWarehouseUnlock(smcLogicalWarehouseUnlockAbilityReqBO);
        } catch (SmcBusinessException smc) {
            smc.printStackTrace();
            log.error("实体仓/逻辑仓解占库服务失败：" + smc.getMessage());
            throw new SmcBusinessException("8888", "实体仓/逻辑仓解占库服务失败" + smc);
        } catch (Exception e) {
            e.printStackTrace();
            log.error("实体仓/逻辑仓解占库服务异常：" + e.getMessage());
            throw new SmcBusinessException("8888", "实体仓/逻辑仓解占库服务异常" + e);
        }
    }

    @Override
    public SmcLogicalWarehouseUnlockAbilityRspBO smcUnlockAll(ScMatchChannelWarehouseAbilityReqBO scMatchChannelWarehouseAbilityReqBO) {
        // There is no logging or exception conversion here, so callers see the business service's
        // exceptions as thrown.
        return smcLogicalWarehouseUnlockBusiService.smcUnlockAll(scMatchChannelWarehouseAbilityReqBO);
    }
}
