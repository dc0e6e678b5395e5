package com.zenronix.smc.service.busi;

import com.zenronix.newretail.toolkit.bo.RspBaseBO;
import com.zenronix.smc.service.busi.bo.UpdateScLogicalStockhouseInfoBusiReqBO;

/**
 * 更新实体仓分货给逻辑仓货物明细（实体仓-逻辑仓库存分布）
 */
public interface UpdateScLogicalStockhouseInfoBusiService {

    /**
     * 按业务库存类型变更实体仓-逻辑仓库存分布的可用/锁定/已售/总数
     */
    RspBaseBO updateLogicalStockhouseInfo(UpdateScLogicalStockhouseInfoBusiReqBO reqBO);
}
