/*
 * Declares one HSF-invoked detail lookup. It takes the bill request type
 * SmcOutStoreBillAddAbilityReqBO as its query input and returns ScmECOutAndInStockRspBO.
 */
package com.zenronix.smc.ability;

import com.zenronix.smc.ability.bo.ScmECOutAndInStockRspBO;
import com.zenronix.smc.api.ability.bo.SmcOutStoreBillAddAbilityReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_DEV",
        invokeTypes= {ServiceInvokeType.HSF})
public interface ScmECOutAndInStockSyncAbilityService {

    /**
     * 查询出入库详情  获取电子面单回传单号 物流单号 实际发货时间 物流公司
     * @param req
     * @return
     */
    ScmECOutAndInStockRspBO querySyncDetail(SmcOutStoreBillAddAbilityReqBO req);
}
