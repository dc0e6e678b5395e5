/*
 * Declares the business contract for listing city-company stock records, taking and returning
 * busi-layer request and response objects.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.service.busi.bo.SmcQryStockhouseListBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryStockhouseListBusiRspBO;

/**
 * 描述:查询市公司库存列表
 */
public interface SmcQryStockhouseListBusiService {
    SmcQryStockhouseListBusiRspBO qryStockhouseList(SmcQryStockhouseListBusiReqBO reqBo);
}
