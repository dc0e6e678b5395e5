/*
 * Publishes the province material-code lock operations over HSF (version 1.0.0, group XLS_DEV):
 * add, delete, a paged list query and import. Each is forwarded unchanged to
 * ProvinceMatCodeLockBusiService, and its response is returned as is.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.ability.ProvinceMatCodeLockAbilityService;
import com.zenronix.smc.ability.bo.ProvinceMatCodeLockReqBO;
import com.zenronix.smc.api.ability.bo.SmcStockChannelWhiteImportReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.service.busi.ProvinceMatCodeLockBusiService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "XLS_DEV",
        serviceInterface = ProvinceMatCodeLockAbilityService.class)
public class ProvinceMatCodeLockAbilityServiceImpl implements ProvinceMatCodeLockAbilityService {

    private static final Logger log = LoggerFactory.getLogger(ProvinceMatCodeLockAbilityServiceImpl.class);

    @Autowired
    private ProvinceMatCodeLockBusiService provinceMatCodeLockBusiService;

    /**
     * Add, delete and the list query all take ProvinceMatCodeLockReqBO, so a field added to that
     * request is visible to all three operations.
     */
    @Override
    public SmcRspBaseBO addProvinceMatCodeLock(ProvinceMatCodeLockReqBO reqBO) {
        return provinceMatCodeLockBusiService.addProvinceMatCodeLock(reqBO);
    }

    @Override
    public SmcRspBaseBO deleteProvinceMatCodeLock(ProvinceMatCodeLockReqBO reqBO) {
        return provinceMatCodeLockBusiService.deleteProvinceMatCodeLock(reqBO);
    }

    /**
     * Returns the raw SmcRspPageBaseBO type, so callers get no compile-time element type for the
     * page rows and must cast them themselves.
     */
    @Override
    public SmcRspPageBaseBO qryProvinceMatCodeLockList(ProvinceMatCodeLockReqBO reqBO) {
        return provinceMatCodeLockBusiService.qryProvinceMatCodeLockList(reqBO);
    }

    /**
     * Import takes SmcStockChannelWhiteImportReqBO rather than ProvinceMatCodeLockReqBO but is
     * forwarded in the same way as the other methods.
     */
    @Override
    public SmcRspBaseBO importProvinceMatCodeLock(SmcStockChannelWhiteImportReqBO reqBO) {
        return provinceMatCodeLockBusiService.importProvinceMatCodeLock(reqBO);
    }

}
