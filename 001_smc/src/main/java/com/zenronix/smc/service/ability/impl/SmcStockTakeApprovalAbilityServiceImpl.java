/*
 * Exposes stock-take record approval and reversal as an HSF service. Each call first checks the
 * request, throwing SmcBusinessException with code 18007 at the first missing field. It then
 * copies same-named properties into a business-layer request, delegates to the approval business
 * service, and copies that service's response back into the ability-layer response. Nothing is
 * kept between calls except the injected business service.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.api.ability.SmcStockTakeApprovalAbilityService;
import com.zenronix.smc.api.ability.bo.SmcStockTakeApprovalAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcStockTakeApprovalAbilityRspBO;
import com.zenronix.smc.api.constants.SmcConstants;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.busi.SmcStockTakeApprovalBusiService;
import com.zenronix.smc.service.busi.bo.SmcStockTakeApprovalBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcStockTakeApprovalBusiRspBO;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 盘库记录审核/反审核
 */
@HSFProvider(serviceGroup = "XLS_UAT", serviceVersion = "1.0.0", serviceInterface = SmcStockTakeApprovalAbilityService.class)
public class SmcStockTakeApprovalAbilityServiceImpl implements SmcStockTakeApprovalAbilityService {
    @Autowired
    private SmcStockTakeApprovalBusiService smcStockTakeApprovalBusiService;

    @Override
    public SmcStockTakeApprovalAbilityRspBO approvalStockTake(SmcStockTakeApprovalAbilityReqBO abilityReqBO) {
        SmcStockTakeApprovalAbilityRspBO rsp = new SmcStockTakeApprovalAbilityRspBO();
        // 入参校验
        validateParam(abilityReqBO);
        // 盘库记录审核/反审核Service
        SmcStockTakeApprovalBusiReqBO smcStockTakeApprovalBusiReqBO = new SmcStockTakeApprovalBusiReqBO();
        // copyProperties matches by property name and compatible type, so a field named
        // differently in the two request classes is left unset without any error.
        BeanUtils.copyProperties(abilityReqBO,smcStockTakeApprovalBusiReqBO);
        SmcStockTakeApprovalBusiRspBO smcStockTakeApprovalBusiRspBO = smcStockTakeApprovalBusiService.approvalStockTake(smcStockTakeApprovalBusiReqBO);
        // Only properties that the business response shares by name with the ability response
        // reach the caller; the rest are dropped.
        BeanUtils.copyProperties(smcStockTakeApprovalBusiRspBO,rsp);
        return rsp;
    }

    /**
     * 入参校验
     */
    private void validateParam(SmcStockTakeApprovalAbilityReqBO abilityReqBO) {
        // Checks run in a fixed order and stop at the first failure, so a request missing both
        // operType and shareId reports only operType.
        if (null == abilityReqBO.getOperType()) {
            throw new SmcBusinessException("18007", "盘库记录审核/反审核API入参【operType】不能为空！");
        }
        if (null == abilityReqBO.getAuditOrderId()) {
            throw new SmcBusinessException("18007", "盘库记录审核/反审核API入参【auditOrderId】不能为空！");
        }
        if (null == abilityReqBO.getShareId()) {
            throw new SmcBusinessException("18007", "盘库记录审核/反审核API入参【shareId】不能为空！");
        }
        // The String fields are checked with isBlank, so empty or whitespace-only values such as "
        // " are rejected as well, while the three earlier fields are only checked for null.
        if (StringUtils.isBlank(abilityReqBO.getStepId())) {
            throw new SmcBusinessException("18007", "盘库记录审核/反审核API入参【stepId】不能为空！");
        }
        if (StringUtils.isBlank(abilityReqBO.getStocktakeNo())) {
            throw new SmcBusinessException("18007", "盘库记录审核/反审核API入参【stocktakeNo】不能为空！");
        }
        if (StringUtils.isBlank(abilityReqBO.getOperId())) {
            throw new SmcBusinessException("18007", "盘库记录审核/反审核API入参【operId】不能为空！");
        }
        // auditResult is required only when operType equals the APPROVAL constant; for any other
        // operType value it may be null and still pass validation.
        if (SmcConstants.StocktakeApprovalOperType.APPROVAL.equals(abilityReqBO.getOperType())
        && null == abilityReqBO.getAuditResult()) {
            throw new SmcBusinessException("18007", "盘库记录审核/反审核API入参operType=1时，【auditResult】不能为空！");
        }
    }
}
