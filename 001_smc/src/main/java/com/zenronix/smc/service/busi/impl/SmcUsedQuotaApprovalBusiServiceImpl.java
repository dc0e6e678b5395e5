/*
 * Records a reviewer's decision on pending adjustments to a shop's occupied stock quota. For each
 * submitted item, the decision is first sent to the external approval service through approval,
 * which returns whether the approval chain has ended. Local tables change only after that call
 * succeeds. A pass that ends the chain goes through doPassOperation, which applies the history
 * row's signed change to the shop's active quota row and marks the history row done. A rejection
 * marks the history row rejected straight away. Any failure throws and stops the loop at that
 * item.
 */
package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.smc.api.common.bo.SmcQuotaApprovalInfoBO;
import com.zenronix.smc.dao.StockQuotaInfoMapper;
import com.zenronix.smc.dao.StockUsedQuotaHisInfoMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.StockQuotaInfoPO;
import com.zenronix.smc.po.StockUsedQuotaHisInfoPO;
import com.zenronix.smc.service.busi.SmcUsedQuotaApprovalBusiService;
import com.zenronix.smc.service.busi.bo.SmcUsedQuotaApprovalBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcUsedQuotaApprovalBusiRspBO;
import com.zenronix.uac.ability.UacAuditApprovalOrderAbilityService;
import com.zenronix.uac.ability.bo.UacAuditApprovalOrderAbilityReqBO;
import com.zenronix.uac.ability.bo.UacAuditApprovalOrderAbilityRspBO;
import com.zenronix.uac.common.bo.UacApprovalAuditObjBO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 已占用额度调整审批业务类
 */
@Service
public class SmcUsedQuotaApprovalBusiServiceImpl implements SmcUsedQuotaApprovalBusiService {

    private static final Logger log = LoggerFactory.getLogger(SmcUsedQuotaApprovalBusiServiceImpl.class);

    @Autowired
    private StockQuotaInfoMapper stockQuotaInfoMapper;
    @Autowired
    private StockUsedQuotaHisInfoMapper stockUsedQuotaHisInfoMapper;
    @Autowired
    private UacAuditApprovalOrderAbilityService uacAuditApprovalOrderAbilityService;

    @Override
    public SmcUsedQuotaApprovalBusiRspBO approvalUsedQuota(SmcUsedQuotaApprovalBusiReqBO busiReqBO) {
        // 返回BO
        SmcUsedQuotaApprovalBusiRspBO rsp = new SmcUsedQuotaApprovalBusiRspBO();

        // Items are handled one at a time in list order. An exception from any item ends the loop,
        // so earlier items keep their external and local updates and later items are never sent.
        // The audit result must be non-null, because it is compared through toString.
        for(SmcQuotaApprovalInfoBO bo :busiReqBO.getSmcQuotaApprovalInfoBOs()) {
            Boolean endFlag = approval(busiReqBO, bo);
            // Result "0" applies the adjustment only when the end flag is exactly TRUE. A pass on
            // a middle step (end flag false or null) records the step externally and leaves the
            // local rows untouched.
            if ("0".equals(busiReqBO.getAuditResult().toString()) && Boolean.TRUE.equals(endFlag)) {
                // 如果审核通过，状态给到完成
                doPassOperation(bo, busiReqBO);
            }
            // Result "1" marks the history row rejected whatever the end flag says. Any other
            // result value changes nothing locally beyond the external call.
            if ("1".equals(busiReqBO.getAuditResult().toString())) {
                // 如果审核驳回，状态给到驳回
                updateStockUsedQuotaHisInfoMapper(bo.getSeq(),"3",busiReqBO);
            }
        }
        // The fixed success reply is reached only when every item finished without throwing.
        rsp.setRespCode("0000");
        rsp.setRespDesc("额度调整管理审批/驳回成功！");
        return rsp;
    }

    /**
     * 审核通过：调整门店已占用额度并更新调整历史记录
     */
    private void doPassOperation(SmcQuotaApprovalInfoBO bo,SmcUsedQuotaApprovalBusiReqBO busiReqBO){
        // 查询库存已占用额度调整历史信息表
        StockUsedQuotaHisInfoPO stockUsedQuotaHisInfoPO = new StockUsedQuotaHisInfoPO();
        stockUsedQuotaHisInfoPO.setSeq(bo.getSeq());
        // The history row, found by the item's sequence number, supplies the shop id and the
        // signed change amount used below.
        StockUsedQuotaHisInfoPO stockUsedQuotaHisInfo = stockUsedQuotaHisInfoMapper.getModelBy(stockUsedQuotaHisInfoPO);
        if(null == stockUsedQuotaHisInfo){
            throw new BusinessException("18001","不存在该序列号【"+bo.getSeq()+"】的库存已暂用额度调整历史信息");
        }
        // 根据门店id查询库存额度信息表
        StockQuotaInfoPO stockQuotaInfoPO = new StockQuotaInfoPO();
        stockQuotaInfoPO.setShopId(stockUsedQuotaHisInfo.getShopId());
        // 状态为生效
        stockQuotaInfoPO.setState("1");
        StockQuotaInfoPO stockQuotaInfo = stockQuotaInfoMapper.getModelBy(stockQuotaInfoPO);
        if(null == stockQuotaInfo){
            throw new BusinessException("18001","不存在该门店【"+stockUsedQuotaHisInfo.getShopId()+"】的 库存额度信息");
        }
        // 已占用额度=已占用额度+调整额度(正负)
        Long usedQuota = stockQuotaInfo.getUsedQuota()+stockUsedQuotaHisInfo.getChangeQuota();
        // Worked example: occupied 80 with change -30 gives 50, which is accepted. Change -100
        // gives -20, which this check rejects. With an effective limit of 100, change +30 gives
        // 110, which the next check rejects.
        if (usedQuota < 0){
            throw new BusinessException("18001","门店【"+stockUsedQuotaHisInfo.getShopId()+"】调整后的已占用额度不能小于0,请驳回该审批！");
        }
        if(usedQuota>stockQuotaInfo.getEffQuota()){
            throw new BusinessException("18001","门店【"+stockUsedQuotaHisInfo.getShopId()+"】调整后的已占用额度不能大于当前库存额度上限,请驳回该审批！");
        }
        // 更新库存额度信息
        StockQuotaInfoPO updateStockQuotaInfoPO = new StockQuotaInfoPO();
        // Only the seq, shop id and new occupied quota are filled, so the update is aimed at the
        // active row found above by its seq.
        updateStockQuotaInfoPO.setSeq(stockQuotaInfo.getSeq());
        updateStockQuotaInfoPO.setShopId(stockUsedQuotaHisInfo.getShopId());
        updateStockQuotaInfoPO.setUsedQuota(usedQuota);
        int isUpdate = stockQuotaInfoMapper.updateById(updateStockQuotaInfoPO);
        // An update count below 1 is treated as failure, and the history row is then left
        // unmarked.
        if(isUpdate<1){
            throw new BusinessException("18006","门店【"+stockUsedQuotaHisInfo.getShopId()+"】更新库存额度信息表失败！");
        }
        // 更新库存已占用额度调整历史信息表 审核完成
        updateStockUsedQuotaHisInfoMapper(bo.getSeq(),"2",busiReqBO);
    }

    /**
     * 更新库存已占用额度调整历史信息表
     */
    private void updateStockUsedQuotaHisInfoMapper(Long seq, String auditState,SmcUsedQuotaApprovalBusiReqBO busiReqBO) {
        // 更新库存已占用额度调整历史信息表(审核固定状态,修改人信息)
        StockUsedQuotaHisInfoPO stockUsedQuotaHisInfoPO = new StockUsedQuotaHisInfoPO();
        // A partial row is built holding only the key, the audit state and the operator fields,
        // which come from the request's user id and name.
        stockUsedQuotaHisInfoPO.setSeq(seq);
        // 审核状态：2 审批通过，3 审批驳回
        stockUsedQuotaHisInfoPO.setAuditState(auditState);
        stockUsedQuotaHisInfoPO.setUpdateOperId(busiReqBO.getmUserId());
        stockUsedQuotaHisInfoPO.setUpdateOperName(busiReqBO.getmName());
        stockUsedQuotaHisInfoPO.setUpdateDate(new Date());
        // 依据序列号更新库存已占用额度调整历史信息表
        int isUpdate = stockUsedQuotaHisInfoMapper.updateById(stockUsedQuotaHisInfoPO);
        // No updated row raises an error, which also stops the caller's loop over the remaining
        // items.
        if (isUpdate < 1) {
            throw new BusinessException("18006","序列号【"+seq+"】更新库存已暂用额度调整历史表失败！");
        }
    }

    /**
     * 审批方法
     *
     * @param busiReqBO 请求BO
     */
    private Boolean approval(SmcUsedQuotaApprovalBusiReqBO busiReqBO,SmcQuotaApprovalInfoBO bo) {
        // One audit object is sent per call. It is identified by the item's audit order id and
        // step id, with its seq as the object id, under system code "SMC" and the item's share id.
        UacAuditApprovalOrderAbilityReqBO uacAuditApprovalOrderAbilityReqBO = new UacAuditApprovalOrderAbilityReqBO();
        uacAuditApprovalOrderAbilityReqBO.setSysCode("SMC");
        uacAuditApprovalOrderAbilityReqBO.setShareId(bo.getShareId());
        List< UacApprovalAuditObjBO > uacApprovalAuditObjBOS = new ArrayList<>();
        UacApprovalAuditObjBO uacApprovalAuditObjBO = new UacApprovalAuditObjBO();
        uacApprovalAuditObjBO.setAuditOrderId(bo.getAuditOrderId());
        uacApprovalAuditObjBO.setStepId(bo.getStepId());
        uacApprovalAuditObjBO.setObjId(bo.getSeq().toString());
        uacApprovalAuditObjBOS.add(uacApprovalAuditObjBO);
        uacAuditApprovalOrderAbilityReqBO.setUacApprovalAuditObjBOS(uacApprovalAuditObjBOS);

        uacAuditApprovalOrderAbilityReqBO.setAuditResult(busiReqBO.getAuditResult());
        uacAuditApprovalOrderAbilityReqBO.setAuditAdvice(busiReqBO.getAuditAdvice());
        // The operator id is set only when the user id is present. The name and department are
        // passed as given.
        if (null != busiReqBO.getmUserId()){
            uacAuditApprovalOrderAbilityReqBO.setOperId(busiReqBO.getmUserId().toString());
        }
        uacAuditApprovalOrderAbilityReqBO.setOperName(busiReqBO.getmName());
        uacAuditApprovalOrderAbilityReqBO.setOperDept(busiReqBO.getmOrgId());

        if (log.isDebugEnabled()) {
            log.debug("审核入参2：" + JSON.toJSONString(uacAuditApprovalOrderAbilityReqBO));
        }
        UacAuditApprovalOrderAbilityRspBO uacAuditApprovalOrderAbilityRspBO = uacAuditApprovalOrderAbilityService.dealApprovalOrderAudit(uacAuditApprovalOrderAbilityReqBO);
        if (log.isDebugEnabled()) {
            log.debug("审核出参2：" + JSON.toJSONString(uacAuditApprovalOrderAbilityRspBO));
        }
        // Any response code other than "0000" throws with the service's own code and text, so no
        // local table is touched for this item.
        if (!"0000".equals(uacAuditApprovalOrderAbilityRspBO.getRespCode())) {
            throw new SmcBusinessException(uacAuditApprovalOrderAbilityRspBO.getRespCode(), uacAuditApprovalOrderAbilityRspBO.getRespDesc());
        }
        // The end flag of the single submitted object is returned, and the caller completes a
        // passed item only when the approval chain has ended.
        return uacAuditApprovalOrderAbilityRspBO.getUacApprovalAuditObjBOS().get(0).getEndFlag();
    }
}
