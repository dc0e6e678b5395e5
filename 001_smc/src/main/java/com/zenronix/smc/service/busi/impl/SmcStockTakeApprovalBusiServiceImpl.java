/*
 * Forwards an approval or a reverse-approval of one stocktake record to the user-and-approval
 * ability services. approvalStockTake fills the operator name and id on the request, then picks
 * approval or approvalBack from the operation type. Each branch builds a single-object request
 * with system code "SMC" and the stocktake number as the object id, then calls the matching remote
 * service. A non-"0000" reply is thrown as SmcBusinessException carrying the remote code and
 * description. Because of this, the "0000" response is returned only when the remote call
 * succeeded.
 */
package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.smc.api.constants.SmcConstants;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.busi.SmcStockTakeApprovalBusiService;
import com.zenronix.smc.service.busi.bo.SmcStockTakeApprovalBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcStockTakeApprovalBusiRspBO;
import com.zenronix.uac.ability.UacAuditApprovalOrderAbilityService;
import com.zenronix.uac.ability.UacUndoAuditAbilityService;
import com.zenronix.uac.ability.bo.UacAuditApprovalOrderAbilityReqBO;
import com.zenronix.uac.ability.bo.UacAuditApprovalOrderAbilityRspBO;
import com.zenronix.uac.ability.bo.UacUndoAuditAbilityReqBO;
import com.zenronix.uac.ability.bo.UacUndoAuditAbilityRspBO;
import com.zenronix.uac.common.bo.UacApprovalAuditObjBO;
import com.zenronix.uac.common.bo.UacApprovalObjStepBO;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmcStockTakeApprovalBusiServiceImpl implements SmcStockTakeApprovalBusiService{

    private static final Logger log = LoggerFactory.getLogger(SmcStockTakeApprovalBusiServiceImpl.class);

    @Autowired
    private UacAuditApprovalOrderAbilityService uacAuditApprovalOrderAbilityService;

    @Autowired
    private UacUndoAuditAbilityService uacUndoAuditAbilityService;

    @Override
    public SmcStockTakeApprovalBusiRspBO approvalStockTake(SmcStockTakeApprovalBusiReqBO busiReqBO) {
        SmcStockTakeApprovalBusiRspBO rsp = new SmcStockTakeApprovalBusiRspBO();
        // The request object is changed in place, so the operator fields set here are what the
        // private helpers read.
        busiReqBO.setOperName(busiReqBO.getMName());
        // If mUserId is null, operId keeps whatever value the caller already set.
        if (null != busiReqBO.getmUserId()) {
            busiReqBO.setOperId(busiReqBO.getmUserId().toString());
        }
        // Only the APPROVAL constant leads to approval. Any other operType, including null, runs
        // the reverse-approval path.
        if (SmcConstants.StocktakeApprovalOperType.APPROVAL.equals(busiReqBO.getOperType())) {
            approval(busiReqBO);
        } else {
            approvalBack(busiReqBO);
        }
        rsp.setRespCode("0000");
        rsp.setRespDesc("盘库记录审核/反审核成功！");
        return rsp;
    }

    /**
     * Builds an undo request for one step, made of the audit order id, the stocktake number as
     * object id and the step id. It sends only operId, with no operator name or department.
     */
    private void approvalBack(SmcStockTakeApprovalBusiReqBO busiReqBO) {
        UacUndoAuditAbilityReqBO uacUndoAuditAbilityReqBO = new UacUndoAuditAbilityReqBO();
        uacUndoAuditAbilityReqBO.setSysCode("SMC");
        uacUndoAuditAbilityReqBO.setShareId(busiReqBO.getShareId());
        uacUndoAuditAbilityReqBO.setOperId(busiReqBO.getOperId());
        List<UacApprovalObjStepBO> uacApprovalObjStepBOS = new ArrayList<UacApprovalObjStepBO>();
        UacApprovalObjStepBO uacApprovalObjStepBO = new UacApprovalObjStepBO();
        uacApprovalObjStepBO.setAuditOrderId(busiReqBO.getAuditOrderId());
        uacApprovalObjStepBO.setObjId(busiReqBO.getStocktakeNo());
        uacApprovalObjStepBO.setStepId(busiReqBO.getStepId());
        uacApprovalObjStepBOS.add(uacApprovalObjStepBO);
        uacUndoAuditAbilityReqBO.setUacApprovalObjStepBOS(uacApprovalObjStepBOS);

        // The isDebugEnabled guard skips the JSON serialization of the request when debug logging
        // is off.
        if (log.isDebugEnabled()) {
            log.debug("反审核入参：" + JSON.toJSONString(uacUndoAuditAbilityReqBO));
        }
        UacUndoAuditAbilityRspBO uacUndoAuditAbilityRspBO = uacUndoAuditAbilityService.dealUndoAudit(uacUndoAuditAbilityReqBO);
        if (log.isDebugEnabled()) {
            log.debug("反审核出参：" + JSON.toJSONString(uacUndoAuditAbilityRspBO));
        }
        // Throwing here, instead of returning a code, sends the remote error code and description
        // out of approvalStockTake unchanged.
        if (!"0000".equals(uacUndoAuditAbilityRspBO.getRespCode())) {
            throw new SmcBusinessException(uacUndoAuditAbilityRspBO.getRespCode(), uacUndoAuditAbilityRspBO.getRespDesc());
        }
    }

    /**
     * Builds a one-object audit request from the audit order id, step id and stocktake number. It
     * also carries the audit result, advice and operator id, name and department, and throws on
     * any non-"0000" reply.
     */
    private void approval(SmcStockTakeApprovalBusiReqBO busiReqBO) {

        UacAuditApprovalOrderAbilityReqBO uacAuditApprovalOrderAbilityReqBO = new UacAuditApprovalOrderAbilityReqBO();
        uacAuditApprovalOrderAbilityReqBO.setSysCode("SMC");
        uacAuditApprovalOrderAbilityReqBO.setShareId(busiReqBO.getShareId());
        List<UacApprovalAuditObjBO> uacApprovalAuditObjBOS = new ArrayList<UacApprovalAuditObjBO>();
        UacApprovalAuditObjBO uacApprovalAuditObjBO = new UacApprovalAuditObjBO();
        uacApprovalAuditObjBO.setAuditOrderId(busiReqBO.getAuditOrderId());
        uacApprovalAuditObjBO.setStepId(busiReqBO.getStepId());
        uacApprovalAuditObjBO.setObjId(busiReqBO.getStocktakeNo());
        uacApprovalAuditObjBOS.add(uacApprovalAuditObjBO);
        uacAuditApprovalOrderAbilityReqBO.setUacApprovalAuditObjBOS(uacApprovalAuditObjBOS);
        uacAuditApprovalOrderAbilityReqBO.setAuditResult(busiReqBO.getAuditResult());
        uacAuditApprovalOrderAbilityReqBO.setAuditAdvice(busiReqBO.getAuditAdvice());
        uacAuditApprovalOrderAbilityReqBO.setOperId(busiReqBO.getOperId());
        uacAuditApprovalOrderAbilityReqBO.setOperName(busiReqBO.getOperName());
        uacAuditApprovalOrderAbilityReqBO.setOperDept(busiReqBO.getOperDept());
        if (log.isDebugEnabled()) {
            log.debug("审核入参：" + JSON.toJSONString(uacAuditApprovalOrderAbilityReqBO));
        }
        UacAuditApprovalOrderAbilityRspBO uacAuditApprovalOrderAbilityRspBO = uacAuditApprovalOrderAbilityService.dealApprovalOrderAudit(uacAuditApprovalOrderAbilityReqBO);
        if (log.isDebugEnabled()) {
            log.debug("审核出参：" + JSON.toJSONString(uacAuditApprovalOrderAbilityRspBO));
        }
        if (!"0000".equals(uacAuditApprovalOrderAbilityRspBO.getRespCode())) {
            throw new SmcBusinessException(uacAuditApprovalOrderAbilityRspBO.getRespCode(), uacAuditApprovalOrderAbilityRspBO.getRespDesc());
        }
    }
}
