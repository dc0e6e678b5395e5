/*
 * Declares the business contract for the paged list of reported temporary stock-take orders, with
 * busi-layer objects.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.service.busi.bo.SmcQryStockTakeInfoPageBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryStockTakeInfoPageBusiRspBO;

/**
 * 描述：临时盘点单上报列表查询
 */
public interface SmcQryStockTakeInfoPageBusiService {
    SmcQryStockTakeInfoPageBusiRspBO qryStockTakeInfoPage(SmcQryStockTakeInfoPageBusiReqBO reqBO);
}
