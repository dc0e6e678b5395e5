/*
 * Publishes shop stock control listing, deletion, addition and import as a remote service. Each
 * request is passed unchanged to the matching method of one business service, and its response is
 * returned. No validation or error handling is done here. All four operations share the same
 * request type, so the business service decides which of its fields matter.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.ability.ScmStockShopControlsAbilityService;
import com.zenronix.smc.ability.bo.ScmStockShopControlsAbilityRspBO;
import com.zenronix.smc.ability.bo.ScmStockShopControlsReqBO;
import com.zenronix.smc.ability.bo.ScmStockShopControlsRspBO;
import com.zenronix.smc.service.busi.ScmStockShopControlsBusiService;

import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "XLS_DEV", serviceInterface = ScmStockShopControlsAbilityService.class)
public class ScmStockShopControlsAbilityServiceImpl implements ScmStockShopControlsAbilityService {

    @Autowired
    private ScmStockShopControlsBusiService scmStockShopControlsBusiService;

    /**
     * Listing is the only operation whose reply type differs; the three change operations share
     * one response type.
     */
    @Override
    public ScmStockShopControlsRspBO scmStockShopControList(ScmStockShopControlsReqBO reqBO) {

        return scmStockShopControlsBusiService.scmStockShopControList(reqBO);
    }

    @Override
    public ScmStockShopControlsAbilityRspBO deleteStockShopContro(ScmStockShopControlsReqBO reqBO) {
        return scmStockShopControlsBusiService.deleteStockShopContro(reqBO);
    }

    @Override
    public ScmStockShopControlsAbilityRspBO addStockShopContro(ScmStockShopControlsReqBO reqBO) {
        return scmStockShopControlsBusiService.addStockShopContro(reqBO);
    }

    @Override
    public ScmStockShopControlsAbilityRspBO importStockShopContro(ScmStockShopControlsReqBO reqBO) {
        return scmStockShopControlsBusiService.importStockShopContro(reqBO);
    }
}
