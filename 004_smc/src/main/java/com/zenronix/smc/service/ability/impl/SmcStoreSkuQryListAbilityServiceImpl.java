/*
 * Exposes five stock queries over HSF, and each one forwards to the matching method of
 * SmcStoreSkuQryListBusiService. Nothing is copied or converted: the busi layer takes the
 * ability-layer request object as it is. The result it builds goes back to the caller unchanged.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.ability.SmcStoreSkuQryListAbilityService;
import com.zenronix.smc.ability.bo.SmcQryStockInfoBySupIdRspBO;
import com.zenronix.smc.ability.bo.SmcStoreMatQryListAbilityRspBO;
import com.zenronix.smc.ability.bo.SmcStoreSkuQryListAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcStoreSkuQryListAbilityRspBO;
import com.zenronix.smc.service.busi.SmcStoreSkuQryListBusiService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Consumers must ask for the same interface, version 1.0.0 and group SMC_GROUP_DEV, or HSF will
 * not route their calls to this provider.
 */
@HSFProvider(serviceVersion = "1.0.0",serviceGroup = "SMC_GROUP_DEV",serviceInterface = SmcStoreSkuQryListAbilityService.class)
public class SmcStoreSkuQryListAbilityServiceImpl implements SmcStoreSkuQryListAbilityService {

    private static final Logger log = LoggerFactory.getLogger(SmcStoreSkuQryListAbilityServiceImpl.class);
    @Autowired
    private SmcStoreSkuQryListBusiService smcStoreSkuQryListBusiService;
    /**
     * All five methods share one request type, so which fields a caller must fill is decided by
     * the busi implementation of each query.
     */
    @Override
    public SmcStoreSkuQryListAbilityRspBO qryStoreSkuList(SmcStoreSkuQryListAbilityReqBO reqBO) {
        return smcStoreSkuQryListBusiService.qryStoreSkuList(reqBO);
    }

    @Override
    public SmcStoreSkuQryListAbilityRspBO qrySaleStockList(SmcStoreSkuQryListAbilityReqBO reqBO) {
        return smcStoreSkuQryListBusiService.qrySaleStockList(reqBO);
    }

    @Override
    public SmcStoreSkuQryListAbilityRspBO qryStoreSkuTotal(SmcStoreSkuQryListAbilityReqBO reqBO) {
        return smcStoreSkuQryListBusiService.qryStoreSkuTotal(reqBO);
    }

    @Override
    public SmcStoreMatQryListAbilityRspBO qryStoreMaterialTotal(SmcStoreSkuQryListAbilityReqBO reqBO) {
        return smcStoreSkuQryListBusiService.qryStoreMaterialTotal(reqBO);
    }

    /**
     * This is the only method here that returns the supplier stock response type, while three
     * others share the sku list response.
     */
    @Override
    public SmcQryStockInfoBySupIdRspBO qryStockInfoBySupId(SmcStoreSkuQryListAbilityReqBO reqBO) {
        return smcStoreSkuQryListBusiService.qryStockInfoBySupId(reqBO);
    }
}
