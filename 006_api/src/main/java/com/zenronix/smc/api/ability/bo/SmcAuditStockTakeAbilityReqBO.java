/*
 * Carries the input for re-auditing a stock-take document: the stock-take number, audit order,
 * shop, auditor and overall result, plus one SmcStockTakeTotalDetailAuditInfoBO per detail line
 * audited. Lombok @Data generates the accessors, equals, hashCode and toString, and the other
 * request fields are inherited from SmcReqBaseBO.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import com.zenronix.smc.api.common.bo.SmcStockTakeTotalDetailAuditInfoBO;
import lombok.Data;

import java.util.List;

/**
 * @Description: smc盘点单据复审入参BO
 */
@Data
public class SmcAuditStockTakeAbilityReqBO extends SmcReqBaseBO {
    private static final long serialVersionUID = 3073416267182791497L;
    //盘点单号
    private String stocktakeNo;
    //复审id
    private Long auditOrderId;
    //门店id
    private Long shopId;
    //复审员工id
    private Long auditId;
    //复审员工名称
    private String auditName;
    //复审结果
    private String auditResult;
    /**
     * 盘点明细复审结果集合
     */
    private List<SmcStockTakeTotalDetailAuditInfoBO> smcStockTakeTotalDetailAuditInfoBOs;
}
