/*
 * Checks a quota approval or rejection request, then hands it to SmcQuotaApprovalBusiService,
 * copying same-named properties into the busi request and back out of its response; invalid input
 * throws BusinessException with code 0001 instead of returning.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.smc.api.ability.SmcQuotaApprovalAbilityService;
import com.zenronix.smc.api.ability.bo.SmcQuotaApprovalAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQuotaApprovalAbilityRspBO;
import com.zenronix.smc.api.common.bo.SmcQuotaApprovalInfoBO;
import com.zenronix.smc.service.busi.SmcQuotaApprovalBusiService;
import com.zenronix.smc.service.busi.bo.SmcQuotaApprovalBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQuotaApprovalBusiRspBO;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * 功能描述: 额度审批/驳回实现类
 */
@HSFProvider(serviceInterface = SmcQuotaApprovalAbilityService.class, serviceGroup = "XLS_UAT", serviceVersion = "1.0.0")
public class SmcQuotaApprovalAbilityServiceImpl implements SmcQuotaApprovalAbilityService {

    @Autowired
    private SmcQuotaApprovalBusiService smcQuotaApprovalBusiService;

    @Override
    public SmcQuotaApprovalAbilityRspBO approvalQuota(SmcQuotaApprovalAbilityReqBO abilityReqBO) {
        SmcQuotaApprovalAbilityRspBO rsp = new SmcQuotaApprovalAbilityRspBO();
        //参数验证
        validateParam(abilityReqBO);
        // Compares the text form, so an auditResult of 0 or 1 passes and 2 is rejected, whatever
        // its numeric type.
        if(!"0".equals(abilityReqBO.getAuditResult().toString()) && !"1".equals(abilityReqBO.getAuditResult().toString())) {
            throw new BusinessException("0001", "额度管理审批/驳回服务API入参审批结果【auditResult】值非法！");
        }
        SmcQuotaApprovalBusiReqBO smcQuotaApprovalBusiReqBO = new SmcQuotaApprovalBusiReqBO();
        // BeanUtils copies only properties with matching names and compatible types; a field named
        // differently on one side is left unset.
        BeanUtils.copyProperties(abilityReqBO, smcQuotaApprovalBusiReqBO);
        SmcQuotaApprovalBusiRspBO smcQuotaApprovalBusiRspBO = smcQuotaApprovalBusiService.approvalQuota(smcQuotaApprovalBusiReqBO);
        BeanUtils.copyProperties(smcQuotaApprovalBusiRspBO, rsp);
        return rsp;
    }

    /**
     * 功能描述: 验证参数
     * @param abilityReqBO 功能服务入参对象
     * @return : 无返回值(或抛出异常)
     */
    private void validateParam(SmcQuotaApprovalAbilityReqBO abilityReqBO) {

        // Checks run in order and stop at the first failure, so one call reports only one missing
        // field; every detail item needs shareId, auditOrderId, objType and seq non-null and a
        // non-blank stepId.
        if (null == abilityReqBO.getAuditResult()) {
            throw new BusinessException("0001", "额度管理审批/驳回服务API入参审批结果【auditResult】不能为空！");
        }
        if (CollectionUtils.isEmpty(abilityReqBO.getSmcQuotaApprovalInfoBOs())) {
            throw new BusinessException("0001", "额度管理审批/驳回服务API入参额度审批明细集合【smcQuotaApprovalInfoBOs】不能为空！");
        }
        for (SmcQuotaApprovalInfoBO bo : abilityReqBO.getSmcQuotaApprovalInfoBOs()){
            if(null == bo.getShareId()){
                throw new BusinessException("0001","额度管理审批/驳回服务API入参额度审批明细.分库键Id【smcQuotaApprovalInfoBOs.shareId】不能为空！");
            }
            if(StringUtils.isBlank(bo.getStepId())){
                throw new BusinessException("0001","额度管理审批/驳回服务API入参额度审批明细.步骤Id【smcQuotaApprovalInfoBOs.stepId】不能为空！");
            }
            if(null == bo.getAuditOrderId()){
                throw new BusinessException("0001","额度管理审批/驳回服务API入参额度审批明细.审批单Id【smcQuotaApprovalInfoBOs.auditOrderId】不能为空！");
            }
            if(null == bo.getObjType()){
                throw new BusinessException("0001","额度管理审批/驳回服务API入参额度审批明细.审批单类型【smcQuotaApprovalInfoBOs.objType】不能为空！");
            }
            if(null == bo.getSeq()){
                throw new BusinessException("0001","额度管理审批/驳回服务API入参额度审批明细.序列号【smcQuotaApprovalInfoBOs.seq】不能为空！");
            }
        }
    }
}
