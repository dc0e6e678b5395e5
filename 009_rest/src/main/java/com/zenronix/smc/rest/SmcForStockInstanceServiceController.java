/*
 * Maps three POST paths under /smc/stockInstance to three remote HSF services, one per path. Each
 * handler binds the JSON body to that service's request type and returns its reply unchanged.
 * Paging or filter values travel inside the request objects and are read only by the remote
 * services.
 */
package com.zenronix.smc.rest;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.zenronix.smc.api.ability.SmcQryBillDetailInfoPageAbilityService;
import com.zenronix.smc.api.ability.SmcQrySkuIdByImsiAbilityService;
import com.zenronix.smc.api.ability.SmcQryStockInstancePageAbilityService;
import com.zenronix.smc.api.ability.bo.SmcQryBillDetailInfoPageAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQrySkuIdByImsiAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryStockInstancePageAbilityReqBO;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 货品库存实例
 */
@RestController
@RequestMapping({"/smc/stockInstance"})
public class SmcForStockInstanceServiceController {

  @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "XLS_UAT")
  private SmcQrySkuIdByImsiAbilityService smcQrySkuIdByImsiAbilityService;
  @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "XLS_UAT")
  private SmcQryStockInstancePageAbilityService smcQryStockInstancePageAbilityService;
  @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "XLS_UAT")
  private SmcQryBillDetailInfoPageAbilityService smcQryBillDetailInfoPageAbilityService;

  // Spring rejects a request with a missing or unreadable body before this method runs, because
  // @RequestBody is required by default. An empty JSON object still binds and leaves every field
  // of the request at its default value.
  @PostMapping("/qrySkuIdByImsi")
  public Object qrySkuIdByImsi(@RequestBody SmcQrySkuIdByImsiAbilityReqBO abilityReqBO){
    return smcQrySkuIdByImsiAbilityService.qrySkuIdByImsi(abilityReqBO);
  }

  @PostMapping("/qryStockInstancePage")
  public Object qryStockInstancePage(@RequestBody SmcQryStockInstancePageAbilityReqBO abilityReqBO){
    return smcQryStockInstancePageAbilityService.qryStockInstancePage(abilityReqBO);
  }

  // No exception is caught here, so any failure thrown by the remote call propagates out of the
  // method. The error response is then left to Spring's handling.
  @PostMapping("/qryBillDetailInfoPage")
  public Object qryBillDetailInfoPage(@RequestBody SmcQryBillDetailInfoPageAbilityReqBO abilityReqBO){
    return smcQryBillDetailInfoPageAbilityService.qryBillDetailInfoPage(abilityReqBO);
  }
}
