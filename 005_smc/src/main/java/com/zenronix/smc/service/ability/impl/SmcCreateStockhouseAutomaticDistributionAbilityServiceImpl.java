/*
 * Validates two shapes of automatic stock-distribution requests for a warehouse and passes the
 * request to the injected busi service only when every check passes, returning that service's
 * response as is. One entry point takes a list of material BOs, each with its own assistant rows,
 * and validates them through check(). The other takes a flat material code list plus one shared
 * set of assistant rows and validates them inline. In both paths each group of assistant rows must
 * have distribution ratios (syncRatio) that sum to exactly 100. Any failure throws
 * SmcBusinessException with code 0001 before the busi service is called.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.cmdc.smc.sc.api.service.utils.MaterialUtils;
import com.zenronix.smc.api.ability.SmcCreateStockhouseAutomaticDistributionAbilityService;
import com.zenronix.smc.api.ability.bo.MaterialAutoSortGoodsAssistantBO;
import com.zenronix.smc.api.ability.bo.SmcCreateStockhouseAutomaticDistributionAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcCreateStockhouseAutomaticDistributionAbilityRspBO;
import com.zenronix.smc.api.ability.bo.SmcCreateStockhouseAutomaticDistributionConsAbilityReqBO;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.busi.SmcCreateStockhouseAutomaticDistributionBusiService;

import java.math.BigDecimal;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@HSFProvider(serviceInterface = SmcCreateStockhouseAutomaticDistributionAbilityService.class, serviceVersion = "1.0.0", serviceGroup = "XLS_UAT")
public class SmcCreateStockhouseAutomaticDistributionAbilityServiceImpl implements SmcCreateStockhouseAutomaticDistributionAbilityService {
    private static final Logger log = LoggerFactory.getLogger(SmcCreateStockhouseAutomaticDistributionAbilityServiceImpl.class);
    @Autowired
    private SmcCreateStockhouseAutomaticDistributionBusiService smcCreateStockhouseAutomaticDistributionBusiService;

    @Override
    public SmcCreateStockhouseAutomaticDistributionAbilityRspBO createStockhouseAutomaticDistribution(SmcCreateStockhouseAutomaticDistributionAbilityReqBO createStockhouseAutomaticDistributionAbilityReqBO) {
        // 校验
        check(createStockhouseAutomaticDistributionAbilityReqBO);
        // Reached only if check() returned without throwing; the same request object is passed on,
        // so the busi service sees exactly what was validated.
        return smcCreateStockhouseAutomaticDistributionBusiService.createStockhouseAutomaticDistribution(createStockhouseAutomaticDistributionAbilityReqBO);
    }

    /**
     * 仓库自动分货新增入参
     */
    @Override
    public SmcCreateStockhouseAutomaticDistributionAbilityRspBO createStockAutomaticDistributionCons(SmcCreateStockhouseAutomaticDistributionConsAbilityReqBO reqBO) {
        // Checks run in a fixed order and the first failing one throws, so a request with several
        // problems reports only the earliest one.
        if(reqBO == null){
            throw new SmcBusinessException("0001", "仓库自动分货新增入参不能为空");
        }
        if(reqBO.getStorehouseId() == null){
            throw new SmcBusinessException("0001", "仓库自动分货新增入参[仓库id]不能为空");
        }
        if (CollectionUtils.isEmpty(reqBO.getMaterialCodeList())) {
            throw new SmcBusinessException("0001", "仓库自动分货新增入参[物料编码集合]不能为空");
        }
        // The code list is replaced by the result of MaterialUtils.materialadd00 on the caller's
        // own request object. This happens after the emptiness check and before the remaining
        // checks, so the busi service receives the transformed list, and the caller's object stays
        // changed even if a later check throws.
        List<String> materialadd00 = MaterialUtils.materialadd00(reqBO.getMaterialCodeList());
        reqBO.setMaterialCodeList(materialadd00);
        // Spring StringUtils.isEmpty treats null and the empty string as empty; a blank value such
        // as a single space passes.
        if(StringUtils.isEmpty(reqBO.getStorehouseType())){
            throw new SmcBusinessException("0001", "仓库自动分货新增入参[仓库类型]传值有误");
        }
        if(reqBO.getOrgId() == null){
            throw new SmcBusinessException("0001", "仓库自动分货新增入参[归属机构]不能为空");
        }
        if(CollectionUtils.isEmpty(reqBO.getMaterialAutoSortGoodsAssistantBOS())){
            throw new SmcBusinessException("0001", "仓库自动分货新增入参副表集合不能为空");
        }
        // There is one running total for the whole assistant list, because this path has a single
        // shared set of rows rather than one set per material.
        BigDecimal num = new BigDecimal(0);
        for (MaterialAutoSortGoodsAssistantBO materialAutoSortGoodsAssistantBO : reqBO.getMaterialAutoSortGoodsAssistantBOS()) {
            if(materialAutoSortGoodsAssistantBO.getStorehouseId() == null){
                throw new SmcBusinessException("0001", "仓库自动分货新增入参[副表仓库id]不能为空");
            }
            if(materialAutoSortGoodsAssistantBO.getOrgId() == null){
                throw new SmcBusinessException("0001", "仓库自动分货新增入参[副表归属机构]不能为空");
            }
            // syncRatio is summed as a BigDecimal below, so this isEmpty(Object) call amounts to a
            // null check.
            if(StringUtils.isEmpty(materialAutoSortGoodsAssistantBO.getSyncRatio())){
                throw new SmcBusinessException("0001", "仓库自动分货新增入参[副表分货比]不能为空");
            }
            // 分货比总和
            num = num.add(materialAutoSortGoodsAssistantBO.getSyncRatio());
            // Each row takes the top-level storehouse type, overwriting any type it carried, which
            // is why this path, unlike check(), does not require a type on each row. Rows handled
            // before a failing row have already been changed when the exception is thrown.
            materialAutoSortGoodsAssistantBO.setStorehouseType(reqBO.getStorehouseType());
        }
        log.debug(num + "");
        // compareTo ignores scale, so 100.00 passes where equals would not. For example, ratios
        // 30, 30.5 and 39.5 sum to 100.0 and pass, while 50 and 49.99 sum to 99.99 and throw.
        BigDecimal booms = new BigDecimal(100);
        // num与booms对比
        if (num.compareTo(booms) != 0) {
            throw new SmcBusinessException("0001", "仓库自动分货新增-分货比总和必须为100%");
        }
        return smcCreateStockhouseAutomaticDistributionBusiService.createStockAutomaticDistributionCons(reqBO);
    }

    /**
     * 参数校验
     */
    private void check(SmcCreateStockhouseAutomaticDistributionAbilityReqBO createStockhouseAutomaticDistributionAbilityReqBO) {
        // Validation for the per-material request; unlike the other entry point, it never alters
        // the request.
        if (createStockhouseAutomaticDistributionAbilityReqBO == null) {
            throw new SmcBusinessException("0001", "仓库自动分货新增入参不能为空");
        }
        if (createStockhouseAutomaticDistributionAbilityReqBO.getStorehouseId() == null) {
            throw new SmcBusinessException("0001", "仓库自动分货新增入参[仓库id]不能为空");
        }
        if (CollectionUtils.isEmpty(createStockhouseAutomaticDistributionAbilityReqBO.getMaterialCodeBOS())) {
            throw new SmcBusinessException("0001", "仓库自动分货新增入参[物料编码集合]不能为空");
        }
        if(StringUtils.isEmpty(createStockhouseAutomaticDistributionAbilityReqBO.getStorehouseType())){
            throw new SmcBusinessException("0001", "仓库自动分货新增入参[仓库类型]传值有误");
        }
        if(createStockhouseAutomaticDistributionAbilityReqBO.getOrgId() == null){
            throw new SmcBusinessException("0001", "仓库自动分货新增入参[归属机构]不能为空");
        }

        // forEach stops at the first material whose check throws, because the unchecked
        // SmcBusinessException thrown inside the lambda propagates out of check().
        createStockhouseAutomaticDistributionAbilityReqBO.getMaterialCodeBOS().forEach(e -> {
            if (StringUtils.isEmpty(e.getMaterialCode())) {
                throw new SmcBusinessException("0001", "仓库自动分货新增入参[物料编码]不能为空");
            }
            if (CollectionUtils.isEmpty(e.getMaterialAutoSortGoodsAssistantBOS())) {
                throw new SmcBusinessException("0001", "仓库自动分货新增入参[自动分货副表对象]不能为空");
            }
            // The total restarts at zero for each material, so every material's own assistant rows
            // must sum to 100 by themselves. Two materials whose rows sum to 60 and 40 both fail,
            // even though together they make 100.
            BigDecimal num = new BigDecimal(0);
            for (MaterialAutoSortGoodsAssistantBO materialAutoSortGoodsAssistantBO : e.getMaterialAutoSortGoodsAssistantBOS()) {
                if (materialAutoSortGoodsAssistantBO.getStorehouseId() == null) {
                    throw new SmcBusinessException("0001", "仓库自动分货新增入参[副表仓库id]不能为空");
                }
                // Here each row must carry its own storehouse type, since nothing in this path
                // copies the top-level type onto the rows.
                if (StringUtils.isEmpty(materialAutoSortGoodsAssistantBO.getStorehouseType())) {
                    throw new SmcBusinessException("0001", "仓库自动分货新增入参[副表仓库类型]传值有误");
                }
                if (materialAutoSortGoodsAssistantBO.getOrgId() == null) {
                    throw new SmcBusinessException("0001", "仓库自动分货新增入参[副表归属机构]不能为空");
                }
                if (StringUtils.isEmpty(materialAutoSortGoodsAssistantBO.getSyncRatio())) {
                    throw new SmcBusinessException("0001", "仓库自动分货新增入参[副表分货比]不能为空");
                }
                // 分货比总和
                num = num.add(materialAutoSortGoodsAssistantBO.getSyncRatio());
            }
            log.debug(num + "");
            BigDecimal booms = new BigDecimal(100);
            // num与booms对比
            if (num.compareTo(booms) != 0) {
                throw new SmcBusinessException("0001", "仓库自动分货新增-分货比总和必须为100%");
            }
        });
    }

}
