/*
 * Paged response for the allocated-quota audit record query. Its rows are
 * SmcStockUsedQuotaHisInfoBO items, and the class adds no fields.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.api.common.bo.SmcStockUsedQuotaHisInfoBO;
import lombok.Data;

/**
 * 商家已分配配额审批记录查询服务响应参数
 **/
@Data
public class SmcQryShopUsedQuotaAuditInfoBusiRspBO extends SmcRspPageBaseBO<SmcStockUsedQuotaHisInfoBO> {
    private static final long serialVersionUID = -362375433881666293L;
}
