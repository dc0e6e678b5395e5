/*
 * Declares the warehouse-to-brand relation contract: one call saves a relation built from a
 * request object, the other reads saved relations back one page at a time inside the shared page
 * response.
 */
package com.zenronix.smc.ability;

import com.zenronix.smc.ability.bo.StockhouseBrandRelationListBO;
import com.zenronix.smc.ability.bo.StockhouseBrandRelationListReqBO;
import com.zenronix.smc.ability.bo.StockhouseBrandRelationReqBO;
import com.zenronix.smc.ability.bo.StockhouseBrandRelationRspBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * Marked for HSF invocation under group XLS_DEV and version 1.0.0, the same values as the other
 * ability interfaces shown.
 */
@TempServiceInfo(group = "XLS_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.HSF})
public interface StockhouseBrandRelationAbilityService {
    StockhouseBrandRelationRspBO saveStockhouseBrandRelation(StockhouseBrandRelationReqBO stockhouseBrandRelationReqBO);
    SmcRspPageBaseBO<StockhouseBrandRelationListBO> qryStockhouseBrandRelationPage(StockhouseBrandRelationListReqBO stockhouseBrandRelationListReqBO);
}
