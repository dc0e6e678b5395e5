/*
 * Declares one business-layer call that takes and returns its own roll-mapping busi request and
 * response BOs.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.service.busi.bo.SmcAddStockTakeRollMappingBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcAddStockTakeRollMappingBusiRspBO;

/**
 * 功能描述:创建/更新盘库负责人配置
 */
public interface SmcAddStockTakeRollMappingBusiService {

    SmcAddStockTakeRollMappingBusiRspBO addStockTakeRoll(SmcAddStockTakeRollMappingBusiReqBO busiReqBO);
}
