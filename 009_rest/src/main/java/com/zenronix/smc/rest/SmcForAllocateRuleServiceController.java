/*
 * Exposes create, query, change and delete of allocation rules as HTTP POST endpoints under
 * /smc/allocateRule. Each endpoint binds the JSON request body to its own request type, forwards
 * it unchanged to a separate remote HSF service, and returns that service's reply as the response
 * body. The four consumer fields are independent proxies. No state is kept between calls and no
 * call order is enforced here, so any checks on rules happen behind the remote services.
 */
package com.zenronix.smc.rest;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.zenronix.smc.api.ability.SmcAddAllocateRuleAbilityService;
import com.zenronix.smc.api.ability.SmcChangeAllocateRuleAbilityService;
import com.zenronix.smc.api.ability.SmcDeleteAllocateRuleAbilityService;
import com.zenronix.smc.api.ability.SmcQryAllocateRulePageAbilityService;
import com.zenronix.smc.api.ability.bo.SmcAddAllocateRuleAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcChangeAllocateRuleAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcDeleteAllocateRuleAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryAllocateRulePageAbilityReqBO;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 分配规则服务
 */
@RestController
@RequestMapping({"/smc/allocateRule"})
public class SmcForAllocateRuleServiceController {
  // Every consumer in this controller pins service version "1.0.0" and group "XLS_UAT", which HSF
  // uses to match a provider. Changing the pair on one field but not the others would send this
  // controller's endpoints to different providers.
  @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "XLS_UAT")
  private SmcQryAllocateRulePageAbilityService smcQryAllocateRulePageAbilityService;
  @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "XLS_UAT")
  private SmcAddAllocateRuleAbilityService smcAddAllocateRuleAbilityService;
  @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "XLS_UAT")
  private SmcChangeAllocateRuleAbilityService smcChangeAllocateRuleAbilityService;
  @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "XLS_UAT")
  private SmcDeleteAllocateRuleAbilityService smcDeleteAllocateRuleAbilityService;

  @PostMapping("/qryAllocateRulePage")
  public Object qryAllocateRulePage(@RequestBody SmcQryAllocateRulePageAbilityReqBO abilityReqBO) {
    return smcQryAllocateRulePageAbilityService.qryAllocateRulePage(abilityReqBO);
  }

  // This handler reuses the Java name of the query method above as an overload that takes the add
  // request type. Spring routes it by the /addAllocateRule path, so renaming either method leaves
  // the URLs unchanged.
  @PostMapping("/addAllocateRule")
  public Object qryAllocateRulePage(@RequestBody SmcAddAllocateRuleAbilityReqBO abilityReqBO){
    return smcAddAllocateRuleAbilityService.addAllocateRule(abilityReqBO);
  }

  @PostMapping("/changeAllocateRule")
  public Object changeAllocateRule(@RequestBody SmcChangeAllocateRuleAbilityReqBO abilityReqBO){
    return smcChangeAllocateRuleAbilityService.changeAllocateRule(abilityReqBO);
  }

  @PostMapping("/deleteAllocateRule")
  public Object deleteAllocateRule(@RequestBody SmcDeleteAllocateRuleAbilityReqBO abilityReqBO){
    return smcDeleteAllocateRuleAbilityService.deleteAllocateRule(abilityReqBO);
  }
}
