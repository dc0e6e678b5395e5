/*
 * Declares two lookups that share one request type and one response type, so callers fill the same
 * request BO for either. HSF is the listed invoke type.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcQryUnSaleCountsAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryUnSaleCountsAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 查询销售单元可用实仓库存数量
 */
@TempServiceInfo(group = "XLS_UAT", version = "1.0.0", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcQryUnSaleCountsAbilityService {

    // This is the single-call form. Its signature is identical to qryUnSaleCountsList's, so the
    // behaviour that differs is not visible here.
    SmcQryUnSaleCountsAbilityRspBO qryUnSaleCounts(SmcQryUnSaleCountsAbilityReqBO reqBO);
    // Uses the same request and response types as qryUnSaleCounts; only the name marks it as the
    // list form.
    SmcQryUnSaleCountsAbilityRspBO qryUnSaleCountsList(SmcQryUnSaleCountsAbilityReqBO reqBO);

}
