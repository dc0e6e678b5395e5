package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.CheckStockReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.xxl.job.core.handler.annotation.XxlJob;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * @title: SmcCheckRealStockAndLogicalDistriAbilityService
 * @description: 实物库存与逻辑库存不匹配校验-代销数据接口
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcCheckRealStockAndLogicalDistriAbilityService {
    /**
     * 实物库存与逻辑库存不匹配校验-代销数据调度接口
     */
    @XxlJob(value = "checkRealStockAndLogicalDistri")
    SmcRspBaseBO checkRealStockAndLogicalDistri(CheckStockReqBO checkStockReqBO);
}
