/*
 * Receives approval results for stock change documents over HSF. It validates the shape of the
 * request and passes it unchanged to SmcStockChgAprvCombService, returning that service's
 * response. Validation failures throw SmcBusinessException with code 18001 and stop at the first
 * problem found.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.api.ability.SmcStockChgAprvAbilityService;
import com.zenronix.smc.api.ability.bo.SmcStockChgAprvAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcStockChgAprvAbilityRspBO;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.comb.SmcStockChgAprvCombService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 1、库存变更审批结果回写服务实现类
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "XLS_UAT", serviceInterface = SmcStockChgAprvAbilityService.class)
public class SmcStockChgAprvAbilityServiceImpl implements SmcStockChgAprvAbilityService {


    @Autowired
    private SmcStockChgAprvCombService smcStockChgAprvCombService;

    @Override
    public SmcStockChgAprvAbilityRspBO dealStockChgAprv(SmcStockChgAprvAbilityReqBO reqBO) {
        //入参校验
        validParam(reqBO);
        // The combined service receives the same request object that was just validated, so every
        // approval row it sees has passed the checks in validParam.
        return smcStockChgAprvCombService.dealStockChgAprv(reqBO);
    }

    private void validParam(SmcStockChgAprvAbilityReqBO reqBO){
        if (reqBO == null) {
            throw new SmcBusinessException("18001","入参参数对象为空");
        }
        // Approval result and level type are only checked for null. Their values are not
        // range-checked here.
        if (reqBO.getApprovalResult() == null) {
            throw new SmcBusinessException("18001","入参参数审批结果为空");
        }
        if (reqBO.getLevelType() == null) {
            throw new SmcBusinessException("18001","入参参数审批级别为空");
        }

        if (CollectionUtils.isEmpty(reqBO.getApprovalList())) {
            throw new SmcBusinessException("18001","入参[审批单明细]不能为空");
        }
        // Each approval row needs a non-null auditOrderId, objectId and shareId, and a non-empty
        // stepId and taskId. An exception thrown inside forEach ends the method, so later rows are
        // not checked.
        reqBO.getApprovalList().forEach(approval-> {
            if (approval.getAuditOrderId() == null) {
                throw new SmcBusinessException("18001","入参[审批单ID]不能为空");
            }
            if (approval.getObjectId() == null) {
                throw new SmcBusinessException("18001","入参[单据号]不能为空");
            }
            if (StringUtils.isEmpty(approval.getStepId())) {
                throw new SmcBusinessException("18001","入参[步骤ID]不能为空");
            }
            if (approval.getShareId() == null) {
                throw new SmcBusinessException("18001","入参[分库键id]不能为空");
            }
            if (StringUtils.isEmpty(approval.getTaskId())) {
                throw new SmcBusinessException("18001","入参[任务id]不能为空");
            }
        });

        // Candidates are optional and a null or empty list passes. Any candidate that is present
        // must have a non-empty range code and range type.
        if (!CollectionUtils.isEmpty(reqBO.getApprovalCandidateList())) {
            reqBO.getApprovalCandidateList().forEach(candidate-> {
                if (StringUtils.isEmpty(candidate.getCandidateRangeCode())) {
                    throw new SmcBusinessException("18001","入参[候选人范围编码]不能为空");
                }
                if (StringUtils.isEmpty(candidate.getCandidateRangeType())) {
                    throw new SmcBusinessException("18001","入参[候选人范围类型 ]不能为空");
                }
            });
        }

    }
 }
