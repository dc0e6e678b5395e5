/*
 * Handles an approval decision on a stock-change bill. The decision is passed to the approval
 * workflow, either as an audit or as an undo. The workflow's result is mapped to a two-digit audit
 * state, and that state and a matching object state are written onto the bill. On a rejection, or
 * when undoing a rejected task, dealOutStoreUnlock re-reads the bill's lines, merges their
 * quantities per SKU, updates the serial-numbered stock instances and adjusts stock counts through
 * the Redis stock service. Outcomes are also pushed to an external sync interface whose failures
 * are logged and swallowed, while failures from the workflow, bill update and stock services raise
 * SmcBusinessException.
 */
package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.smc.api.common.bo.RedisSkuInfoBO;
import com.zenronix.smc.api.constants.SmcConstants;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.atom.DealBillAuditStateAtomService;
import com.zenronix.smc.service.atom.SmcAllocateInvokeIntfAtomService;
import com.zenronix.smc.service.atom.SmcDealStockInstanceAtomService;
import com.zenronix.smc.service.atom.SmcOperateStockNumRedisAtomService;
import com.zenronix.smc.service.atom.SmcQryObjByIdAndHouseIdAtomService;
import com.zenronix.smc.service.atom.bo.DealBillAuditStateAtomReqBO;
import com.zenronix.smc.service.atom.bo.DealBillAuditStateAtomRspBO;
import com.zenronix.smc.service.atom.bo.SmcAllocateInvokeIntfAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcDealStockInstanceAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcDealStockInstanceAtomRspBO;
import com.zenronix.smc.service.atom.bo.SmcOperateStockNumRedisAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcOperateStockNumRedisAtomRspBO;
import com.zenronix.smc.service.atom.bo.SmcQryObjByIdAndHouseIdAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcQryObjByIdAndHouseIdAtomRspBO;
import com.zenronix.smc.service.busi.SmcStockChgAprvBusiService;
import com.zenronix.smc.service.busi.bo.BillDetailInfoBO;
import com.zenronix.smc.service.busi.bo.SmcStockChgAprvBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcStockChgAprvBusiRspBO;
import com.zenronix.smc.util.DateUtil;
import com.zenronix.uac.ability.UacAuditApprovalOrderAbilityService;
import com.zenronix.uac.ability.UacUndoAuditAbilityService;
import com.zenronix.uac.ability.bo.UacAuditApprovalOrderAbilityReqBO;
import com.zenronix.uac.ability.bo.UacAuditApprovalOrderAbilityRspBO;
import com.zenronix.uac.ability.bo.UacUndoAuditAbilityReqBO;
import com.zenronix.uac.ability.bo.UacUndoAuditAbilityRspBO;
import com.zenronix.uac.common.bo.UacApprovalAuditObjBO;
import com.zenronix.uac.common.bo.UacApprovalCandidateRangeBO;
import com.zenronix.uac.common.bo.UacApprovalObjStepBO;
import com.zenronix.uac.dao.UacApprovalTaskMapper;
import com.zenronix.uac.dao.po.UacApprovalTaskPO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.map.HashedMap;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class SmcStockChgAprvBusiServiceImpl implements SmcStockChgAprvBusiService {
    private static final Logger log = LoggerFactory.getLogger(SmcStockChgAprvBusiServiceImpl.class);

    /**
     * Task-state code that doUnapproval compares with the re-read task row to tell which level the
     * workflow reopened at.
     */
    private static final Integer WAIT_APRV = 1;

    /**
     * Task-state code for the request's current task; when it matches and the next step is "end",
     * undoing notifies the external interface.
     */
    private static final Integer APRVED = 2;

    /**
     * Task-state code for the request's current task; on the undo path a match re-locks stock and
     * sends a return-confirmation notice.
     */
    private static final Integer APRV_REJECT = 3;
    @Autowired
    private UacAuditApprovalOrderAbilityService uacAuditApprovalOrderAbilityService;

    @Autowired
    private DealBillAuditStateAtomService dealBillAuditStateAtomService;

    @Autowired
    private SmcQryObjByIdAndHouseIdAtomService smcQryObjByIdAndHouseIdAtomService;

    @Autowired
    private SmcOperateStockNumRedisAtomService smcOperateStockNumRedisAtomService;

    @Autowired
    private SmcDealStockInstanceAtomService smcDealStockInstanceAtomService;

    @Autowired
    private UacUndoAuditAbilityService uacUndoAuditAbilityService;

    /**
     * Task rows are read directly here, both before and after the undo, to learn the next step and
     * the reopened step.
     */
    @Autowired
    private UacApprovalTaskMapper uacApprovalTaskMapper;

    /**
     * External sync calls made through this service are wrapped in try/catch everywhere in this
     * class, so their failures never stop the approval.
     */
    @Autowired
    private SmcAllocateInvokeIntfAtomService smcAllocateInvokeIntfAtomService;

    /**
     * Returns "0000" only when every step got through; any failure surfaces as a thrown exception,
     * not as a response code. The audit state update always runs last, after the workflow call and
     * any stock changes.
     */
    @Override
    public SmcStockChgAprvBusiRspBO dealStockChgApvl(SmcStockChgAprvBusiReqBO reqBO) {
        SmcStockChgAprvBusiRspBO rspBO = new SmcStockChgAprvBusiRspBO();
        // 调用审批流程
        String auditState ;
        // Only "2" takes the undo path; any other value, including null, goes to doApproval, where
        // Integer.parseInt throws on null or non-numeric text.
        if("2".equals(reqBO.getApprovalResult())){
            //反审批逻辑
            auditState = this.doUnapproval(reqBO);
            // Re-locks stock (flag true) only when the undone task was rejected, reversing the
            // unlock that doApproval made when the rejection was recorded.
            if(APRV_REJECT.equals(reqBO.getCurrentTaskState())){
                dealOutStoreUnlock(reqBO,true);
            }
        }else{
            auditState = this.doApproval(reqBO);
        }
        // 更新单据审核状态
        this.doUpdateAuditState(reqBO, auditState);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("审批成功");
        return rspBO;
    }

    /**
     * Undoes the given workflow step, then derives the audit state from the task's state after the
     * undo, and sends external notices for undone final approvals and undone rejections.
     */
    private String doUnapproval(SmcStockChgAprvBusiReqBO reqBO){
        UacApprovalTaskPO currentTaskPO=uacApprovalTaskMapper.selectByPrimaryKey(reqBO.getTaskId());
        log.debug("下一步处理状态值入参" + JSONObject.toJSONString(currentTaskPO.getNextTaskId()));
        // The next task is read before the undo, so its step code reflects the workflow as it
        // stood when the current task was decided.
        UacApprovalTaskPO nextTaskPO=uacApprovalTaskMapper.selectByPrimaryKey(currentTaskPO.getNextTaskId());
        UacUndoAuditAbilityReqBO uacUndoAuditAbilityReqBO=new UacUndoAuditAbilityReqBO();
        uacUndoAuditAbilityReqBO.setSysCode("SMC");
        uacUndoAuditAbilityReqBO.setShareId(reqBO.getShareId());
        // String concatenation turns a null user id into the text "null" rather than throwing.
        uacUndoAuditAbilityReqBO.setOperId(reqBO.getmUserId()+"");
        uacUndoAuditAbilityReqBO.setOperName(reqBO.getmName());
        List<UacApprovalObjStepBO> objStepBOS = new ArrayList<>();
        UacApprovalObjStepBO objStepBO=new UacApprovalObjStepBO();
        objStepBO.setAuditOrderId(reqBO.getAuditOrderId());
        objStepBO.setObjId(reqBO.getObjectId()+"");
        objStepBO.setStepId(reqBO.getStepId());
        objStepBOS.add(objStepBO);

        uacUndoAuditAbilityReqBO.setUacApprovalObjStepBOS(objStepBOS);
        if(log.isDebugEnabled()){
            log.debug("反审批入参：{}", JSONObject.toJSONString(uacUndoAuditAbilityReqBO));
        }
        String auditState = "";
        UacUndoAuditAbilityRspBO uacUndoAuditAbilityRspBO=uacUndoAuditAbilityService.dealUndoAudit(uacUndoAuditAbilityReqBO);
        if(log.isDebugEnabled()){
            log.debug("反审批出参：{}", JSONObject.toJSONString(uacUndoAuditAbilityRspBO));
        }
        // Any response code other than "0000" aborts before the state lookup and the
        // notifications.
        if (!"0000".equals(uacUndoAuditAbilityRspBO.getRespCode())) {
            throw new SmcBusinessException(uacUndoAuditAbilityRspBO.getRespCode(), uacUndoAuditAbilityRspBO.getRespDesc());
        }
        // Re-read after the undo so the state shows the reopened step: a waiting provinceCode step
        // gives "04" and a waiting cityCode step gives "01". These are the same codes doApproval
        // uses for the next step. Other combinations leave "".
        UacApprovalTaskPO uacApprovalTaskPO = uacApprovalTaskMapper.selectByPrimaryKey(reqBO.getTaskId());
        log.debug("处理状态值" + JSONObject.toJSONString(uacApprovalTaskPO));
        if("provinceCode".equals(uacApprovalTaskPO.getStepCode()) && WAIT_APRV.equals(uacApprovalTaskPO.getTaskState())) {
            auditState = "04";
        } else if ("cityCode".equals(uacApprovalTaskPO.getStepCode()) && WAIT_APRV.equals(uacApprovalTaskPO.getTaskState())) {
            auditState = "01";
        }
        log.debug("下一步处理状态值" + JSONObject.toJSONString(nextTaskPO));
        // Example: the undone task was approved and its next step code is "end", so that approval
        // had finished the workflow; the external interface is told of the reversal with result
        // "2".
        if("end".equals(nextTaskPO.getStepCode())&&APRVED.equals(reqBO.getCurrentTaskState())) {
            SmcAllocateInvokeIntfAtomReqBO smcAllocateInvokeIntfAtomReqBO = new SmcAllocateInvokeIntfAtomReqBO();
            smcAllocateInvokeIntfAtomReqBO.setObjectId(reqBO.getObjectId());
            smcAllocateInvokeIntfAtomReqBO.setOperType("0");
            smcAllocateInvokeIntfAtomReqBO.setApprResult("2");
            smcAllocateInvokeIntfAtomReqBO.setApprInfo("反审批！");
            smcAllocateInvokeIntfAtomReqBO.setmUserId(reqBO.getmUserId());
            smcAllocateInvokeIntfAtomReqBO.setmName(reqBO.getmName());
            smcAllocateInvokeIntfAtomReqBO.setDealDate(DateUtil.dateToStryyyyMMddHHmmss(new Date()));
            smcAllocateInvokeIntfAtomReqBO.setmProvince(reqBO.getmProvince());
            // The exception is logged at info level without its details and swallowed, so the undo
            // and the state update still go ahead.
            try {
                smcAllocateInvokeIntfAtomService.dealInvokeIntf(smcAllocateInvokeIntfAtomReqBO);
            } catch (Exception e) {
                log.info("审核通过调用外部同步接口异常");
            }
        }
        // Undoing a rejected task sends a return-confirmation operation type, in addition to the
        // stock re-lock done by the caller.
        if(APRV_REJECT.equals(reqBO.getCurrentTaskState())){
            SmcAllocateInvokeIntfAtomReqBO smcAllocateInvokeIntfAtomReqBO = new SmcAllocateInvokeIntfAtomReqBO();
            smcAllocateInvokeIntfAtomReqBO.setObjectId(reqBO.getObjectId());
            smcAllocateInvokeIntfAtomReqBO.setOperationType(SmcConstants.FJS_OPERATION_TYPE.RETURN_CONFIRMATION);
            smcAllocateInvokeIntfAtomReqBO.setOperType("0");
            smcAllocateInvokeIntfAtomReqBO.setApprResult("2");
            smcAllocateInvokeIntfAtomReqBO.setApprInfo("反审批!！");
            smcAllocateInvokeIntfAtomReqBO.setmUserId(reqBO.getmUserId());
            smcAllocateInvokeIntfAtomReqBO.setmName(reqBO.getmName());
            smcAllocateInvokeIntfAtomReqBO.setDealDate(DateUtil.dateToStryyyyMMddHHmmss(new Date()));
            smcAllocateInvokeIntfAtomReqBO.setmProvince(reqBO.getmProvince());
            try {
                smcAllocateInvokeIntfAtomService.dealInvokeIntf(smcAllocateInvokeIntfAtomReqBO);
            } catch (Exception e) {
                log.info("审核驳回调用外部同步接口异常");
            }
        }
        return auditState;
    }

    /**
     * Submits one audit object for the request's step, then reads the workflow's end flag and next
     * step code. Together with the approval result ("0" pass, "1" reject) and the level type,
     * these pick the audit state. A rejection also unlocks stock, and both rejections and final
     * passes are reported externally.
     */
    private String doApproval(SmcStockChgAprvBusiReqBO reqBO){
        UacAuditApprovalOrderAbilityReqBO auditReqBO = new UacAuditApprovalOrderAbilityReqBO();
        auditReqBO.setSysCode("SMC");
        auditReqBO.setShareId(reqBO.getShareId());
        auditReqBO.setAuditResult(Integer.parseInt(reqBO.getApprovalResult()));
        auditReqBO.setAuditAdvice(reqBO.getComment());
        auditReqBO.setOperId(reqBO.getmUserId()+"");
        auditReqBO.setOperName(reqBO.getmName());
        List<UacApprovalAuditObjBO> uacApprovalAuditObjBOS = new ArrayList<>();
        UacApprovalAuditObjBO uacApprovalAuditObjBO = new UacApprovalAuditObjBO();
        uacApprovalAuditObjBO.setStepId(reqBO.getStepId());
        uacApprovalAuditObjBO.setAuditOrderId(reqBO.getAuditOrderId());
        uacApprovalAuditObjBO.setObjId(reqBO.getObjectId() + "");
        // A JSON round-trip copies the candidate list into UacApprovalCandidateRangeBO by matching
        // field names; this is skipped when the list is null or empty.
        if (!CollectionUtils.isEmpty(reqBO.getApprovalCandidateList())) {
            uacApprovalAuditObjBO.setUacApprovalCandidateRangeBOS(JSONObject.parseArray(JSONObject.toJSONString(reqBO.getApprovalCandidateList()), UacApprovalCandidateRangeBO.class));
        }
        uacApprovalAuditObjBOS.add(uacApprovalAuditObjBO);

        auditReqBO.setUacApprovalAuditObjBOS(uacApprovalAuditObjBOS);
        if(log.isDebugEnabled()){
            log.debug("审批入参：{}", JSONObject.toJSONString(auditReqBO));
        }
        //执行审核流程
        UacAuditApprovalOrderAbilityRspBO uacAuditRspBO = uacAuditApprovalOrderAbilityService.dealApprovalOrderAudit(auditReqBO);
        if(log.isDebugEnabled()){
            log.debug("审批出参：{}", JSONObject.toJSONString(uacAuditRspBO));
        }
        if (!"0000".equals(uacAuditRspBO.getRespCode())) {
            throw new SmcBusinessException(uacAuditRspBO.getRespCode(), uacAuditRspBO.getRespDesc());
        }

        String auditState ="";
        // Only the first audit object is read, matching the single object that was sent.
        UacApprovalAuditObjBO auditObjRsp = uacAuditRspBO.getUacApprovalAuditObjBOS().get(0);
        // Example: result "0" with endFlag false and next step "provinceCode" gives "04"; result
        // "1" with endFlag true and level type "2" gives "02". A rejection without endFlag, or
        // with another level type, leaves "".
        if (auditObjRsp.getEndFlag() && "0".equals(reqBO.getApprovalResult())) {
            auditState = "03"; // 审核结束，通过处理
        } else if (!auditObjRsp.getEndFlag() && "0".equals(reqBO.getApprovalResult())) {
            // 审核变更为市级审核中（cityCode）或省级审核中（provinceCode）
            if ("cityCode".equals(auditObjRsp.getNextStepCode())) {
                auditState = "01";
            } else if ("provinceCode".equals(auditObjRsp.getNextStepCode())) {
                auditState = "04";
            }
        } else if (auditObjRsp.getEndFlag() && "1".equals(reqBO.getApprovalResult()) && "1".equals(reqBO.getLevelType())) {
            auditState = "05"; // 审核结束，驳回
        } else if (auditObjRsp.getEndFlag() && "1".equals(reqBO.getApprovalResult()) && "2".equals(reqBO.getLevelType())) {
            auditState = "02"; // 审核结束，驳回
        }

        // 如果审批结果是驳回，释放占用的库存
        if ("1".equals(reqBO.getApprovalResult())) {
            // Unlocks with flag false: serial-numbered instances move from "02" to "01" and counts
            // use OTHER_UNLOCK_STOCK. This runs before the notice, so a stock failure throws
            // before anything is sent externally.
            this.dealOutStoreUnlock(reqBO, false);
        }
        //审核驳回
        if("1".equals(reqBO.getApprovalResult())){
            // The rejection notice carries the back user's id and name rather than the operator's,
            // with dispose flag "1" and the receipt-confirmation operation type.
            SmcAllocateInvokeIntfAtomReqBO smcAllocateInvokeIntfAtomReqBO = new SmcAllocateInvokeIntfAtomReqBO();
            smcAllocateInvokeIntfAtomReqBO.setObjectId(reqBO.getObjectId());
            smcAllocateInvokeIntfAtomReqBO.setOperationType(SmcConstants.FJS_OPERATION_TYPE.RECEIPT_CONFIRMATION);
            smcAllocateInvokeIntfAtomReqBO.setOperType("0");
            smcAllocateInvokeIntfAtomReqBO.setApprResult("1");
            smcAllocateInvokeIntfAtomReqBO.setApprInfo("审批驳回！");
            smcAllocateInvokeIntfAtomReqBO.setmUserId(reqBO.getBackUserId());
            smcAllocateInvokeIntfAtomReqBO.setmName(reqBO.getBackUserName());
            smcAllocateInvokeIntfAtomReqBO.setDealDate(DateUtil.dateToStryyyyMMddHHmmss(new Date()));
            smcAllocateInvokeIntfAtomReqBO.setDisposeFlag("1");
            smcAllocateInvokeIntfAtomReqBO.setmProvince(reqBO.getmProvince());
            try {
                smcAllocateInvokeIntfAtomService.dealInvokeIntf(smcAllocateInvokeIntfAtomReqBO);
            } catch (Exception e) {
               log.info("审批驳回调用外部同步接口异常");
            }
        }
        //审核通过
        if("0".equals(reqBO.getApprovalResult())&& auditObjRsp.getEndFlag()){
            SmcAllocateInvokeIntfAtomReqBO smcAllocateInvokeIntfAtomReqBO = new SmcAllocateInvokeIntfAtomReqBO();
            smcAllocateInvokeIntfAtomReqBO.setObjectId(reqBO.getObjectId());
            smcAllocateInvokeIntfAtomReqBO.setOperType("0");
            smcAllocateInvokeIntfAtomReqBO.setApprResult("0");
            smcAllocateInvokeIntfAtomReqBO.setApprInfo("审批通过！");
            smcAllocateInvokeIntfAtomReqBO.setmUserId(reqBO.getmUserId());
            smcAllocateInvokeIntfAtomReqBO.setmName(reqBO.getmName());
            smcAllocateInvokeIntfAtomReqBO.setDealDate(DateUtil.dateToStryyyyMMddHHmmss(new Date()));
            smcAllocateInvokeIntfAtomReqBO.setmProvince(reqBO.getmProvince());
            try {
                smcAllocateInvokeIntfAtomService.dealInvokeIntf(smcAllocateInvokeIntfAtomReqBO);
            } catch (Exception e) {
                log.info("审批通过调用外部同步接口异常");
            }
        }
        return auditState;
    }

    /**
     * Maps the audit state to an object state and saves both for the bill, using shareId as the
     * storehouse id. The mapping is "03" to "01", "01" or "04" to "04", and "02" or "05" to "05".
     * Audit flag "1" is always set, and a non-"0000" response throws.
     */
    private void doUpdateAuditState(SmcStockChgAprvBusiReqBO reqBO, String auditState) {
        DealBillAuditStateAtomReqBO dealBillAuditStateAtomReqBO = new DealBillAuditStateAtomReqBO();
        dealBillAuditStateAtomReqBO.setObjectId(reqBO.getObjectId());
        dealBillAuditStateAtomReqBO.setStorehouseId(reqBO.getShareId());
        dealBillAuditStateAtomReqBO.setAuditState(auditState);
        if ("03".equals(auditState)) {
            dealBillAuditStateAtomReqBO.setObjectState("01");
        } else if ("04".equals(auditState) || "01".equals(auditState)) {
            dealBillAuditStateAtomReqBO.setObjectState("04"); // 审批中
        } else if ("02".equals(auditState) || "05".equals(auditState)) {
            dealBillAuditStateAtomReqBO.setObjectState("05");
        }
        dealBillAuditStateAtomReqBO.setAuditFlag("1");
        DealBillAuditStateAtomRspBO dealBillAuditStateAtomRspBO = dealBillAuditStateAtomService.dealUpdateAuditState(dealBillAuditStateAtomReqBO);
        if (!"0000".equals(dealBillAuditStateAtomRspBO.getRespCode())) {
            throw new SmcBusinessException(dealBillAuditStateAtomRspBO.getRespCode(), dealBillAuditStateAtomRspBO.getRespDesc());
        }
    }

    //其他出库去除锁定库存，或者其他库存变更驳回锁定库存
    public void dealOutStoreUnlock(SmcStockChgAprvBusiReqBO reqBO,boolean aprvRejectFlag){
        // Keyed by SKU id so lines are merged: two lines for the same SKU with quantities 3 and 2
        // become one entry with operNum 5.
        Map<Long, RedisSkuInfoBO> redisSkuInfoBOMap = new HashedMap();
        SmcQryObjByIdAndHouseIdAtomReqBO qryReqBO = new SmcQryObjByIdAndHouseIdAtomReqBO();
        qryReqBO.setStorehouseId(reqBO.getShareId());
        qryReqBO.setObjectId(reqBO.getObjectId());
        SmcQryObjByIdAndHouseIdAtomRspBO qryResult = smcQryObjByIdAndHouseIdAtomService.qryBillByObjectId(qryReqBO);
        // A query response with a code other than "0000" throws before any stock is touched.
        if (qryResult != null && !"0000".equals(qryResult.getRespCode())) {
            throw new SmcBusinessException(qryResult.getRespCode(), qryResult.getRespDesc());
        }
        if (qryResult.getBillDetailInfoBOList() != null) {
            for (BillDetailInfoBO po : qryResult.getBillDetailInfoBOList()) {
                // 如果skuid是一样的，就要合并
                if (redisSkuInfoBOMap.containsKey(po.getSkuId())) {
                    RedisSkuInfoBO redisSkuInfoBO = redisSkuInfoBOMap.get(po.getSkuId());
                    redisSkuInfoBO.setOperNum(redisSkuInfoBO.getOperNum() + po.getBillDetailNum());
                } else {
                    RedisSkuInfoBO redisSkuInfoBO = new RedisSkuInfoBO();
                    redisSkuInfoBO.setSkuId(po.getSkuId());
                    redisSkuInfoBO.setOperNum(po.getBillDetailNum());

                    redisSkuInfoBOMap.put(po.getSkuId(), redisSkuInfoBO);
                }
                // 处理带串号商品的库存实例状态
                if (!"1".equals(po.getNegativeFlag())
                        && !StringUtils.isEmpty(po.getImsi())) {
                    SmcDealStockInstanceAtomReqBO dealStockInstanceAtomReqBO = new SmcDealStockInstanceAtomReqBO();
                    dealStockInstanceAtomReqBO.setBillDetailNum(po.getBillDetailNum());
                    dealStockInstanceAtomReqBO.setSkuId(po.getSkuId());
                    dealStockInstanceAtomReqBO.setImsi(po.getImsi());
                    dealStockInstanceAtomReqBO.setStorehouseId(reqBO.getShareId());
                    if(aprvRejectFlag){
                        dealStockInstanceAtomReqBO.setQryStatus("01");
                        dealStockInstanceAtomReqBO.setUpdateStatus("02");
                    }else{
                        dealStockInstanceAtomReqBO.setQryStatus("02");
                        dealStockInstanceAtomReqBO.setUpdateStatus("01");
                    }

                    SmcDealStockInstanceAtomRspBO dealInstanceRspBO = smcDealStockInstanceAtomService
                            .dealStockInstance(dealStockInstanceAtomReqBO);

                    // An instance failure throws mid-loop, so the count change below is not sent.
                    if (!"0000".equals(dealInstanceRspBO.getRespCode())) {
                        throw new SmcBusinessException(dealInstanceRspBO.getRespCode(),
                                dealInstanceRspBO.getRespDesc());
                    }
                }
            }
        }

        SmcOperateStockNumRedisAtomReqBO redisAtomReqBO = new SmcOperateStockNumRedisAtomReqBO();
        redisAtomReqBO.setObjectId(reqBO.getObjectId()+"");
        // The object type is taken from the first detail line of the bill.
        redisAtomReqBO.setObjectType(qryResult.getBillDetailInfoBOList().get(0).getObjectType());
        redisAtomReqBO.setStorehouseId(reqBO.getShareId());
        // One entry per distinct SKU, carrying the summed quantity built above.
        redisAtomReqBO.setRedisSkuInfoBOS(new ArrayList<>(redisSkuInfoBOMap.values()));
        // Mirrors the instance status direction chosen above: re-lock for an undone rejection,
        // unlock for a new rejection.
        if(aprvRejectFlag){
            redisAtomReqBO.setDealStockType(SmcConstants.DEAL_STOCK_TYPE.OTHER_LOCK_STOCK);
        }else{
            redisAtomReqBO.setDealStockType(SmcConstants.DEAL_STOCK_TYPE.OTHER_UNLOCK_STOCK);
        }
        SmcOperateStockNumRedisAtomRspBO redisAtomRspBO = smcOperateStockNumRedisAtomService
                .dealStockNum(redisAtomReqBO);

        // A null response passes; only a non-"0000" code throws.
        if (redisAtomRspBO != null && !"0000".equals(redisAtomRspBO.getRespCode())) {
            throw new SmcBusinessException(redisAtomRspBO.getRespCode(), redisAtomRspBO.getRespDesc());
        }
    }
}
