package com.cmdc.smc.sc.api.service.busi;

import com.cmdc.smc.sc.api.bo.ScLogicalStockhouseShareReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;

/**
 * 实体仓库存分配到逻辑仓（分货）
 */
public interface ScLogicalStockhouseShareBusiService {

    /**
     * 把实体仓的待分货库存分到逻辑仓：商品带分配明细时按明细（逻辑仓ID或其机构、数量或比例），否则按实体仓-逻辑仓分货规则的比例分配；
     * 实体仓待分货数减少，逻辑仓总数、可用数增加，共享分配（isShare，未给时看逻辑仓-触点仓规则是否正相关）加共享可售数，
     * 否则加专享可售数和待分配数；同时更新实体仓-逻辑仓库存分布并记录逻辑仓库存历史
     *
     * @param reqBO 实体仓ID、实体仓所属公司、商品（物料、数量、分配明细）、业务单据ID、操作类型、业务类型、是否共享
     * @return respCode "0000" 成功，失败抛 SmcBusinessException
     */
    SmcRspBaseBO logicalStockhouseShare(ScLogicalStockhouseShareReqBO reqBO);
}
