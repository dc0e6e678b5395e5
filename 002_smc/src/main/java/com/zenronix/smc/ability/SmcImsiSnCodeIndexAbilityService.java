/*
 * Declares the remote contract for IMSI-to-serial-code binding records: update, batch insertion,
 * paged query and fetching an import template. Update and paged query take the same request type.
 * Batch insertion reuses a stock oversold-number update request type from the api package.
 */
package com.zenronix.smc.ability;

import com.zenronix.smc.ability.bo.SmcQryImsiSnCodeIndexListReqBO;
import com.zenronix.smc.api.ability.bo.SmcStockOverSoldNumUpdateReqBO;
import com.zenronix.smc.api.ability.bo.SmcStoreHouseImportAbilityRspBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_DEV", invokeTypes = ServiceInvokeType.HSF)
public interface SmcImsiSnCodeIndexAbilityService {

    /**
     * Returns only the base response, so callers learn whether the update succeeded but get no
     * updated records back.
     */
    SmcRspBaseBO updateImsiSnCodeIndex(SmcQryImsiSnCodeIndexListReqBO imsiSnCodeIndexListReqBO);

    /**
     * Takes no arguments and returns the store-house import response type, which is reused here to
     * carry the binding import template.
     */
    SmcStoreHouseImportAbilityRspBO getImsiSnCodeIndexTemp();
    /**
     * 新增IMSI卡串码绑定关系表
     * @param smcStockOverSoldNumUpdateReqBO
     * @return
     */
    SmcRspBaseBO insertImsiSnCodeIndexBatch(SmcStockOverSoldNumUpdateReqBO smcStockOverSoldNumUpdateReqBO);

    /**
     * IMSI卡串码绑定查询
     * @param smcQryImsiSnCodeIndexListReqBO
     * @return
     */
    SmcRspPageBaseBO qryImsiSnCodeIndexList(SmcQryImsiSnCodeIndexListReqBO smcQryImsiSnCodeIndexListReqBO);
}
