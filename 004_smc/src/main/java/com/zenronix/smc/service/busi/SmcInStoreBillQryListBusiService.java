/*
 * Declares the in-store bill list query, which also takes and returns ability-layer objects
 * directly, with no busi copies.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.ability.bo.SmcInStoreBillQryListAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcInStoreBillQryListAbilityRspBO;

/**
 * 描述: 入库单查询列表接口
 */ 
public interface SmcInStoreBillQryListBusiService {
    SmcInStoreBillQryListAbilityRspBO qryInStoreBillList(SmcInStoreBillQryListAbilityReqBO reqBO);
}
