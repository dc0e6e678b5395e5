/*
 * Saves one customer-code quota setting received over HSF. It needs a non-blank SCM customer code,
 * a non-null upper quota and a non-blank province id, and throws BusinessException with code 0001
 * otherwise. It then copies the request into a business request for
 * SmcUpdateCustomerCodeQuotaInfoBusiService and copies the result back. The bulk spreadsheet
 * import drives the same business service row by row.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.smc.api.ability.SmcUpdateCustomerCodeQuotaInfoAbilityService;
import com.zenronix.smc.api.ability.bo.SmcUpdateCustomerCodeQuotaInfoAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcUpdateCustomerCodeQuotaInfoAbilityRspBO;
import com.zenronix.smc.service.busi.SmcUpdateCustomerCodeQuotaInfoBusiService;
import com.zenronix.smc.service.busi.bo.SmcUpdateCustomerCodeQuotaInfoBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcUpdateCustomerCodeQuotaInfoBusiRspBO;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 客户编码额度管理配置保存提交服务--实现服务
 */
@HSFProvider(serviceVersion = "1.0.0",serviceGroup = "XLS_UAT",serviceInterface= SmcUpdateCustomerCodeQuotaInfoAbilityService.class)
public class SmcUpdateCustomerCodeQuotaInfoAbilityServiceImpl implements SmcUpdateCustomerCodeQuotaInfoAbilityService {

    @Autowired
    private SmcUpdateCustomerCodeQuotaInfoBusiService smcUpdateCustomerCodeQuotaInfoBusiService;

    @Override
    public SmcUpdateCustomerCodeQuotaInfoAbilityRspBO updateCustomerCodeQuotaInfo(SmcUpdateCustomerCodeQuotaInfoAbilityReqBO abilityReqBO) {
        SmcUpdateCustomerCodeQuotaInfoAbilityRspBO rsp=new SmcUpdateCustomerCodeQuotaInfoAbilityRspBO();
        //入参校验
        if (StringUtils.isBlank(abilityReqBO.getScmCode())) {
            // Commons-lang isBlank rejects null, empty and whitespace-only codes, a stricter test
            // than the plain null check used for the quota.
            throw new BusinessException("0001", "客户编码额度管理配置提交服务API入参SCM客户编码【scmCode】不能为空");
        }
        if (null==abilityReqBO.getUpperQuota()) {
            throw new BusinessException("0001", "客户编码额度管理配置提交服务API入参上限额度【upperQuota】不能为空");
        }
        if (StringUtils.isBlank(abilityReqBO.getProvId())) {
            throw new BusinessException("0001", "客户编码额度管理配置提交服务API入参省份编码【provId】不能为空");
        }
        SmcUpdateCustomerCodeQuotaInfoBusiReqBO smcUpdateCustomerCodeQuotaInfoBusiReqBO =new SmcUpdateCustomerCodeQuotaInfoBusiReqBO();
        // Validation comes before the copy, so the business layer runs only for requests that
        // passed all three checks.
        BeanUtils.copyProperties(abilityReqBO,smcUpdateCustomerCodeQuotaInfoBusiReqBO);
        SmcUpdateCustomerCodeQuotaInfoBusiRspBO smcUpdateCustomerCodeQuotaInfoBusiRspBO =smcUpdateCustomerCodeQuotaInfoBusiService.updateCustomerCodeQuotaInfo(smcUpdateCustomerCodeQuotaInfoBusiReqBO);
        // The caller gets whatever response fields the business service set; no code or
        // description is added here.
        BeanUtils.copyProperties(smcUpdateCustomerCodeQuotaInfoBusiRspBO,rsp);
        return rsp;
    }
}
