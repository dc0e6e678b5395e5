package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.ScmStockDiffeInfoBO;
import com.zenronix.smc.api.ability.bo.ScmStockDiffeTaskReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.xxl.job.core.handler.annotation.XxlJob;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * Description: scm差异表
 */
@TempServiceInfo(group = "XLS_UAT", version = "1.0.0", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcStockScmTaskAbilityService {

    /**
     * 任务查询
     */
    SmcRspPageBaseBO<ScmStockDiffeInfoBO>  queryTask(ScmStockDiffeTaskReqBO reqBO);


    /**
     * 任务编辑
     */
    SmcRspBaseBO  editTask(ScmStockDiffeTaskReqBO reqBO);

    /**
     * 任务新增
     */
    @XxlJob("scmAuditTask")
    SmcRspBaseBO  addTask();

}
