package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.CheckStockReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.xxl.job.core.handler.annotation.XxlJob;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * @title: SmcCheckRealStockAndLogicalAbilityService
 * @description: 实物库存与逻辑库存不匹配校验可销单调度接口服务
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcCheckRealStockAndLogicalAbilityService {
    /**
     * 实物库存与逻辑库存不匹配校验可销单调度接口
     */
    @XxlJob(value = "checkRealStockAndLogical")
    SmcRspBaseBO checkRealStockAndLogical(CheckStockReqBO checkStockReqBO);
}
