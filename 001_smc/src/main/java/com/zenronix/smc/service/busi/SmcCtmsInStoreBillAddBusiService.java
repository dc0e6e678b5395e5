/*
 * Declares one call that takes the CTMS in-store bill busi request and returns its busi response.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.service.busi.bo.SmcCtmsInStoreBillAddBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcCtmsInStoreBillAddBusiRspBO;

/**
 * 新增入库单服务
 */
public interface SmcCtmsInStoreBillAddBusiService {

    SmcCtmsInStoreBillAddBusiRspBO addInStoreBill(SmcCtmsInStoreBillAddBusiReqBO reqBO);
}
