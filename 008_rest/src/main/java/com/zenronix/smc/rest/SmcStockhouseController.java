/*
 * Warehouse management endpoints under /smc/stock create, edit, start up or shut down, delete and
 * query warehouses, and lock and unlock stock. Each of the nine handlers binds the JSON body into
 * its request BO and forwards it untouched to its own remote HSF service, returning that service's
 * result. All nine proxies use group XLS_UAT and version 1.0.0. The controller holds no state
 * besides these proxies, so nothing here ties a lock to a later unlock or a shutdown to a delete;
 * such ordering rests on callers and the remote services.
 */
package com.zenronix.smc.rest;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.zenronix.smc.api.ability.SmcCreateStockhouseAbilityService;
import com.zenronix.smc.api.ability.SmcDeleteStockhouseAbilityService;
import com.zenronix.smc.api.ability.SmcEditStockhouseAbilityService;
import com.zenronix.smc.api.ability.SmcLockStockAbilityService;
import com.zenronix.smc.api.ability.SmcQryStockhouseDetailAbilityService;
import com.zenronix.smc.api.ability.SmcQryStockhouseListAbilityService;
import com.zenronix.smc.api.ability.SmcQryStockhouseListBySkuAndShopAbilityService;
import com.zenronix.smc.api.ability.SmcStartupOrShutdownStockhouseAbilityService;
import com.zenronix.smc.api.ability.SmcUnlockStockAbilityService;
import com.zenronix.smc.api.ability.bo.SmcCreateStockhouseAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcDeleteStockhouseAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcEditStockhouseAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcLockStockAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryStockhouseDetailAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryStockhouseListAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryStockhouseListBySkuAndShopAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcStartupOrShutdownStockhouseAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcUnlockStockAbilityReqBO;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 仓库管理
 */
@RestController
@RequestMapping("/smc/stock")
public class SmcStockhouseController {

    /**
     * HSF injects the proxies at startup. Each call is a remote invocation, and any exception it
     * throws is not caught in this class.
     */
    @HSFConsumer(serviceGroup = "XLS_UAT", serviceVersion = "1.0.0")
    private SmcCreateStockhouseAbilityService smcCreateStockhouseAbilityService;
    @HSFConsumer(serviceGroup = "XLS_UAT", serviceVersion = "1.0.0")
    private SmcEditStockhouseAbilityService smcEditStockhouseAbilityService;
    @HSFConsumer(serviceGroup = "XLS_UAT", serviceVersion = "1.0.0")
    private SmcStartupOrShutdownStockhouseAbilityService smcStartupOrShutdownStockhouseAbilityService;
    @HSFConsumer(serviceGroup = "XLS_UAT", serviceVersion = "1.0.0")
    private SmcDeleteStockhouseAbilityService smcDeleteStockhouseAbilityService;
    @HSFConsumer(serviceGroup = "XLS_UAT", serviceVersion = "1.0.0")
    private SmcQryStockhouseListAbilityService smcQryStockhouseListAbilityService;
    @HSFConsumer(serviceGroup = "XLS_UAT", serviceVersion = "1.0.0")
    private SmcQryStockhouseDetailAbilityService smcQryStockhouseDetailAbilityService;
    @HSFConsumer(serviceGroup = "XLS_UAT", serviceVersion = "1.0.0")
    private SmcQryStockhouseListBySkuAndShopAbilityService smcQryStockhouseListBySkuAndShopAbilityService;
    @HSFConsumer(serviceGroup = "XLS_UAT", serviceVersion = "1.0.0")
    private SmcLockStockAbilityService smcLockStockAbilityService;
    @HSFConsumer(serviceGroup = "XLS_UAT", serviceVersion = "1.0.0")
    private SmcUnlockStockAbilityService smcUnlockStockAbilityService;

    /**
     * This resolves to POST /smc/stock/dealCreateStockhouse; Spring rejects a missing or malformed
     * body before the service is called.
     */
    @PostMapping("/dealCreateStockhouse")
    public Object dealCreateStockhouse(@RequestBody SmcCreateStockhouseAbilityReqBO reqBO) {
        return smcCreateStockhouseAbilityService.dealCreateStockhouse(reqBO);
    }

    @PostMapping("/dealEditStockhouse")
    public Object dealEditStockhouse(@RequestBody SmcEditStockhouseAbilityReqBO reqBO) {
        return smcEditStockhouseAbilityService.dealEditStockhouse(reqBO);
    }

    /**
     * One endpoint covers both directions. Which one applies can only come from the request BO and
     * is decided by the remote service, not by this controller.
     */
    @PostMapping("/dealStartupOrShutdown")
    public Object dealStartupOrShutdown(@RequestBody SmcStartupOrShutdownStockhouseAbilityReqBO reqBO) {
        return smcStartupOrShutdownStockhouseAbilityService.dealStartupOrShutdown(reqBO);
    }

    @PostMapping("/deleteStockhouse")
    public Object deleteStockhouse(@RequestBody SmcDeleteStockhouseAbilityReqBO reqBO) {
        return smcDeleteStockhouseAbilityService.deleteStockhouse(reqBO);
    }

    @PostMapping("/qryStockhouseList")
    public Object qryStockhouseList(@RequestBody SmcQryStockhouseListAbilityReqBO reqBO) {
        return smcQryStockhouseListAbilityService.qryStockhouseList(reqBO);
    }

    @PostMapping("/qryStockhouseDetail")
    public Object qryStockhouseDetail(@RequestBody SmcQryStockhouseDetailAbilityReqBO reqBO) {
        return smcQryStockhouseDetailAbilityService.qryStockhouseDetail(reqBO);
    }

    /**
     * The BO is passed as bound; any filtering by SKU and shop happens remotely, and no defaults
     * are filled in here.
     */
    @PostMapping("/qryStockhouseListBySkuAndShop")
    public Object qryStockhouseListBySkuAndShop(@RequestBody SmcQryStockhouseListBySkuAndShopAbilityReqBO reqBO) {
        return smcQryStockhouseListBySkuAndShopAbilityService.qryStockhouseListBySkuAndShop(reqBO);
    }

    /**
     * Locking and unlocking are separate endpoints backed by separate services. This controller
     * keeps no record of locks, so an unlock is forwarded whether or not a matching lock went
     * through it.
     */
    @PostMapping("/dealLockStock")
    public Object dealLockStock(@RequestBody SmcLockStockAbilityReqBO reqBO) {
        return smcLockStockAbilityService.dealLockStock(reqBO);
    }

    @PostMapping("/dealUnlockStock")
    public Object dealUnlockStock(@RequestBody SmcUnlockStockAbilityReqBO reqBO) {
        // As with every handler here, the unlock result is returned unchanged, so callers see the
        // remote service's response object exactly.
        return smcUnlockStockAbilityService.dealUnlockStock(reqBO);
    }

}
