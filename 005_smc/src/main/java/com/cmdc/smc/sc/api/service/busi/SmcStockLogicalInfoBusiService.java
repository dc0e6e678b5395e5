package com.cmdc.smc.sc.api.service.busi;

import com.cmdc.smc.sc.api.bo.SmcStockLogicalInfoBO;

import java.util.Map;

/**
 * 逻辑仓库存
 */
public interface SmcStockLogicalInfoBusiService {

    /**
     * 功能描述: 共享逻辑仓的可撤回数量（可售数 - 未分货数）
     *
     * @param reqBO 逻辑仓ID集合、物料编码集合
     * @return key：逻辑仓ID + 物料编码，value：可撤回数量
     */
    Map<String, Long> selectLogicalRevocableNum(SmcStockLogicalInfoBO reqBO);
}
