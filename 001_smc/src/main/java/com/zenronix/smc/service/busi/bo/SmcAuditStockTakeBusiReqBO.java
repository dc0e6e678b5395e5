/*
 * Request fields for a stocktake audit: the stocktake number, the audit order, shop and auditor
 * ids, the auditor's name, a result string and a list of detail audit entries.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import com.zenronix.smc.api.common.bo.SmcStockTakeTotalDetailAuditInfoBO;
import lombok.Data;

import java.util.List;

@Data
public class SmcAuditStockTakeBusiReqBO extends SmcReqBaseBO{
    private static final long serialVersionUID = -7680981427371802854L;
    private String stocktakeNo;
    private Long auditOrderId;
    private Long shopId;
    private Long auditId;
    private String auditName;
    private String auditResult;
    private List<SmcStockTakeTotalDetailAuditInfoBO> smcStockTakeTotalDetailAuditInfoBOs;
}
