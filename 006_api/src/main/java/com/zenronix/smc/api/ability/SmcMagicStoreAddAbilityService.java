/*
 * Declares the Magic store contract: changing sellable quantity, saving imported CSV rows, paging
 * through those saved rows, and a stock check. The add request type feeds the first two operations
 * and the query request type feeds the last two.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcMagicQueryReqBO;
import com.zenronix.smc.api.ability.bo.SmcMagicStockAddReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.api.common.bo.SmcMagicBackQueryBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * @Title: SmcMagicStoreAddAbilityService
 */
@TempServiceInfo(group = "XLS_UAT", version = "1.0.0", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcMagicStoreAddAbilityService {
    /**修改变更魔方仓库可售量
     * @param smcMagicStockAddReqBO
     * @return
     */
    SmcRspBaseBO stockChange(SmcMagicStockAddReqBO smcMagicStockAddReqBO);

    /**
     * @description: 魔方csv文件导入后存入魔方csv表
     */
    SmcRspBaseBO backToStock(SmcMagicStockAddReqBO smcMagicStockAddReqBO);

    /**
     * @description: 查询魔方csv表记录
     */
    SmcRspPageBaseBO<SmcMagicBackQueryBO> queryMagic(SmcMagicQueryReqBO smcMagicQueryReqBO);

    // checkStock takes the same query request as queryMagic but returns only a base response
    // rather than a page of records.
    SmcRspBaseBO checkStock(SmcMagicQueryReqBO smcMagicQueryReqBO);
}
