package com.cmdc.smc.sc.api.service.busi;

import com.cmdc.smc.sc.api.bo.ScLogicalAndChannelShareRspBO;
import com.cmdc.smc.sc.api.bo.ScLogicalStockhouseShareReqBO;

/**
 * 实体仓库存分配到逻辑仓/触点仓
 */
public interface ScLogicalAndChannelShareBusiService {

    /**
     * 实体仓待分货库存分到逻辑仓（同 ScLogicalStockhouseShareBusiService），再把进入自动分货逻辑仓待分配数的部分
     * 按逻辑仓-触点仓分货规则分到触点仓
     *
     * @param reqBO 实体仓ID、实体仓所属公司、商品（物料、数量、分配明细）、业务单据ID、操作类型、业务类型
     * @return respCode "0000" 成功，synRecordId 为本次分货的记录ID（业务单据ID，空时新生成）
     */
    ScLogicalAndChannelShareRspBO logicalAndChannelShare(ScLogicalStockhouseShareReqBO reqBO);
}
