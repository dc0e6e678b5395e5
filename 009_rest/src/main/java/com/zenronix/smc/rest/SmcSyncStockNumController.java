/*
 * Lets a caller trigger the stock-number sync task over HTTP by posting a request to
 * /smc/stockNum/syncStockNum. The call runs through a remote HSF task service and, unlike the
 * other controllers, declares the typed sync response as its return type.
 */
package com.zenronix.smc.rest;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.zenronix.smc.api.task.SmcSyncStockNumTaskService;
import com.zenronix.smc.api.task.bo.SmcSyncStockNumTaskReqBO;
import com.zenronix.smc.api.task.bo.SmcSyncStockNumTaskRspBO;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 同步库存数量服务
 */
@RestController
@RequestMapping({"/smc/stockNum"})
public class SmcSyncStockNumController {

  @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "XLS_UAT")
  private SmcSyncStockNumTaskService smcSyncStockNumTaskService;

  // The Java method name differs from the path, and Spring maps the request by the path alone.
  @PostMapping("/syncStockNum")
  public SmcSyncStockNumTaskRspBO addStockTakeInfo(@RequestBody SmcSyncStockNumTaskReqBO abilityReqBO){
    return smcSyncStockNumTaskService.syncStockNum(abilityReqBO);
  }
}
