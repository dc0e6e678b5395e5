/*
 * Exposes the stock quota check-and-calculate operation as an HSF service. The request is
 * validated, copied into the business-layer request and passed to SmcQuotaCheckAndCalcBusiService.
 * The business response is then copied back into the ability response. Validation runs first, so
 * the business service is only reached with a non-null operation type, province code and shop ID,
 * and a non-empty SKU list in which every entry has a cost price, quantity and material.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.api.ability.SmcQuotaCheckAndCalcAbilityService;
import com.zenronix.smc.api.ability.bo.SmcQuotaCheckAndCalcAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQuotaCheckAndCalcAbilityRspBO;
import com.zenronix.smc.api.common.bo.SmcQuotaCalcBO;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.busi.SmcQuotaCheckAndCalcBusiService;
import com.zenronix.smc.service.busi.bo.SmcQuotaCheckAndCalcBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQuotaCheckAndCalcBusiRspBO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 1、库存额度校验计算服务
 */

@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "XLS_UAT", serviceInterface = SmcQuotaCheckAndCalcAbilityService.class)
public class SmcQuotaCheckAndCalcAbilityServiceImpl implements SmcQuotaCheckAndCalcAbilityService {

    @Autowired
    private SmcQuotaCheckAndCalcBusiService smcQuotaCheckAndCalcBusiService;

    @Override
    public SmcQuotaCheckAndCalcAbilityRspBO dealCheckAndCalcQuota(SmcQuotaCheckAndCalcAbilityReqBO reqBO) {
        checkParam(reqBO);
        //转库存额度校验计算服务入参
        SmcQuotaCheckAndCalcBusiReqBO smcQuotaCheckAndCalcBusiReqBO = new SmcQuotaCheckAndCalcBusiReqBO();
        // BeanUtils.copyProperties matches properties by name and assignable type. A field renamed
        // or retyped on only one side is left unset without any error.
        BeanUtils.copyProperties(reqBO,smcQuotaCheckAndCalcBusiReqBO);
        //调用库存额度校验计算服务
        SmcQuotaCheckAndCalcBusiRspBO smcQuotaCheckAndCalcBusiRspBO = smcQuotaCheckAndCalcBusiService.dealCheckAndCalcQuota(smcQuotaCheckAndCalcBusiReqBO);
        //库存额度校验计算服务返回参数转服务出参
        SmcQuotaCheckAndCalcAbilityRspBO rspBO = new SmcQuotaCheckAndCalcAbilityRspBO();
        // The business response, including its response code, is carried over the same way and no
        // code is set here. A failure code from the business layer therefore reaches the caller
        // unchanged, and a null business response makes copyProperties throw.
        BeanUtils.copyProperties(smcQuotaCheckAndCalcBusiRspBO,rspBO);
        return rspBO;
    }

    /**
     * Throws SmcBusinessException with code 0001 on the first failing check, so only one problem
     * is reported per call.
     */
    public void checkParam(SmcQuotaCheckAndCalcAbilityReqBO reqBO){
        if(reqBO == null){
            throw new SmcBusinessException("0001", "库存额度校验计算入参对象不能为空");
        }
        if(StringUtils.isEmpty(reqBO.getOperType())){
            throw new SmcBusinessException("0001", "库存额度校验计算入参[操作类型]不能为空");
        }
        if(StringUtils.isEmpty(reqBO.getProvId())){
            throw new SmcBusinessException("0001", "库存额度校验计算入参[省份编码]不能为空");
        }
        if(reqBO.getShopId() == null){
            throw new SmcBusinessException("0001", "库存额度校验计算入参[门店ID]不能为空");
        }
        if(CollectionUtils.isEmpty(reqBO.getSkuList())){
            throw new SmcBusinessException("0001", "库存额度校验计算入参[商品明细]不能为空");
        }
        // Every SKU entry is checked. Spring's StringUtils.isEmpty takes any Object, so each field
        // is rejected when it is null or an empty string, whatever its declared type.
        for(SmcQuotaCalcBO bo:reqBO.getSkuList()){
            if(StringUtils.isEmpty(bo.getCostPrice())){
                throw new SmcBusinessException("0001", "库存额度校验计算入参明细[成本价]不能为空");
            }
            if(StringUtils.isEmpty(bo.getNum())){
                throw new SmcBusinessException("0001", "库存额度校验计算入参明细[数量]不能为空");
            }
            if(StringUtils.isEmpty(bo.getMaterialId())){
                throw new SmcBusinessException("0001", "库存额度校验计算入参明细[物料]不能为空");
            }
        }
    }
}
