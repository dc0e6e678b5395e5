package com.cmdc.smc.sc.api.service.busi;

import com.cmdc.smc.sc.api.bo.ScLogicalInventoryVerificationBO;
import com.zenronix.newretail.toolkit.bo.RspBaseBO;

/**
 * 逻辑仓库存校验（定时任务）
 */
public interface ScLogicalInventoryVerificationService {

    /**
     * 逻辑仓库存和逻辑库存分布校验：逻辑仓各物料的可用数应等于实体仓-逻辑仓库存分布的可用数之和
     *
     * @return respCode "0000"，respDesc 为不一致的条数，不一致明细记日志
     */
    RspBaseBO logicalInventoryDistributionCheck(ScLogicalInventoryVerificationBO reqBO);

    /**
     * 逻辑仓库存和渠道仓库存校验：逻辑仓各物料已分配的专享可售数（专享可售数-待分配数）应等于其触点仓的专享可售数与可配置库存之和
     *
     * @return respCode "0000"，respDesc 为不一致的条数，不一致明细记日志
     */
    RspBaseBO logicalChannelInventoryCheck(ScLogicalInventoryVerificationBO reqBO);
}
