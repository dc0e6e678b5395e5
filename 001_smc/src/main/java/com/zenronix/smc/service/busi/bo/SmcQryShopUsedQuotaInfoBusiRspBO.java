/*
 * Paged SmcStockUsedQuotaHisInfoBO rows for the allocated quota query. Unlike the other classes
 * here, it has no @Data annotation.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.api.common.bo.SmcStockUsedQuotaHisInfoBO;

/**
 * 商家已分配配额信息查询服务响应参数
 **/
public class SmcQryShopUsedQuotaInfoBusiRspBO extends SmcRspPageBaseBO<SmcStockUsedQuotaHisInfoBO> {
    private static final long serialVersionUID = 950721825280836202L;
}
