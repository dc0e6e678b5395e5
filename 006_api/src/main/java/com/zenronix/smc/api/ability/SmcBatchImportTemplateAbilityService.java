package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcLogisticsLimitAbilityRspBO;
import com.zenronix.smc.api.ability.bo.SmcRealLogisticsSyncRuleAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * @title: SmcBatchImportTemplateAbilityService
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcBatchImportTemplateAbilityService {
    /**
     * @description: 物流手机号开关及限量标签批量导入-模板下载
     */
    SmcLogisticsLimitAbilityRspBO getLogisticsLimitTemp();

    /**
     * @description: 实时对接物流开关控制规则导入-模板下载
     */
    SmcRealLogisticsSyncRuleAbilityRspBO getRealLogisticsSyncRuleTemp();

    /**
     * @Description: 物流手机号库存展示状态标签批量导入-模板下载
     */
    SmcLogisticsLimitAbilityRspBO getIndexLogisticsLimitTemp();
}
