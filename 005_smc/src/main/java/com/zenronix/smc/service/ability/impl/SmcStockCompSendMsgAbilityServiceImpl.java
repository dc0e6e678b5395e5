/*
 * Publishes the stock comparison messaging job as an HSF service. The request object goes straight
 * to the busi service and its reply comes back unchanged, with no copying between layers.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.ability.SmcStockCompSendMsgAbilityService;
import com.zenronix.smc.ability.bo.SmcStockCompSendMsgReqBO;
import com.zenronix.smc.ability.bo.SmcStockCompSendMsgRspBO;
import com.zenronix.smc.service.busi.SmcStockCompSendMsgBusiService;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 库存比对发消息能力服务（定时任务 stockCompSendMsg）。
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "XLS_DEV", serviceInterface = SmcStockCompSendMsgAbilityService.class)
public class SmcStockCompSendMsgAbilityServiceImpl implements SmcStockCompSendMsgAbilityService {

    @Autowired
    private SmcStockCompSendMsgBusiService smcStockCompSendMsgBusiService;

    @Override
    public SmcStockCompSendMsgRspBO stockCompSendMsg(SmcStockCompSendMsgReqBO reqBO) {
        // The busi layer takes the ability request type itself, so no conversion is needed.
        return smcStockCompSendMsgBusiService.stockCompSendMsg(reqBO);
    }
}
