/*
 * Changes the stock quota ceiling of one SCM customer code in one province, taking one of two
 * paths by the caller's user level. The request amount is scaled to a long, and the active quota
 * row is looked up and checked. A level "1" user then writes the new ceiling straight into the row
 * and appends a history record. A level "2" user instead parks it as a pending audit value and
 * opens an approval order in UAC. Each write or remote call that fails raises a business
 * exception, which stops the remaining steps.
 */
package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.newretail.toolkit.util.snow.TkSnowFlakeUtils;
import com.zenronix.smc.api.constants.SmcConstants;
import com.zenronix.smc.dao.StockQuotaHisInfoMapper;
import com.zenronix.smc.dao.StockQuotaScmInfoMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.StockQuotaHisInfoPO;
import com.zenronix.smc.po.StockQuotaScmInfoPO;
import com.zenronix.smc.service.busi.SmcUpdateCustomerCodeQuotaInfoBusiService;
import com.zenronix.smc.service.busi.bo.SmcUpdateCustomerCodeQuotaInfoBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcUpdateCustomerCodeQuotaInfoBusiRspBO;
import com.zenronix.uac.ability.UacCreateApprovalOrderAbilityService;
import com.zenronix.uac.ability.bo.UacCreateApprovalOrderAbilityReqBO;
import com.zenronix.uac.ability.bo.UacCreateApprovalOrderAbilityRspBO;
import com.zenronix.uac.common.bo.UacApprovalObjBO;
import com.zenronix.uac.common.bo.UacApprovalOrderBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description SCM更新客户编码额度管理BI服务实现层
 */
@Service
public class SmcUpdateCustomerCodeQuotaInfoBusiServiceImpl implements SmcUpdateCustomerCodeQuotaInfoBusiService {

    private static final Logger log = LoggerFactory.getLogger(SmcUpdateCustomerCodeQuotaInfoBusiServiceImpl.class);

    @Autowired
    private StockQuotaScmInfoMapper stockQuotaScmInfoMapper;

    @Autowired
    private StockQuotaHisInfoMapper stockQuotaHisInfoMapper;

    @Autowired
    private UacCreateApprovalOrderAbilityService uacCreateApprovalOrderAbilityService;

    @Override
    public SmcUpdateCustomerCodeQuotaInfoBusiRspBO updateCustomerCodeQuotaInfo(SmcUpdateCustomerCodeQuotaInfoBusiReqBO busiReqBO) {
        SmcUpdateCustomerCodeQuotaInfoBusiRspBO rsp = new SmcUpdateCustomerCodeQuotaInfoBusiRspBO();
        // 将金额字符串转为长整型额度（乘以10000）
        Long upperQuota = strToMoney(busiReqBO.getUpperQuota());

        // 根据scm客户编码和省份编码和有效标识查询客户编码额度表
        StockQuotaScmInfoPO stockQuotaScmInfoPO = new StockQuotaScmInfoPO();
        stockQuotaScmInfoPO.setScmCode(busiReqBO.getScmCode());
        stockQuotaScmInfoPO.setProvId(busiReqBO.getProvId());
        // The lookup matches only rows whose state is "1". A row in any other state counts as
        // missing and raises the 18001 error below.
        stockQuotaScmInfoPO.setState("1");
        StockQuotaScmInfoPO stockQuotaScmInfo = stockQuotaScmInfoMapper.getModelBy(stockQuotaScmInfoPO);
        if (null == stockQuotaScmInfo) {
            throw new BusinessException("18001", "不存在该SCM客户编码【" + busiReqBO.getScmCode() + "】在省份编码【" + busiReqBO.getProvId() + "】的库存额度信息");
        }
        // 当上限额度审核状态为待审核的时候，不能再次修改上限额度信息
        if ("0".equals(stockQuotaScmInfo.getAuditState())) {
            throw new BusinessException("18001", "该SCM客户编码【" + busiReqBO.getScmCode() + "】在省份编码【" + busiReqBO.getProvId() + "】有正在审核中的上限额度，不能再配置！");
        }
        // 当客户编码待配置的库存上限额度低于已使用额度，则会进行提醒，不能配置
        if (null != stockQuotaScmInfo.getUsedQuota() && upperQuota < stockQuotaScmInfo.getUsedQuota()) {
            // Both values are in the ×10000 unit, so a request of "3" (30000) against a used quota
            // of 35000 is refused here. A null used quota skips this check.
            throw new BusinessException("18001", "SCM客户编码【" + busiReqBO.getScmCode() + "】在省份编码【" + busiReqBO.getProvId() + "】配置的上限额度不得低于已使用额度！");
        }

        // Any level other than "1" or "2", including null, falls through to the permission error
        // at the end.
        if ("1".equals(busiReqBO.getmUserLevel())) {
            // 省级用户可以直接修改指定省份的客户编码库存上限额度，生效到配额管理表，同时需要记录到配额历史表中；
            StockQuotaScmInfoPO updateStockQuotaScmInfoPO = new StockQuotaScmInfoPO();
            // The update is keyed by the seq of the row just read. Corporate and effective quota
            // both take the new ceiling, so the two match after this path.
            updateStockQuotaScmInfoPO.setSeq(stockQuotaScmInfo.getSeq());
            updateStockQuotaScmInfoPO.setProvId(stockQuotaScmInfo.getProvId());
            updateStockQuotaScmInfoPO.setScmCode(busiReqBO.getScmCode());
            updateStockQuotaScmInfoPO.setCorpQuota(upperQuota);
            updateStockQuotaScmInfoPO.setEffQuotaType("1");
            updateStockQuotaScmInfoPO.setEffQuota(upperQuota);
            updateQuota(updateStockQuotaScmInfoPO, busiReqBO);
            // The history record is built from the row as read before the update, so its old quota
            // is the previous corporate quota.
            insertStockQuotaHis(stockQuotaScmInfo, busiReqBO, upperQuota);
        } else if ("2".equals(busiReqBO.getmUserLevel())) {
            // 地市用户可以修改上限额度，修改的额度放在待审核上限字段、且将审核状态修改为待审核状态，再调用UAC待办发起接口
            StockQuotaScmInfoPO updateStockQuotaScmInfoPO = new StockQuotaScmInfoPO();
            // Only the pending quota, audit type and audit state are set on this path, and the
            // corporate and effective quotas are left untouched. Setting the audit state to "0"
            // makes the pending check at the top refuse further changes to this row.
            updateStockQuotaScmInfoPO.setSeq(stockQuotaScmInfo.getSeq());
            updateStockQuotaScmInfoPO.setProvId(stockQuotaScmInfo.getProvId());
            updateStockQuotaScmInfoPO.setScmCode(busiReqBO.getScmCode());
            updateStockQuotaScmInfoPO.setCurrentAuditQuota(upperQuota);
            updateStockQuotaScmInfoPO.setAuditState("0");
            updateStockQuotaScmInfoPO.setAuditQuotaType("2");
            // The row is written before the approval order is created, so a failed UAC call throws
            // after the pending state has already been set.
            updateQuota(updateStockQuotaScmInfoPO, busiReqBO);

            // 调用UAC待办发起接口，根据原额度类型及新旧上限额度大小选择流程分支path
            if ("1".equals(stockQuotaScmInfo.getEffQuotaType())) {
                // Example: with a corporate quota of 50000, a new ceiling of 50000 takes path 01
                // and 50001 takes path 02.
                if (upperQuota <= stockQuotaScmInfo.getCorpQuota()) {
                    // path=01：修改上限额度不高于原上限额度
                    createAuditOrder(stockQuotaScmInfo.getSeq(), "smc_scmcode_tock_quota_01",
                            SmcConstants.ApprovalObjType.SMC_SCMCODE_TOCK_QUOTA_01, busiReqBO);
                } else {
                    // path=02：修改上限额度高于原上限额度
                    createAuditOrder(stockQuotaScmInfo.getSeq(), "smc_scmcode_tock_quota_02",
                            SmcConstants.ApprovalObjType.SMC_SCMCODE_TOCK_QUOTA_02, busiReqBO);
                }
            }
            if (!"1".equals(stockQuotaScmInfo.getEffQuotaType())) {
                // path=01：原额度非生效类型时不区分大小
                createAuditOrder(stockQuotaScmInfo.getSeq(), "smc_scmcode_tock_quota_01", SmcConstants.ApprovalObjType.SMC_SCMCODE_TOCK_QUOTA_01, busiReqBO);
            }
        } else {
            throw new BusinessException("18001", "该用户无配置额度权限！");
        }

        rsp.setRespCode("0000");
        rsp.setRespDesc("客户编码额度管理配置提交成功！");
        return rsp;
    }

    /**
     * Asks UAC to open an approval order for the given process key and object type, naming one
     * approval object: the quota row's seq, as a string. The operator id is set only when the
     * request's user id is present. A response code other than "0000" is raised as an
     * SmcBusinessException carrying UAC's own code and description.
     */
    private void createAuditOrder(Long objId, String processKey, Integer objType, SmcUpdateCustomerCodeQuotaInfoBusiReqBO busiReqBO) {
        UacCreateApprovalOrderAbilityReqBO uacCreateApprovalOrderAbilityReqBO = new UacCreateApprovalOrderAbilityReqBO();
        if (null != busiReqBO.getmUserId()) {
            uacCreateApprovalOrderAbilityReqBO.setOperId(busiReqBO.getmUserId().toString());
        }
        uacCreateApprovalOrderAbilityReqBO.setOperName(busiReqBO.getmName());
        uacCreateApprovalOrderAbilityReqBO.setProcessKey(processKey);
        uacCreateApprovalOrderAbilityReqBO.setSysCode("SMC");
        UacApprovalOrderBO uacApprovalOrderBO = new UacApprovalOrderBO();
        uacApprovalOrderBO.setObjType(objType);
        List<UacApprovalObjBO> uacApprovalObjBOS = new ArrayList<>();
        UacApprovalObjBO uacApprovalObjBO = new UacApprovalObjBO();
        uacApprovalObjBO.setObjId(objId.toString());
        uacApprovalObjBO.setObjCode("scmCodeSeq");
        uacApprovalObjBO.setObjName("客户编码额度信息表序列号");
        uacApprovalObjBOS.add(uacApprovalObjBO);
        uacApprovalOrderBO.setUacApprovalObjBOS(uacApprovalObjBOS);
        uacCreateApprovalOrderAbilityReqBO.setUacApprovalOrderBO(uacApprovalOrderBO);

        // The guard keeps the JSON serialization from running when debug logging is off.
        if (log.isDebugEnabled()) {
            log.debug("创建审批入参：" + JSON.toJSONString(uacCreateApprovalOrderAbilityReqBO));
        }
        UacCreateApprovalOrderAbilityRspBO uacCreateApprovalOrderAbilityRspBO = uacCreateApprovalOrderAbilityService.createApprovalOrder(uacCreateApprovalOrderAbilityReqBO);
        if (log.isDebugEnabled()) {
            log.debug("创建审批出参：" + JSON.toJSONString(uacCreateApprovalOrderAbilityRspBO));
        }
        if (!"0000".equals(uacCreateApprovalOrderAbilityRspBO.getRespCode())) {
            throw new SmcBusinessException(uacCreateApprovalOrderAbilityRspBO.getRespCode(), uacCreateApprovalOrderAbilityRspBO.getRespDesc());
        }
    }

    /**
     * Appends one history row for a direct level "1" ceiling change, and throws 18006 if the
     * insert reports no row.
     */
    private void insertStockQuotaHis(StockQuotaScmInfoPO stockQuotaScmInfo, SmcUpdateCustomerCodeQuotaInfoBusiReqBO busiReqBO, Long upperQuota) {
        // 记录到配额历史表中
        StockQuotaHisInfoPO stockQuotaHisInfoPO = new StockQuotaHisInfoPO();
        // Copies the matching fields of the quota row first. The setters below then override seq,
        // types, quotas and operator data.
        BeanUtils.copyProperties(stockQuotaScmInfo, stockQuotaHisInfoPO);
        // 序列号生成工具
        stockQuotaHisInfoPO.setSeq(TkSnowFlakeUtils.nextId());
        // 业务类型
        stockQuotaHisInfoPO.setBusiType("1");
        // 额度类型
        stockQuotaHisInfoPO.setEffQuotaType("1");
        // Old quota is the corporate quota read before the update, and new quota is the scaled
        // request value, for example 50000 to 80000.
        stockQuotaHisInfoPO.setOldQuota(stockQuotaScmInfo.getCorpQuota());
        stockQuotaHisInfoPO.setNewQuota(upperQuota);
        stockQuotaHisInfoPO.setOperId(busiReqBO.getmUserId());
        stockQuotaHisInfoPO.setOperName(busiReqBO.getmName());
        stockQuotaHisInfoPO.setOperDate(new Date());
        int isInsert = stockQuotaHisInfoMapper.insert(stockQuotaHisInfoPO);
        if (isInsert < 1) {
            throw new BusinessException("18006", "SCM客户编码【" + busiReqBO.getScmCode() + "】新增库存额度历史表失败！");
        }
    }

    /**
     * Stamps the operator and time onto the partial row and updates it by id. Zero affected rows,
     * such as when the seq no longer matches, raise 18006.
     */
    private void updateQuota(StockQuotaScmInfoPO updateStockQuotaScmInfoPO, SmcUpdateCustomerCodeQuotaInfoBusiReqBO busiReqBO) {
        updateStockQuotaScmInfoPO.setUpdateOperId(busiReqBO.getmUserId());
        updateStockQuotaScmInfoPO.setUpdateOperName(busiReqBO.getmName());
        updateStockQuotaScmInfoPO.setUpdateDate(new Date());
        int isUpdate = stockQuotaScmInfoMapper.updateById(updateStockQuotaScmInfoPO);
        if (isUpdate < 1) {
            throw new BusinessException("18006", "SCM客户编码【" + busiReqBO.getScmCode() + "】更新库存额度失败！");
        }
    }

    /**
     * 金额字符串乘以10000转为长整型额度
     *
     * @param upperQuota 上限额度
     * @return 转换后的额度
     */
    private Long strToMoney(String upperQuota) {
        try {
            // longValue drops any fraction left after scaling: "12.5" becomes 125000, while
            // "0.00015" gives 1.5 and is stored as 1. Null, blank or non-numeric input throws
            // inside the try and is reported as 8888.
            return new BigDecimal(upperQuota).multiply(new BigDecimal(10000)).longValue();
        } catch (Exception e) {
            throw new BusinessException("8888", "金额转换失败！");
        }
    }
}
