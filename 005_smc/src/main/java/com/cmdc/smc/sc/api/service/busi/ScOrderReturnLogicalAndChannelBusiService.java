package com.cmdc.smc.sc.api.service.busi;

import com.cmdc.smc.sc.api.bo.ScOrderReturnStockReqBO;
import com.zenronix.newretail.toolkit.bo.RspBaseBO;

/**
 * 订单退货回退逻辑仓、触点仓库存
 */
public interface ScOrderReturnLogicalAndChannelBusiService {

    /**
     * 功能描述: 退货入实体仓后，将退货数量回退到逻辑仓（及原路退回时的触点仓）
     *
     * @param reqBO 订单、退入的实体仓、退货物料
     * @return respCode "0000" 成功
     */
    RspBaseBO logicalAndChannelOrderReturn(ScOrderReturnStockReqBO reqBO);
}
