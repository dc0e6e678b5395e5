/*
 * Checks the three required inputs of a stock-info request, then hands the same request object to
 * the business service and returns that service's response directly.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.api.ability.SmcDealStockInfoAbilityService;
import com.zenronix.smc.api.ability.bo.SmcDealStockInfoAbilityServiceReqBO;
import com.zenronix.smc.api.ability.bo.SmcDealStockInfoAbilityServiceRspBO;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.busi.SmcDealStockInfoBusiService;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 库存信息处理Ability服务实现类
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "XLS_UAT", serviceInterface = SmcDealStockInfoAbilityService.class)
public class SmcDealStockInfoAbilityServiceImpl implements SmcDealStockInfoAbilityService {

    @Autowired
    private SmcDealStockInfoBusiService smcDealStockInfoBusiService;

    @Override
    public SmcDealStockInfoAbilityServiceRspBO dealStockInfo(SmcDealStockInfoAbilityServiceReqBO reqBO) {

        /*入参校验*/
        checkParam(reqBO);

        // No BO copying is done, because the business layer takes the ability request type and
        // returns the ability response type.
        return smcDealStockInfoBusiService.dealStockInfo(reqBO);
    }

    /**
     * Throws SmcBusinessException with code 0001 for a null request, then for a null SKU ID, then
     * for a null warehouse ID, stopping at the first failure. No other fields are checked here.
     */
    private void checkParam(SmcDealStockInfoAbilityServiceReqBO reqBO) {

        if (reqBO == null) {
            throw new SmcBusinessException("0001", "入参对象不能为空");
        }
        if (reqBO.getSkuId() == null) {
            throw new SmcBusinessException("0001", "入参商品ID不能为空");
        }
        if (reqBO.getStorehouseId() == null) {
            throw new SmcBusinessException("0001", "入参仓库ID不能为空");
        }
    }
}
