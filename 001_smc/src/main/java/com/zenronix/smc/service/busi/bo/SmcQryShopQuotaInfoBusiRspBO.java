/*
 * Paged response for the shop quota query. Each page row is an SmcQuotaInfoBO, and the class adds
 * no fields of its own.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.api.common.bo.SmcQuotaInfoBO;
import lombok.Data;

/**
 * 商家配额信息查询响应参数
 **/
@Data
public class SmcQryShopQuotaInfoBusiRspBO extends SmcRspPageBaseBO<SmcQuotaInfoBO> {

    private static final long serialVersionUID = 286587869530427808L;
}
