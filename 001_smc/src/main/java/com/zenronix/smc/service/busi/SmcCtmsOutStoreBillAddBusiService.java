/*
 * Declares one call that takes the CTMS out-store bill busi request and returns its busi response.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.service.busi.bo.SmcCtmsOutStoreBillAddBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcCtmsOutStoreBillAddBusiRspBO;

/**
 * 前向出库单新增接口（集成）
 */
public interface SmcCtmsOutStoreBillAddBusiService {

    SmcCtmsOutStoreBillAddBusiRspBO addOutStoreBill(SmcCtmsOutStoreBillAddBusiReqBO reqBO);
}
