/*
 * Creates warehouses through the business layer. The single-warehouse path validates every
 * required field, then copies the request into the business BO by property name. The list path
 * passes its request straight through with no checks in this class. Both paths copy the business
 * result into a new ability response.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.api.ability.SmcCreateStockhouseAbilityService;
import com.zenronix.smc.api.ability.bo.SmcCreateStockhouseAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcCreateStockhouseAbilityRspBO;
import com.zenronix.smc.api.ability.bo.SmcCreateStockhouseListAbilityReqBO;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.busi.SmcCreateStockhouseBusiService;
import com.zenronix.smc.service.busi.bo.SmcCreateStockhouseBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcCreateStockhouseBusiRspBO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;

@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "XLS_UAT", serviceInterface = SmcCreateStockhouseAbilityService.class)
public class SmcCreateStockhouseAbilityServiceImpl implements SmcCreateStockhouseAbilityService {

    @Autowired
    private SmcCreateStockhouseBusiService smcCreateStockhouseBusiService;

    @Override
    public SmcCreateStockhouseAbilityRspBO dealCreateStockhouse(SmcCreateStockhouseAbilityReqBO reqBO){
        // Validation must run first. It also rejects a null request, which
        // BeanUtils.copyProperties would refuse as a source.
        check(reqBO);
        SmcCreateStockhouseBusiReqBO busiReqBO = new SmcCreateStockhouseBusiReqBO();
        BeanUtils.copyProperties(reqBO, busiReqBO);
        SmcCreateStockhouseBusiRspBO busiRspBO = smcCreateStockhouseBusiService.dealCreateStockhouse(busiReqBO);

        SmcCreateStockhouseAbilityRspBO rspBO = new SmcCreateStockhouseAbilityRspBO();
        BeanUtils.copyProperties(busiRspBO, rspBO);
        return rspBO;
    }

    /**
     * Each check throws SmcBusinessException 0001 naming the first missing field, in a fixed
     * order. Spring's StringUtils.isEmpty treats only null and the empty string as empty, so a
     * value made of spaces passes.
     */
    private void check(SmcCreateStockhouseAbilityReqBO reqBO){
        if(reqBO == null){
            throw new SmcBusinessException("0001", "仓库新增入参不能为空！");
        }
        if(StringUtils.isEmpty(reqBO.getCompanyId())){
            throw new SmcBusinessException("0001", "仓库新增入参[公司代码]不能为空！");
        }
        if(StringUtils.isEmpty(reqBO.getCompanyName())){
            throw new SmcBusinessException("0001", "仓库新增入参[公司名称]不能为空！");
        }
        if(StringUtils.isEmpty(reqBO.getStorehouseName())){
            throw new SmcBusinessException("0001", "仓库新增入参[仓库名称]不能为空！");
        }
        if(StringUtils.isEmpty(reqBO.getStorehouseType())){
            throw new SmcBusinessException("0001", "仓库新增入参[仓库类型]不能为空！");
        }
        if(StringUtils.isEmpty(reqBO.getSaleFlag())){
            throw new SmcBusinessException("0001", "仓库新增入参[是否可售]不能为空！");
        }
        if(StringUtils.isEmpty(reqBO.getPlanFlag())){
            throw new SmcBusinessException("0001", "仓库新增入参[是否可计划]不能为空！");
        }
        if(StringUtils.isEmpty(reqBO.getStatus())){
            throw new SmcBusinessException("0001", "仓库新增入参[启用标志]不能为空！");
        }
        // Status must be exactly "0" or "1". For example, "2" or " 1" passes the emptiness check
        // above but fails here.
        if(!"0".equals(reqBO.getStatus()) && !"1".equals(reqBO.getStatus())){
            throw new SmcBusinessException("0001", "仓库新增入参[启用标志]传值有误！");
        }

        // shopId gets a plain null check rather than the emptiness check used for the other
        // fields.
        if(reqBO.getShopId() == null){
            throw new SmcBusinessException("0001", "仓库新增入参[门店ID]不能为空！");
        }
        if(StringUtils.isEmpty(reqBO.getOrgTreePath())){
            throw new SmcBusinessException("0001", "仓库新增入参[机构树路径]不能为空！");
        }

    }


    @Override
    public SmcCreateStockhouseAbilityRspBO dealCreateStockhouseList(SmcCreateStockhouseListAbilityReqBO reqBO){
        // This path checks no fields. The business service takes the ability request directly and
        // already returns the ability response type, which is then copied into a fresh instance.
        SmcCreateStockhouseAbilityRspBO busiRspBO = smcCreateStockhouseBusiService.dealCreateStockhouseList(reqBO);

        SmcCreateStockhouseAbilityRspBO rspBO = new SmcCreateStockhouseAbilityRspBO();
        BeanUtils.copyProperties(busiRspBO, rspBO);
        return rspBO;
    }
}
