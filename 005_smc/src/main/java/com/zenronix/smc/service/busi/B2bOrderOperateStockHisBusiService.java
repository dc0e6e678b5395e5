package com.zenronix.smc.service.busi;

import com.zenronix.smc.api.ability.bo.B2bOrderOperateStockHisReqBO;

/**
 * B2B单库操作记录
 */
public interface B2bOrderOperateStockHisBusiService {

    /**
     * 订单是否已有该操作类型的操作记录
     */
    boolean checkIsExsit(String orderId, String operateType);

    /**
     * 新增一条B2B单库操作记录
     */
    void b2bOrderOperateStockHisAdd(B2bOrderOperateStockHisReqBO reqBO);
}
