/*
 * Publishes the sales-restriction list (FreezeList) operations over HSF by forwarding each call
 * unchanged to FreezeListBusiService. The operations are a paged query, single insert and modify,
 * linking a record to an order, invalidation, a job-driven invalidation, a batch import and
 * fetching an import template. Nothing is validated or caught here, so the business service's
 * responses and exceptions reach the caller directly.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.ability.FreezeListAbilityService;
import com.zenronix.smc.ability.bo.FreezeListBO;
import com.zenronix.smc.ability.bo.FreezeListImportReqBO;
import com.zenronix.smc.ability.bo.FreezeListImportRspBO;
import com.zenronix.smc.ability.bo.FreezeListInvalidReqBO;
import com.zenronix.smc.ability.bo.FreezeListReqBO;
import com.zenronix.smc.ability.bo.FreezeListSelectReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.service.busi.FreezeListBusiService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 限制销售清单表(FreezeList)服务实现
 *
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "XLS_DEV",
        serviceInterface = FreezeListAbilityService.class)
public class FreezeListAbilityServiceImpl implements FreezeListAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FreezeListAbilityServiceImpl.class);

    @Autowired
    private FreezeListBusiService freezeListBusiService;

    @Override
    public SmcRspPageBaseBO<FreezeListBO> qryFreezeList(FreezeListSelectReqBO reqBO) {


        return freezeListBusiService.qryFreezeList(reqBO);
    }

    @Override
    public SmcRspBaseBO insertFreezeList(FreezeListReqBO reqBO) {
        return freezeListBusiService.insertFreezeList(reqBO);
    }

    /**
     * modifyFreezeList and modifyFreezeListLinkOrder take the same FreezeListReqBO; which update
     * runs depends only on the method called.
     */
    @Override
    public SmcRspBaseBO modifyFreezeList(FreezeListReqBO reqBO) {
        return freezeListBusiService.modifyFreezeList(reqBO);
    }

    @Override
    public SmcRspBaseBO modifyFreezeListLinkOrder(FreezeListReqBO reqBO) {
        return freezeListBusiService.modifyFreezeListLinkOrder(reqBO);
    }

    @Override
    public SmcRspBaseBO modifyFreezeListInvalid(FreezeListInvalidReqBO reqBO) {
        return freezeListBusiService.modifyFreezeListInvalid(reqBO);
    }

    /**
     * Takes no request and returns nothing, so a caller learns of a failure only through a thrown
     * exception.
     */
    @Override
    public void modifyFreezeListInvalidByJob() {
        freezeListBusiService.modifyFreezeListInvalidByJob();
    }

    @Override
    public FreezeListImportRspBO insertBatchByImport(FreezeListImportReqBO reqBO) {
        return freezeListBusiService.insertBatchByImport(reqBO);
    }

    public FreezeListImportRspBO getImportTemp() {
        return freezeListBusiService.getImportTemp();
    }

}
