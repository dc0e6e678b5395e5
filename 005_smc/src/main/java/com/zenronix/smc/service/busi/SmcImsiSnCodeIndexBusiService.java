/*
 * Declares batch insert, paged list, update and import-template retrieval for duplicate serial
 * code index records. The list and update share SmcQryImsiSnCodeIndexListReqBO, so the update
 * receives the same request type as the query. The batch insert takes the oversold-number update
 * request rather than a type of its own, and the template comes back as a storehouse import
 * response.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.ability.bo.SmcQryImsiSnCodeIndexListReqBO;
import com.zenronix.smc.api.ability.bo.SmcStockOverSoldNumUpdateReqBO;
import com.zenronix.smc.api.ability.bo.SmcStoreHouseImportAbilityRspBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;

/**
 * @description： 重复串号
 */
public interface SmcImsiSnCodeIndexBusiService {


    SmcRspBaseBO insertImsiSnCodeIndexBatch(SmcStockOverSoldNumUpdateReqBO args);

    /**
     * 功能描述 : 重复串号列表查询
     *
     * @param reqBO 入参
     * @return com.zenronix.smc.api.base.SmcRspPageBaseBO
     */
    SmcRspPageBaseBO qryImsiSnCodeIndexList(SmcQryImsiSnCodeIndexListReqBO reqBO);

    /**
     * 功能描述 : 重复串号解锁
     *
     * @param reqBO 入参
     * @return com.zenronix.smc.api.base.SmcRspBaseBO
     */
    SmcRspBaseBO updateImsiSnCodeIndex(SmcQryImsiSnCodeIndexListReqBO reqBO);
    /**
     * 功能描述 : 获取重复串号导入模版
     *
     * @return com.zenronix.smc.api.ability.bo.SmcStoreHouseImportAbilityRspBO
     */
    SmcStoreHouseImportAbilityRspBO getImsiSnCodeIndexTemp();
}
