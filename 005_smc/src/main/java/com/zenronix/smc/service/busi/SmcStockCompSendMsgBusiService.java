/*
 * Single call that takes a stock comparison message request and returns its response; both types
 * come from the ability layer.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.ability.bo.SmcStockCompSendMsgReqBO;
import com.zenronix.smc.ability.bo.SmcStockCompSendMsgRspBO;

/**
 * 库存比对发消息服务
 */
public interface SmcStockCompSendMsgBusiService {

    SmcStockCompSendMsgRspBO stockCompSendMsg(SmcStockCompSendMsgReqBO reqBO);
}
