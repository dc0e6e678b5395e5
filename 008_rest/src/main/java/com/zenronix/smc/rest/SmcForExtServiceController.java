/*
 * Exposes four POST endpoints under /smcExt/stockInstance. Each one binds the JSON body into its
 * request BO, passes it unchanged to its own remote HSF service and returns that service's result
 * as the response. Handlers share no mutable state, so they can be called in any order.
 */
package com.zenronix.smc.rest;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.zenronix.smc.ability.SmcQryBillDetailInfoPageExtAbilityService;
import com.zenronix.smc.ability.SmcQrySkuIdByImsiExtAbilityService;
import com.zenronix.smc.ability.SmcQryStockInstancePageExtAbilityService;
import com.zenronix.smc.ability.SmcQryStockTakeDetailInfoExtAbilityService;
import com.zenronix.smc.ability.bo.SmcQryBillDetailInfoPageExtAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcQrySkuIdByImsiExtAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcQryStockInstancePageExtAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcQryStockTakeDetailInfoExtAbilityReqBO;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/smcExt/stockInstance")
public class SmcForExtServiceController {

    /**
     * HSF injects a client proxy here at startup; calls reach a provider published under group
     * XLS_LOCAL, version 1.0.0, the pair every field in this class uses.
     */
    @HSFConsumer(serviceGroup = "XLS_LOCAL", serviceVersion = "1.0.0")
    private SmcQryStockTakeDetailInfoExtAbilityService smcQryStockTakeDetailInfoExtAbilityService;
    @HSFConsumer(serviceGroup = "XLS_LOCAL", serviceVersion = "1.0.0")
    private SmcQryStockInstancePageExtAbilityService smcQryStockInstancePageExtAbilityService;
    @HSFConsumer(serviceGroup = "XLS_LOCAL", serviceVersion = "1.0.0")
    private SmcQryBillDetailInfoPageExtAbilityService smcQryBillDetailInfoPageExtAbilityService;
    @HSFConsumer(serviceGroup = "XLS_LOCAL", serviceVersion = "1.0.0")
    private SmcQrySkuIdByImsiExtAbilityService smcQrySkuIdByImsiExtAbilityService;

    /**
     * The class and method mappings join, so this answers POST
     * /smcExt/stockInstance/qryStockTakeDetailInfo. Spring rejects a missing or unparseable body
     * before the method runs.
     */
    @PostMapping("/qryStockTakeDetailInfo")
    public Object qryStockTakeDetailInfo(@RequestBody SmcQryStockTakeDetailInfoExtAbilityReqBO abilityReqBO) {
        // No checks happen here; a remote exception is not caught, and the returned object is
        // serialized by its runtime type.
        return smcQryStockTakeDetailInfoExtAbilityService.qryStockTakeDetailInfo(abilityReqBO);
    }

    @PostMapping("/qryStockInstancePage")
    public Object qryStockInstancePage(@RequestBody SmcQryStockInstancePageExtAbilityReqBO abilityReqBO) {
        return smcQryStockInstancePageExtAbilityService.qryStockInstancePage(abilityReqBO);
    }

    @PostMapping("/qryBillDetailInfoPage")
    public Object qryBillDetailInfoPage(@RequestBody SmcQryBillDetailInfoPageExtAbilityReqBO abilityReqBO) {
        return smcQryBillDetailInfoPageExtAbilityService.qryBillDetailInfoPage(abilityReqBO);
    }

    @PostMapping("/qrySkuIdByImsi")
    public Object qrySkuIdByImsi(@RequestBody SmcQrySkuIdByImsiExtAbilityReqBO abilityReqBO) {
        return smcQrySkuIdByImsiExtAbilityService.qrySkuIdByImsi(abilityReqBO);
    }
}
