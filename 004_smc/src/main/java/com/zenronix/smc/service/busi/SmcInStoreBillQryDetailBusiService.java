/*
 * Declares the in-store bill detail query, whose argument and result are the ability-layer
 * objects, so callers need no conversion.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.ability.bo.SmcInStoreBillQryDetailAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcInStoreBillQryDetailAbilityRspBO;

/**
 * 描述: 入库单查询详情接口
 */
public interface SmcInStoreBillQryDetailBusiService {
    SmcInStoreBillQryDetailAbilityRspBO qrySmcInStoreBillDetail(SmcInStoreBillQryDetailAbilityReqBO reqBO);
}
