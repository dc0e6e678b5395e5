/*
 * Serves dictionary data over HTTP POST under /smc/dicManagement. It passes each request body
 * straight to one remote HSF dictionary service and returns that service's reply as the response
 * body.
 */
package com.zenronix.smc.rest;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.zenronix.smc.api.ability.SmcDicDictionaryAbilityService;
import com.zenronix.smc.api.ability.bo.SmcDicDictionaryAbilityReqBO;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 字典数据服务
 */
@RestController
@RequestMapping({"/smc/dicManagement"})
public class SmcForDicDictionaryServiceController {
  @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "XLS_UAT")
  private SmcDicDictionaryAbilityService smcDicDictionaryAbilityService;

  @PostMapping("/queryDictBOByPcode")
  public Object queryDictBOByPcode(@RequestBody SmcDicDictionaryAbilityReqBO abilityReqBO){
    return smcDicDictionaryAbilityService.queryDictBOByPcode(abilityReqBO);
  }

  // Both endpoints bind the same request type, so what differs between them is only which remote
  // method receives the object. What overRideVale does with it is decided entirely by that
  // service.
  @PostMapping("/overRideVale")
  public Object overRideVale(@RequestBody SmcDicDictionaryAbilityReqBO reqBO){
    return smcDicDictionaryAbilityService.overRideVale(reqBO);
  }
}
