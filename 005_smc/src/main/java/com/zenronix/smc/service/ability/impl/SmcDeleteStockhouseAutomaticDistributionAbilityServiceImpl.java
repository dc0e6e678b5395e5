/*
 * Exposes deletion of a storehouse's automatic goods-distribution entry as an HSF service. The
 * request is checked here first, and only a request that passes is handed unchanged to the
 * injected busi service, whose response is returned as is.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.api.ability.SmcDeleteStockhouseAutomaticDistributionAbilityService;
import com.zenronix.smc.api.ability.bo.SmcDeleteStockhouseAutomaticDistributionAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcDeleteStockhouseAutomaticDistributionAbilityRspBO;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.busi.SmcDeleteStockhouseAutomaticDistributionBusiService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;

/**
 *
 * 描述：仓库自动分货-删除API服务实现
 */
@HSFProvider(serviceVersion = "1.0.0",serviceGroup = "XLS_UAT",serviceInterface = SmcDeleteStockhouseAutomaticDistributionAbilityService.class)
public class SmcDeleteStockhouseAutomaticDistributionAbilityServiceImpl implements SmcDeleteStockhouseAutomaticDistributionAbilityService{

    private static final Logger log = LoggerFactory.getLogger(SmcDeleteStockhouseAutomaticDistributionAbilityServiceImpl.class);
    /**
     * Holds the busi-layer service that performs the deletion, despite the field's name.
     */
    @Autowired
    private SmcDeleteStockhouseAutomaticDistributionBusiService SmcDeleteStockhouseAutomaticDistributionAbilityService;

    @Override
    public SmcDeleteStockhouseAutomaticDistributionAbilityRspBO deleteStockhouseAutomaticDistribution(SmcDeleteStockhouseAutomaticDistributionAbilityReqBO reqBO){

        // Validation must run before delegation, so an incomplete request fails here with an
        // SmcBusinessException and never reaches the busi layer.
        check(reqBO);
        return SmcDeleteStockhouseAutomaticDistributionAbilityService.deleteStockhouseAutomaticDistribution(reqBO);
    }

    /**
     * Stops at the first failing check, and every failure uses code "0001".
     */
    private void check(SmcDeleteStockhouseAutomaticDistributionAbilityReqBO reqBO) {
        if (reqBO == null) {
            throw new SmcBusinessException("0001", "仓库自动分货删除入参不能为空");
        }
        if (reqBO.getStorehouseId() == null) {
            throw new SmcBusinessException("0001", "仓库自动分货删除入参[仓库id]不能为空");
        }
        // Spring's isEmpty rejects null and "", but a whitespace-only code such as " " passes
        // because it does not trim.
        if (StringUtils.isEmpty(reqBO.getMaterialCode())) {
            throw new SmcBusinessException("0001", "仓库自动分货删除入参[物料编码]不能为空");
        }
        // Only emptiness is tested; no particular storehouse type value is required here.
        if (StringUtils.isEmpty(reqBO.getStorehouseType())) {
            throw new SmcBusinessException("0001", "仓库自动分货删除入参[仓库类型]传值有误");
        }
    }
}
