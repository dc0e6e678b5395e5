/*
 * Serves stock unlocking over HSF. check validates the whole nested request first and throws
 * SmcBusinessException with code 0001 on the first missing field. Only a request that passes is
 * copied into a business-layer request and handed to SmcUnlockStockBusiService, whose result is
 * copied back into the response. A request that fails validation never reaches the business call.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.api.ability.SmcUnlockStockAbilityService;
import com.zenronix.smc.api.ability.bo.SmcUnlockStockAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcUnlockStockAbilityRspBO;
import com.zenronix.smc.api.common.bo.SmcDealStockInfoBO;
import com.zenronix.smc.api.common.bo.SmcDealStockSkuInfoBO;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.busi.SmcUnlockStockBusiService;
import com.zenronix.smc.service.busi.bo.SmcUnlockStockBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcUnlockStockBusiRspBO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 解占中心应用层服务实现类
 */

@HSFProvider(serviceVersion = "1.0.0",serviceGroup = "XLS_UAT",serviceInterface = SmcUnlockStockAbilityService.class)
public class SmcUnlockStockAbilityServiceImpl implements SmcUnlockStockAbilityService{

    @Autowired
    private SmcUnlockStockBusiService smcUnlockStockBusiService;

    @Override
    public SmcUnlockStockAbilityRspBO dealUnlockStock(SmcUnlockStockAbilityReqBO reqBO){
        /*
         * 对于入参的校验
         * */
        check(reqBO);
        SmcUnlockStockBusiReqBO busiReqBO = new SmcUnlockStockBusiReqBO();
        // The copy comes after check, so the business layer never sees an unvalidated request;
        // only properties with the same name and a compatible type are carried across.
        BeanUtils.copyProperties(reqBO, busiReqBO);
        SmcUnlockStockBusiRspBO busiRspBO = smcUnlockStockBusiService.dealUnlockStock(busiReqBO);
        SmcUnlockStockAbilityRspBO rspBO = new SmcUnlockStockAbilityRspBO();
        BeanUtils.copyProperties(busiRspBO, rspBO);
        return rspBO;
    }

    /**
     * Fails fast: checks run from the top-level order number down through each warehouse entry and
     * each SKU inside it, and the first gap found aborts the call. Spring's isEmpty treats null
     * and "" as empty but lets whitespace-only strings through.
     */
    private void check(SmcUnlockStockAbilityReqBO reqBO){
        if(reqBO == null){
            throw new SmcBusinessException("0001","解占库入参不能为空！");
        }
        if(StringUtils.isEmpty(reqBO.getExtOrderNo())){
            throw new SmcBusinessException("0001","解占库入参[订单号]不能为空！");
        }
        if(CollectionUtils.isEmpty(reqBO.getUnlockStockInfoList())){
            throw new SmcBusinessException("0001","解占库入参[解除占库信息列表]不能为空！");
        }
        for(SmcDealStockInfoBO stockInfoBO : reqBO.getUnlockStockInfoList()){
            if(stockInfoBO.getStockhouseId() == null){
                throw new SmcBusinessException("0001","解占库入参[仓库id]不能为空！");
            }
            if(CollectionUtils.isEmpty(stockInfoBO.getSkuInfoList())){
                throw new SmcBusinessException("0001","解占库入参[需要解除占库的商品信息列表]不能为空！");
            }
            // Every SKU line must carry a supplier id, a SKU id and a quantity before anything is
            // unlocked.
            for(SmcDealStockSkuInfoBO skuInfoBO : stockInfoBO.getSkuInfoList()){
                if(StringUtils.isEmpty(skuInfoBO.getSupplierId())){
                    throw new SmcBusinessException("0001","解占库入参[供应商id]不能为空！");
                }
                if(skuInfoBO.getSkuId() == null){
                    throw new SmcBusinessException("0001","解占库入参[单品id]不能为空！");
                }
                if(skuInfoBO.getQuantity() == null){
                    throw new SmcBusinessException("0001","解占库入参[解占库数量]不能为空！");
                }
            }
        }
    }

}
