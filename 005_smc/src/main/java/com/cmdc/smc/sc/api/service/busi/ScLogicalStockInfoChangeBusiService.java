package com.cmdc.smc.sc.api.service.busi;

import com.cmdc.smc.sc.api.bo.SmcStockLogicalInfoChangeReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;

/**
 * 逻辑仓库存变更
 */
public interface ScLogicalStockInfoChangeBusiService {

    /**
     * 逻辑仓从实体仓补货：各逻辑仓物料的总数、可用数及专享（或共享）可售数加变更数量（无库存行则新增），
     * 实体仓待分货数减变更数量，并记录逻辑仓库存历史
     *
     * @param reqBO 实体仓ID、操作类型、业务类型、操作人、变更明细（逻辑仓ID、机构、物料、变更数量）
     * @return respCode "0000" 成功，失败抛 SmcBusinessException
     */
    SmcRspBaseBO logicalStockInfoChange(SmcStockLogicalInfoChangeReqBO reqBO);
}
