/*
 * Paged response for the quota audit query. Its rows are SmcQuotaInfoBO items, and it adds no
 * fields beyond SmcRspPageBaseBO.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.api.common.bo.SmcQuotaInfoBO;
import lombok.Data;

@Data
public class SmcQryQuotaAuditInfoBusiRspBO extends SmcRspPageBaseBO<SmcQuotaInfoBO> {
    private static final long serialVersionUID = -4635544890488867966L;
}
