/*
 * Contract for listing SKUs from bill detail: an ability-layer request goes in and a raw paged
 * base response comes back.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.ability.bo.SmcQrySkuListByBillDetailAbilityReqBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;

/**
 * SmcQrySkuListByBillDetailBusiService
 */
public interface SmcQrySkuListByBillDetailBusiService {

    SmcRspPageBaseBO qrySkuListByBillDetail(SmcQrySkuListByBillDetailAbilityReqBO reqBO);
}
