/*
 * Stock change approval endpoints under /smc/aprv cover listing approvals, acting on one and
 * importing out-stock batches. Each forwards the bound JSON body to a remote HSF service and
 * returns its result. The list and approval proxies target group XLS_UAT while the import proxy
 * targets XLS_LOCAL, so the three calls can reach providers in different groups.
 */
package com.zenronix.smc.rest;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.zenronix.smc.ability.SmcExtBatchImportOutStockAbilityService;
import com.zenronix.smc.ability.bo.SmcExtBatchImportOutStockReqBO;
import com.zenronix.smc.api.ability.SmcQryStockChgAprvListAbilityService;
import com.zenronix.smc.api.ability.SmcStockChgAprvAbilityService;
import com.zenronix.smc.api.ability.bo.SmcQryStockChgAprvListAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcStockChgAprvAbilityReqBO;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 库存审批
 */
@RestController
@RequestMapping("/smc/aprv")
public class SmcStockChgAprvController {

    /**
     * The group must match the provider's published group for the lookup to succeed; changing it
     * moves these calls to another set of providers.
     */
    @HSFConsumer(serviceGroup = "XLS_UAT", serviceVersion = "1.0.0")
    private SmcQryStockChgAprvListAbilityService smcQryStockChgAprvListAbilityService;
    @HSFConsumer(serviceGroup = "XLS_UAT", serviceVersion = "1.0.0")
    private SmcStockChgAprvAbilityService smcStockChgAprvAbilityService;
    @HSFConsumer(serviceGroup = "XLS_LOCAL", serviceVersion = "1.0.0")
    private SmcExtBatchImportOutStockAbilityService smcExtBatchImportOutStockAbilityService;

    @PostMapping("/qryStockChgAprvList")
    public Object qryStockChgAprvList(@RequestBody SmcQryStockChgAprvListAbilityReqBO reqBO) {
        return smcQryStockChgAprvListAbilityService.qryStockChgAprvList(reqBO);
    }

    @PostMapping("/dealStockChgAprv")
    public Object dealStockChgAprv(@RequestBody SmcStockChgAprvAbilityReqBO reqBO) {
        return smcStockChgAprvAbilityService.dealStockChgAprv(reqBO);
    }

    /**
     * POST /smc/aprv/dealImportOutStock takes a BO from the ability.bo package rather than
     * api.ability.bo, in line with its XLS_LOCAL service.
     */
    @PostMapping("/dealImportOutStock")
    public Object dealImportOutStock(@RequestBody SmcExtBatchImportOutStockReqBO reqBO) {
        return smcExtBatchImportOutStockAbilityService.dealImportOutStock(reqBO);
    }

}
