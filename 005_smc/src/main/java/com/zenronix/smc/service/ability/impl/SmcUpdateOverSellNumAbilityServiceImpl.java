/*
 * Exposes the whitelist stock ceiling adjustment as an HSF service and delegates both calls
 * unchanged to the injected business service. updateOverSellNum saves a whitelist adjustment, and
 * importUpdateOverSellNum handles the Excel import. This class adds no validation, logging or
 * error mapping, so requests, responses and exceptions pass straight through.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.ability.SmcUpdateOverSellNumAbilityService;
import com.zenronix.smc.ability.bo.SmcPrMaterialSalesWhiteImportAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcUpdateOverSellNumReqBO;
import com.zenronix.smc.ability.bo.UpdateOverSellNumImportRspBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.service.busi.SmcUpdateOverSellNumBusiService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
* @Description: 商品白名单库存上限调整
*/
@HSFProvider(serviceInterface = SmcUpdateOverSellNumAbilityService.class, serviceGroup = "XLS_DEV", serviceVersion = "1.0.0")
public class SmcUpdateOverSellNumAbilityServiceImpl implements SmcUpdateOverSellNumAbilityService {

    private static final Logger log = LoggerFactory.getLogger(SmcUpdateOverSellNumAbilityServiceImpl.class);

    @Resource
    private SmcUpdateOverSellNumBusiService smcUpdateOverSellNumBusiService;

    /**
    * @Description: 库存上限调整保存白名单
    */
    @Override
    public SmcRspBaseBO updateOverSellNum(SmcUpdateOverSellNumReqBO reqBo){
        return smcUpdateOverSellNumBusiService.updateOverSellNum(reqBo);
    }


    /**
     * @Description: 库存上限调整Excel导入
     */
    @Override
    public UpdateOverSellNumImportRspBO importUpdateOverSellNum(SmcPrMaterialSalesWhiteImportAbilityReqBO reqBO) {
        // The import takes the sales-whitelist import request type rather than an update-specific
        // one; it is forwarded as is.
        return smcUpdateOverSellNumBusiService.importUpdateOverSellNum(reqBO);
    }

}
