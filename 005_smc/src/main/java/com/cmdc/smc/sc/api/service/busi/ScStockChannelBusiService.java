package com.cmdc.smc.sc.api.service.busi;

import com.cmdc.smc.sc.api.bo.ChannelReqBO;
import com.cmdc.smc.sc.api.bo.SmcStockChannelInfoBO;
import com.zenronix.newretail.toolkit.bo.RspPageBaseBO;

/**
 * 触点仓库存
 */
public interface ScStockChannelBusiService {

    /**
     * 功能描述: 按触点仓、物料查询触点仓库存
     *
     * @param reqBO 触点仓ID集合、物料编码（或编码集合），pageQueryFlag 为 true 且给出页码、页大小时分页
     * @return 触点仓库存行
     */
    RspPageBaseBO<SmcStockChannelInfoBO> selectChannel(ChannelReqBO reqBO);
}
