/*
 * Declares the warehouse-to-shipping-area link contract: a save call that takes one relation
 * request, and a query that returns list items inside the shared page wrapper.
 */
package com.zenronix.smc.ability;

import com.zenronix.smc.ability.bo.StockhouseShipAreaRelationListBO;
import com.zenronix.smc.ability.bo.StockhouseShipAreaRelationListReqBO;
import com.zenronix.smc.ability.bo.StockhouseShipAreaRelationReqBO;
import com.zenronix.smc.ability.bo.StockhouseShipAreaRelationRspBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(group= "XLS_DEV",version="1.0.0",invokeTypes= {ServiceInvokeType.HSF})
public interface StockhouseShipAreaRelationAbilityService{
    StockhouseShipAreaRelationRspBO saveStockhouseShipAreaRelation(StockhouseShipAreaRelationReqBO stockhouseShipAreaRelationReqBO);
    // Unlike the brand relation query, this name has no Page suffix, though it still returns a
    // paged response.
    SmcRspPageBaseBO<StockhouseShipAreaRelationListBO> qryStockhouseShipAreaRelation(StockhouseShipAreaRelationListReqBO stockhouseShipAreaRelationListReqBO);
}
