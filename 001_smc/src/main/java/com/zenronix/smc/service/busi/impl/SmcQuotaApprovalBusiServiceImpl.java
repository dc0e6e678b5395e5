/*
 * Records an approval or rejection of stock quota change requests with the UAC approval workflow.
 * Once an item's workflow reports that it has ended, the outcome is applied to the shop or
 * SCM-code quota row. approvalQuota walks the items in order. approval sends each item's order,
 * step and seq to UAC and returns the end flag, and on an ended flow the item's objType picks
 * updateShopQuota or updateScmCodeQuota. Those methods load the active row by seq; on approval
 * they write a history row through the shared history mapper and then update the quota row, while
 * on rejection they only change the audit state.
 */
package com.zenronix.smc.service.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.newretail.toolkit.util.snow.TkSnowFlakeUtils;
import com.zenronix.smc.api.common.bo.SmcQuotaApprovalInfoBO;
import com.zenronix.smc.api.constants.SmcConstants;
import com.zenronix.smc.dao.StockQuotaHisInfoMapper;
import com.zenronix.smc.dao.StockQuotaInfoMapper;
import com.zenronix.smc.dao.StockQuotaScmInfoMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.StockQuotaHisInfoPO;
import com.zenronix.smc.po.StockQuotaInfoPO;
import com.zenronix.smc.po.StockQuotaScmInfoPO;
import com.zenronix.smc.service.busi.SmcQuotaApprovalBusiService;
import com.zenronix.smc.service.busi.bo.SmcQuotaApprovalBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQuotaApprovalBusiRspBO;
import com.zenronix.uac.ability.UacAuditApprovalOrderAbilityService;
import com.zenronix.uac.ability.bo.UacAuditApprovalOrderAbilityReqBO;
import com.zenronix.uac.ability.bo.UacAuditApprovalOrderAbilityRspBO;
import com.zenronix.uac.common.bo.UacApprovalAuditObjBO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 库存额度管理审批/驳回
 */
@Service
public class SmcQuotaApprovalBusiServiceImpl implements SmcQuotaApprovalBusiService {

    private static final Logger log = LoggerFactory.getLogger(SmcQuotaApprovalBusiServiceImpl.class);

    /**
     * Mapper for the shop quota rows that updateShopQuota reads and updates.
     */
    @Autowired
    private StockQuotaInfoMapper stockQuotaInfoMapper;

    /**
     * Shared by both approval paths: each approved item adds one history row through it.
     */
    @Autowired
    private StockQuotaHisInfoMapper stockQuotaHisInfoMapper;

    /**
     * Mapper for the SCM-code quota rows that updateScmCodeQuota reads and updates.
     */
    @Autowired
    private StockQuotaScmInfoMapper stockQuotaScmInfoMapper;

    /**
     * Remote approval workflow service; approval calls it once per item, before any local table is
     * touched for that item.
     */
    @Autowired
    private UacAuditApprovalOrderAbilityService uacAuditApprovalOrderAbilityService;

    @Override
    public SmcQuotaApprovalBusiRspBO approvalQuota(SmcQuotaApprovalBusiReqBO reqBO) {
        SmcQuotaApprovalBusiRspBO rspBO = new SmcQuotaApprovalBusiRspBO();
        // Items are handled one at a time, and each is sent to UAC first; an exception on any item
        // ends the loop and the whole call.
        for (SmcQuotaApprovalInfoBO bo : reqBO.getSmcQuotaApprovalInfoBOs()) {
            //提交审批，获取审批流程是否结束
            Boolean endFlag = approval(reqBO, bo);
            // Only the step that ends the workflow changes local tables; intermediate steps are
            // recorded in UAC alone.
            if (endFlag) {
                // auditResult is passed in string form, and the update methods compare it against
                // "0" (approve) and "1" (reject). An objType that matches neither pair gets no
                // local update.
                if (SmcConstants.ApprovalObjType.SMC_SHOP_TOCK_QUOTA_01.equals(bo.getObjType()) || SmcConstants.ApprovalObjType.SMC_SHOP_TOCK_QUOTA_02.equals(bo.getObjType())) {
                    this.updateShopQuota(reqBO, bo, reqBO.getAuditResult().toString());
                }
                if (SmcConstants.ApprovalObjType.SMC_SCMCODE_TOCK_QUOTA_01.equals(bo.getObjType()) || SmcConstants.ApprovalObjType.SMC_SCMCODE_TOCK_QUOTA_02.equals(bo.getObjType())) {
                    this.updateScmCodeQuota(reqBO, bo, reqBO.getAuditResult().toString());
                }
            }
        }
        // Reached only when every item has passed both the UAC call and any local update.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("额度管理审批/驳回成功！");
        return rspBO;
    }

    /**
     * 更新scm库存额度信息，同时更新库存额度历史信息
     */
    private void updateScmCodeQuota(SmcQuotaApprovalBusiReqBO reqBO, SmcQuotaApprovalInfoBO bo, String auditResult) {
        StockQuotaScmInfoPO stockQuotaScmInfoPO = new StockQuotaScmInfoPO();
        stockQuotaScmInfoPO.setSeq(bo.getSeq());
        stockQuotaScmInfoPO.setState("1");
        // Only a row with state "1" is accepted; the variable is reused, so from here on it holds
        // the loaded row or null.
        stockQuotaScmInfoPO = stockQuotaScmInfoMapper.getModelBy(stockQuotaScmInfoPO);
        if (null == stockQuotaScmInfoPO) {
            throw new BusinessException("18001", "不存在该SCM客户编码序号【" + bo.getSeq() + "】的库存额度信息");
        }
        //库存额度操作
        StockQuotaScmInfoPO updateStockQuotaScmInfoPO = new StockQuotaScmInfoPO();
        // The update object starts empty and carries only the fields set below, with seq and
        // scmCode taken from the loaded row.
        updateStockQuotaScmInfoPO.setSeq(stockQuotaScmInfoPO.getSeq());
        updateStockQuotaScmInfoPO.setScmCode(stockQuotaScmInfoPO.getScmCode());
        updateStockQuotaScmInfoPO.setUpdateOperId(reqBO.getmUserId());
        updateStockQuotaScmInfoPO.setUpdateOperName(reqBO.getmName());
        updateStockQuotaScmInfoPO.setUpdateDate(new Date());
        // Example: auditQuotaType "3" with currentAuditQuota 800 gives shopQuota 800, effQuotaType
        // "3", effQuota 800 and auditState "2". Type "2" writes provQuota instead, and any other
        // type writes only the effective fields and the state.
        if ("0".equals(auditResult)) {
            //审批通过，修改库存额度表，新增库存额度修改历史表
            insertScmCodeStockQuotaHis(stockQuotaScmInfoPO, reqBO);
            if ("2".equals(stockQuotaScmInfoPO.getAuditQuotaType())) {
                updateStockQuotaScmInfoPO.setProvQuota(stockQuotaScmInfoPO.getCurrentAuditQuota());
            } else if ("3".equals(stockQuotaScmInfoPO.getAuditQuotaType())) {
                updateStockQuotaScmInfoPO.setShopQuota(stockQuotaScmInfoPO.getCurrentAuditQuota());
            }
            updateStockQuotaScmInfoPO.setEffQuotaType(stockQuotaScmInfoPO.getAuditQuotaType());
            updateStockQuotaScmInfoPO.setEffQuota(stockQuotaScmInfoPO.getCurrentAuditQuota());
            updateStockQuotaScmInfoPO.setAuditState("2");
        } else if ("1".equals(auditResult)) {
            // Rejection keeps every quota value and only sets audit state "3"; an auditResult
            // other than "0" or "1" updates just the operator fields.
            updateStockQuotaScmInfoPO.setAuditState("3");
        }

        int isUpdate = stockQuotaScmInfoMapper.updateById(updateStockQuotaScmInfoPO);
        // A count below one means no row matched the update, which is reported as 18006.
        if (isUpdate < 1) {
            throw new BusinessException("18006", "SCM客户编码【" + stockQuotaScmInfoPO.getScmCode() + "】更新库存额度失败！");
        }

    }

    /**
     * 插入库存额度历史表
     */
    private void insertScmCodeStockQuotaHis(StockQuotaScmInfoPO stockQuotaScmInfoPO, SmcQuotaApprovalBusiReqBO reqBO) {
        StockQuotaHisInfoPO stockQuotaHisInfoPO = new StockQuotaHisInfoPO();
        // The copy first fills the history row with every same-named property of the quota row;
        // the lines below then overwrite the id and the quota fields.
        BeanUtils.copyProperties(stockQuotaScmInfoPO, stockQuotaHisInfoPO);
        // A fresh snowflake id replaces the copied seq, so the history row does not reuse the
        // quota row's key.
        stockQuotaHisInfoPO.setSeq(TkSnowFlakeUtils.nextId());
        stockQuotaHisInfoPO.setBusiType("1");
        // The history stores the type being approved, while oldQuota below follows the type in
        // effect before approval.
        stockQuotaHisInfoPO.setEffQuotaType(stockQuotaScmInfoPO.getAuditQuotaType());
        // Example: effQuotaType "4" with initialQuota 500 and currentAuditQuota 800 records
        // oldQuota 500 and newQuota 800. An effective type outside "1" to "4" sets no oldQuota
        // here.
        if ("1".equals(stockQuotaScmInfoPO.getEffQuotaType())) {
            stockQuotaHisInfoPO.setOldQuota(stockQuotaScmInfoPO.getCorpQuota());
        } else if ("2".equals(stockQuotaScmInfoPO.getEffQuotaType())) {
            stockQuotaHisInfoPO.setOldQuota(stockQuotaScmInfoPO.getProvQuota());
        } else if ("3".equals(stockQuotaScmInfoPO.getEffQuotaType())) {
            stockQuotaHisInfoPO.setOldQuota(stockQuotaScmInfoPO.getShopQuota());
        } else if ("4".equals(stockQuotaScmInfoPO.getEffQuotaType())) {
            stockQuotaHisInfoPO.setOldQuota(stockQuotaScmInfoPO.getInitialQuota());
        }
        stockQuotaHisInfoPO.setNewQuota(stockQuotaScmInfoPO.getCurrentAuditQuota());
        stockQuotaHisInfoPO.setOperId(reqBO.getmUserId());
        stockQuotaHisInfoPO.setOperName(reqBO.getmName());
        stockQuotaHisInfoPO.setOperDate(new Date());
        int isInsert = stockQuotaHisInfoMapper.insert(stockQuotaHisInfoPO);
        if (isInsert < 1) {
            throw new BusinessException("18006", "SCM客户编码【" + stockQuotaScmInfoPO.getScmCode() + "】新增库存额度历史表失败！");
        }

    }

    /**
     * 更新库存额度信息，同时更新库存额度历史信息
     */
    private void updateShopQuota(SmcQuotaApprovalBusiReqBO reqBO, SmcQuotaApprovalInfoBO bo, String auditResult) {
        StockQuotaInfoPO stockQuotaInfoPO = new StockQuotaInfoPO();
        stockQuotaInfoPO.setSeq(bo.getSeq());
        stockQuotaInfoPO.setState("1");
        // Same lookup rule as the SCM path: the row must match the item's seq and have state "1".
        stockQuotaInfoPO = stockQuotaInfoMapper.getModelBy(stockQuotaInfoPO);
        if (null == stockQuotaInfoPO) {
            throw new BusinessException("18001", "不存在该门店序号【" + bo.getSeq() + "】的库存额度信息！");
        }
        //库存额度操作
        StockQuotaInfoPO updateStockQuotaInfoPO = new StockQuotaInfoPO();
        // Only shopId is copied to identify the row, unlike the SCM path, which copies seq and
        // scmCode.
        updateStockQuotaInfoPO.setShopId(stockQuotaInfoPO.getShopId());
        updateStockQuotaInfoPO.setUpdateOperId(reqBO.getmUserId());
        updateStockQuotaInfoPO.setUpdateOperName(reqBO.getmName());
        updateStockQuotaInfoPO.setUpdateDate(new Date());
        if ("0".equals(auditResult)) {
            //审批通过，修改库存额度表，新增库存额度修改历史表
            insertShopStockQuotaHis(stockQuotaInfoPO, reqBO);
            // Example: auditQuotaType "2" with currentAuditQuota 300 sets provQuota 300,
            // effQuotaType "2", effQuota 300 and auditState "2".
            if ("2".equals(stockQuotaInfoPO.getAuditQuotaType())) {
                updateStockQuotaInfoPO.setProvQuota(stockQuotaInfoPO.getCurrentAuditQuota());
            } else if ("3".equals(stockQuotaInfoPO.getAuditQuotaType())) {
                updateStockQuotaInfoPO.setShopQuota(stockQuotaInfoPO.getCurrentAuditQuota());
            }
            updateStockQuotaInfoPO.setEffQuotaType(stockQuotaInfoPO.getAuditQuotaType());
            updateStockQuotaInfoPO.setEffQuota(stockQuotaInfoPO.getCurrentAuditQuota());
            updateStockQuotaInfoPO.setAuditState("2");
        } else if ("1".equals(auditResult)) {
            // 审核驳回，修改审核状态为驳回
            updateStockQuotaInfoPO.setAuditState("3");
        }

        int isUpdate = stockQuotaInfoMapper.updateById(updateStockQuotaInfoPO);
        // Fails with 18006, naming the shop, when no row was updated.
        if (isUpdate < 1) {
            throw new BusinessException("18006", "门店【" + stockQuotaInfoPO.getShopId() + "】更新库存额度失败！");
        }

    }

    /**
     * 插入库存额度历史表
     */
    private void insertShopStockQuotaHis(StockQuotaInfoPO stockQuotaInfoPO, SmcQuotaApprovalBusiReqBO reqBO) {
        StockQuotaHisInfoPO stockQuotaHisInfoPO = new StockQuotaHisInfoPO();
        BeanUtils.copyProperties(stockQuotaInfoPO, stockQuotaHisInfoPO);
        stockQuotaHisInfoPO.setSeq(TkSnowFlakeUtils.nextId());
        stockQuotaHisInfoPO.setBusiType("1");
        stockQuotaHisInfoPO.setEffQuotaType(stockQuotaInfoPO.getAuditQuotaType());
        // The old value is chosen by the type in effect before approval: "1" corpQuota, "2"
        // provQuota, "3" shopQuota, "4" initialQuota.
        if ("1".equals(stockQuotaInfoPO.getEffQuotaType())) {
            stockQuotaHisInfoPO.setOldQuota(stockQuotaInfoPO.getCorpQuota());
        } else if ("2".equals(stockQuotaInfoPO.getEffQuotaType())) {
            stockQuotaHisInfoPO.setOldQuota(stockQuotaInfoPO.getProvQuota());
        } else if ("3".equals(stockQuotaInfoPO.getEffQuotaType())) {
            stockQuotaHisInfoPO.setOldQuota(stockQuotaInfoPO.getShopQuota());
        } else if ("4".equals(stockQuotaInfoPO.getEffQuotaType())) {
            stockQuotaHisInfoPO.setOldQuota(stockQuotaInfoPO.getInitialQuota());
        }
        stockQuotaHisInfoPO.setNewQuota(stockQuotaInfoPO.getCurrentAuditQuota());
        stockQuotaHisInfoPO.setOperId(reqBO.getmUserId());
        stockQuotaHisInfoPO.setOperName(reqBO.getmName());
        stockQuotaHisInfoPO.setOperDate(new Date());
        int isInsert = stockQuotaHisInfoMapper.insert(stockQuotaHisInfoPO);
        if (isInsert < 1) {
            throw new BusinessException("18006", "门店【" + stockQuotaInfoPO.getShopId() + "】新增库存额度历史表失败！");
        }

    }

    /**
     * 审批操作，返回审批流程是否结束
     */
    private boolean approval(SmcQuotaApprovalBusiReqBO reqBO, SmcQuotaApprovalInfoBO bo) {
        UacAuditApprovalOrderAbilityReqBO uacAuditApprovalOrderAbilityReqBO = new UacAuditApprovalOrderAbilityReqBO();
        // Each request is tagged with system code "SMC" together with the item's shareId.
        uacAuditApprovalOrderAbilityReqBO.setSysCode("SMC");//系统编码
        uacAuditApprovalOrderAbilityReqBO.setShareId(bo.getShareId());

        List<UacApprovalAuditObjBO> uacApprovalAuditObjBOS = new ArrayList<UacApprovalAuditObjBO>();
        UacApprovalAuditObjBO uacApprovalAuditObjBO = new UacApprovalAuditObjBO();
        uacApprovalAuditObjBO.setAuditOrderId(bo.getAuditOrderId());//审批流程编号
        uacApprovalAuditObjBO.setStepId(bo.getStepId());//步骤编号
        // seq must be non-null because it is converted to text as the object id; the same seq
        // later selects the local row to update.
        uacApprovalAuditObjBO.setObjId(bo.getSeq().toString());//审批对象

        uacApprovalAuditObjBOS.add(uacApprovalAuditObjBO);
        uacAuditApprovalOrderAbilityReqBO.setUacApprovalAuditObjBOS(uacApprovalAuditObjBOS);

        uacAuditApprovalOrderAbilityReqBO.setAuditResult(reqBO.getAuditResult());//审批结果
        uacAuditApprovalOrderAbilityReqBO.setAuditAdvice(reqBO.getAuditAdvice());
        // operId is left unset when the request has no user id; otherwise the numeric id is sent
        // as a string.
        if (null != reqBO.getmUserId()) {
            uacAuditApprovalOrderAbilityReqBO.setOperId(reqBO.getmUserId().toString());
        }
        uacAuditApprovalOrderAbilityReqBO.setOperName(reqBO.getmName());//操作人名称
        uacAuditApprovalOrderAbilityReqBO.setOperDept(reqBO.getmOrgId());//操作部门编号

        UacAuditApprovalOrderAbilityRspBO uacAuditApprovalOrderAbilityRspBO = uacAuditApprovalOrderAbilityService
                .dealApprovalOrderAudit(uacAuditApprovalOrderAbilityReqBO);
        // Any response code other than "0000" is rethrown with UAC's own code and description,
        // before local tables are touched for this item.
        if (!"0000".equals(uacAuditApprovalOrderAbilityRspBO.getRespCode())) {
            throw new SmcBusinessException(uacAuditApprovalOrderAbilityRspBO.getRespCode(),
                    uacAuditApprovalOrderAbilityRspBO.getRespDesc());
        }
        // Exactly one audit object is sent, so the first entry of the reply is read as that item's
        // end flag.
        return uacAuditApprovalOrderAbilityRspBO.getUacApprovalAuditObjBOS().get(0).getEndFlag();
    }
}
