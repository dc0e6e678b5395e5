/*
 * Checks that a single shop-quota request carries a shop id and an upper quota, copies it into the
 * business request, calls the shop-quota business service and copies its reply back into the
 * ability reply.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.smc.api.ability.SmcUpdateShopQuotaInfoAbilityService;
import com.zenronix.smc.api.ability.bo.SmcUpdateShopQuotaInfoAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcUpdateShopQuotaInfoAbilityRspBO;
import com.zenronix.smc.service.busi.SmcUpdateShopQuotaInfoBusiService;
import com.zenronix.smc.service.busi.bo.SmcUpdateShopQuotaInfoBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcUpdateShopQuotaInfoBusiRspBO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 描述：门店额度管理配置提交
 *
 */
@HSFProvider(serviceVersion = "1.0.0",serviceGroup = "XLS_UAT",serviceInterface = SmcUpdateShopQuotaInfoAbilityService.class)
public class SmcUpdateShopQuotaInfoAbilityServiceImpl implements SmcUpdateShopQuotaInfoAbilityService {


    @Autowired
    private SmcUpdateShopQuotaInfoBusiService smcUpdateShopQuotaInfoBusiService;

    @Override
    public SmcUpdateShopQuotaInfoAbilityRspBO updateShopQuotaInfo(SmcUpdateShopQuotaInfoAbilityReqBO reqBO) {
        SmcUpdateShopQuotaInfoAbilityRspBO rspBO = new SmcUpdateShopQuotaInfoAbilityRspBO();
        //校验入参
        if (null == reqBO.getShopId()){
            throw  new BusinessException("0001","门店额度管理配置提交服务API入参门店Id【shopId】不能为空");
        }

        if (null == reqBO.getUpperQuota()){
            throw  new BusinessException("0001","门店额度管理配置提交服务API入参上限额度【upperQuota】不能为空");
        }

        SmcUpdateShopQuotaInfoBusiReqBO smcUpdateShopQuotaInfoBusiReqBO = new SmcUpdateShopQuotaInfoBusiReqBO();
        // Spring's BeanUtils copies by matching property name, so shopId and upperQuota arrive
        // only while both request types keep those names.
        BeanUtils.copyProperties(reqBO,smcUpdateShopQuotaInfoBusiReqBO);
        //调用门店额度配置业务服务
        SmcUpdateShopQuotaInfoBusiRspBO smcUpdateShopQuotaInfoBusiRspBO=smcUpdateShopQuotaInfoBusiService.updateShopQuotaInfo(smcUpdateShopQuotaInfoBusiReqBO);
        // Reply code and description come from the business reply through the same name-based
        // copy.
        BeanUtils.copyProperties(smcUpdateShopQuotaInfoBusiRspBO,rspBO);

        return rspBO;
    }
}
