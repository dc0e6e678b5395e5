/*
 * Maps the stock-take flow onto five POST endpoints under /smc/stockTake: adding a stock-take, a
 * paged query, a detail query, an approval step and an audit step. Each endpoint forwards its JSON
 * body to a dedicated remote HSF service and returns that service's reply as the response body.
 * The controller imposes no order between adding, approval and audit. Whether a stock-take exists,
 * or which step it has reached, is not checked here before a call is forwarded.
 */
package com.zenronix.smc.rest;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.zenronix.smc.api.ability.SmcAddStockTakeInfoAbilityService;
import com.zenronix.smc.api.ability.SmcAuditStockTakeAbilityService;
import com.zenronix.smc.api.ability.SmcQryStockTakeDetailInfoAbilityService;
import com.zenronix.smc.api.ability.SmcQryStockTakeInfoPageAbilityService;
import com.zenronix.smc.api.ability.SmcStockTakeApprovalAbilityService;
import com.zenronix.smc.api.ability.bo.SmcAddStockTakeInfoAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcAuditStockTakeAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryStockTakeDetailInfoAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryStockTakeInfoPageAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcStockTakeApprovalAbilityReqBO;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 货品盘点单服务
 */
@RestController
@RequestMapping({"/smc/stockTake"})
public class SmcForStockTakeServiceController {

  // These fields are filled by the HSF consumer annotation rather than through a constructor. A
  // test that builds this controller directly needs the HSF context or reflection to supply them.
  @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "XLS_UAT")
  private SmcAddStockTakeInfoAbilityService smcAddStockTakeInfoAbilityService;
  @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "XLS_UAT")
  private SmcQryStockTakeInfoPageAbilityService smcQryStockTakeInfoPageAbilityService;
  @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "XLS_UAT")
  private SmcQryStockTakeDetailInfoAbilityService smcQryStockTakeDetailInfoAbilityService;
  @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "XLS_UAT")
  private SmcStockTakeApprovalAbilityService smcStockTakeApprovalAbilityService;
  @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "XLS_UAT")
  private SmcAuditStockTakeAbilityService smcAuditStockTakeAbilityService;

  @PostMapping("/addStockTakeInfo")
  public Object addStockTakeInfo(@RequestBody SmcAddStockTakeInfoAbilityReqBO abilityReqBO){
    return smcAddStockTakeInfoAbilityService.addStockTakeInfo(abilityReqBO);
  }

  @PostMapping("/qryStockTakeInfoPage")
  public Object qryStockTakeInfoPage(@RequestBody SmcQryStockTakeInfoPageAbilityReqBO abilityReqBO){
    return smcQryStockTakeInfoPageAbilityService.qryStockTakeInfoPage(abilityReqBO);
  }

  @PostMapping("/qryStockTakeDetailInfo")
  public Object qryStockTakeDetailInfo(@RequestBody SmcQryStockTakeDetailInfoAbilityReqBO abilityReqBO){
    return smcQryStockTakeDetailInfoAbilityService.qryStockTakeDetailInfo(abilityReqBO);
  }

  // Approval and audit are separate paths with separate request types and services, so a client
  // drives each step with its own call. This method does not look up the stock-take's current
  // state before forwarding.
  @PostMapping("/approvalStockTake")
  public Object approvalStockTake(@RequestBody SmcStockTakeApprovalAbilityReqBO abilityReqBO){
    return smcStockTakeApprovalAbilityService.approvalStockTake(abilityReqBO);
  }

  @PostMapping("/auditStockTake")
  public Object auditStockTake(@RequestBody SmcAuditStockTakeAbilityReqBO abilityReqBO){
    return smcAuditStockTakeAbilityService.auditStockTake(abilityReqBO);
  }
}
