/*
 * Declares the busi step that takes a request of per-shop postage entries and returns the computed
 * freight totals.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.service.busi.bo.SmcCalculatePostageBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcCalculatePostageBusiRspBO;

/**
 * 描述:计算运费业务处理接口
 */
public interface SmcCalculatePostageBusiService {
    SmcCalculatePostageBusiRspBO dealCalculatePostage(SmcCalculatePostageBusiReqBO reqBO);
}
