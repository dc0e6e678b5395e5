package com.zenronix.smc.service.comb.impl;

import com.zenronix.smc.api.ability.bo.SmcMagicQueryReqBO;
import com.zenronix.smc.api.ability.bo.SmcMagicStockAddReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.service.busi.SmcBackToStockBusiService;
import com.zenronix.smc.service.busi.SmcMagicBackInsureBusiService;
import com.zenronix.smc.service.busi.SmcMagicStoreAddBusiService;
import com.zenronix.smc.service.comb.SmcMagicStoreAddCombService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Hands each self-pickup cabinet request to its business service inside one transaction on the
 * smc database, so a failure part way through (for example a later shop of the same push) rolls
 * back the bills and stock already written for the earlier ones. Redis pushes done by the business
 * services are not undone.
 */
@Service
public class SmcMagicStoreAddCombServiceImpl implements SmcMagicStoreAddCombService {

    @Autowired
    private SmcMagicBackInsureBusiService smcMagicBackInsureBusiService;
    @Autowired
    private SmcMagicStoreAddBusiService smcMagicStoreAddBusiService;
    @Autowired
    private SmcBackToStockBusiService smcBackToStockBusiService;

    /**
     * Spring rolls back by default only on unchecked exceptions; a failure response returned
     * without throwing commits what was written. Calls from inside this class bypass the proxy and
     * the transaction.
     */
    @Override
    @Transactional(value = "smcTransactionManager")
    public SmcRspBaseBO checkStock(SmcMagicQueryReqBO reqBO) {
        return smcMagicBackInsureBusiService.checkStock(reqBO);
    }

    @Override
    @Transactional(value = "smcTransactionManager")
    public SmcRspBaseBO stockChange(SmcMagicStockAddReqBO reqBO) {
        return smcMagicStoreAddBusiService.stockChange(reqBO);
    }

    @Override
    @Transactional(value = "smcTransactionManager")
    public SmcRspBaseBO backToStock(SmcMagicStockAddReqBO reqBO) {
        return smcBackToStockBusiService.backToStock(reqBO);
    }
}
