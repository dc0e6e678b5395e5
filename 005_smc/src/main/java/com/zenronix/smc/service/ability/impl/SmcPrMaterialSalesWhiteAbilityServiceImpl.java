/*
 * Exposes material sales whitelist operations over HSF. They are a paged query, batch save, file
 * import and import template fetch. Each one passes its request straight to
 * SmcPrMaterialSalesWhiteBusiService and returns that result unchanged, with no added checks,
 * error handling or state.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.ability.SmcPrMaterialSalesWhiteAbilityService;
import com.zenronix.smc.ability.bo.MaterialSalesWhiteImportRspBO;
import com.zenronix.smc.ability.bo.SmcPrMaterialSalesWhiteImportAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcPrMaterialSalesWhiteListBO;
import com.zenronix.smc.ability.bo.SmcPrMaterialSalesWhiteListReqBO;
import com.zenronix.smc.ability.bo.SmcPrMaterialSalesWhiteReqBO;
import com.zenronix.smc.ability.bo.SmcPrMaterialSalesWhiteRspBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.service.busi.SmcPrMaterialSalesWhiteBusiService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "XLS_DEV", serviceInterface = SmcPrMaterialSalesWhiteAbilityService.class)
public class SmcPrMaterialSalesWhiteAbilityServiceImpl implements SmcPrMaterialSalesWhiteAbilityService {

    private static final Logger log = LoggerFactory.getLogger(SmcPrMaterialSalesWhiteAbilityServiceImpl.class);

    /**
     * Sole delegate; every method below is a single call to it.
     */
    @Autowired
    private SmcPrMaterialSalesWhiteBusiService smcPrMaterialSalesWhiteBusiService;


    public SmcRspPageBaseBO<SmcPrMaterialSalesWhiteListBO> qrySmcPrMaterialSalesWhitePage(SmcPrMaterialSalesWhiteListReqBO reqBO) {
        return smcPrMaterialSalesWhiteBusiService.qrySmcPrMaterialSalesWhitePage(reqBO);
    }

    public SmcPrMaterialSalesWhiteRspBO saveSmcPrMaterialSalesWhiteBatch(SmcPrMaterialSalesWhiteReqBO reqBO) {
        return smcPrMaterialSalesWhiteBusiService.saveSmcPrMaterialSalesWhiteBatch(reqBO);
    }

    /**
     * Exceptions from the import are not caught here and reach the HSF caller.
     */
    public MaterialSalesWhiteImportRspBO importMaterialSalesWhite(SmcPrMaterialSalesWhiteImportAbilityReqBO reqBO) {
        return smcPrMaterialSalesWhiteBusiService.importMaterialSalesWhite(reqBO);
    }

    /**
     * Takes no input; the template content comes entirely from the delegate.
     */
    public MaterialSalesWhiteImportRspBO getImpoetTemp() {
        return smcPrMaterialSalesWhiteBusiService.getImpoetTemp();
    }

}
