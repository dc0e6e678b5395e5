/*
 * Takes the extended paged stock-instance request from this package's bo folder and returns a page
 * of SmcStockInstanceBO rows.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.service.busi.bo.SmcQryStockInstancePageExtBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryStockInstancePageExtBusiRspBO;

/**
 * 仓库仓储管理-分页查询库存实例
 */
public interface SmcQryStockInstancePageExtBusiService {

    SmcQryStockInstancePageExtBusiRspBO qryStockInstancePage(SmcQryStockInstancePageExtBusiReqBO busiReqBO);
}
