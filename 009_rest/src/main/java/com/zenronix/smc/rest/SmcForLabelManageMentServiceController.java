/*
 * Exposes goods-label operations as POST endpoints under /smc/labelManagement: stock-instance
 * queries by RFID and by QR code, and a SKU barcode input. Each handler binds the JSON body to its
 * own request type and delegates to a separate remote HSF service, returning the reply unchanged.
 * Nothing is cached or shared between the three paths, and no path depends on another having been
 * called first.
 */
package com.zenronix.smc.rest;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.zenronix.smc.api.ability.SmcInputSkuBarcodeAbilityService;
import com.zenronix.smc.api.ability.SmcQryStockInstanceQrCodeAbilityService;
import com.zenronix.smc.api.ability.SmcQryStockInstanceRfidAbilityService;
import com.zenronix.smc.api.ability.bo.SmcInputSkuBarcodeAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryStockInstanceQrCodeAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryStockInstanceRfidAbilityReqBO;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 货品标签
 */
@RestController
@RequestMapping({"/smc/labelManagement"})
public class SmcForLabelManageMentServiceController {

  @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "XLS_UAT")
  private SmcQryStockInstanceRfidAbilityService smcQryStockInstanceRfidAbilityService;
  @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "XLS_UAT")
  private SmcQryStockInstanceQrCodeAbilityService smcQryStockInstanceQrCodeAbilityService;
  @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "XLS_UAT")
  private SmcInputSkuBarcodeAbilityService smcInputSkuBarcodeAbilityService;


  // The return type is Object, so the response JSON mirrors whatever object the remote RFID query
  // returns. Clients therefore depend on that remote shape, not on anything declared in this
  // controller.
  @PostMapping("/qryStockInstanceRfid")
  public Object qryStockInstanceRfid(@RequestBody SmcQryStockInstanceRfidAbilityReqBO abilityReqBO){
    return smcQryStockInstanceRfidAbilityService.qryStockInstanceRfid(abilityReqBO);
  }

  @PostMapping("/qryStockInstanceQrCode")
  public Object qryStockInstanceQrCode(@RequestBody SmcQryStockInstanceQrCodeAbilityReqBO abilityReqBO){
    return smcQryStockInstanceQrCodeAbilityService.qryStockInstanceQrCode(abilityReqBO);
  }

  // This path passes on whatever the caller submits without any check here. A repeated request
  // reaches the remote service again, because the controller keeps no record of earlier calls.
  @PostMapping("/inputSkuBarcode")
  public Object inputSkuBarcode(@RequestBody SmcInputSkuBarcodeAbilityReqBO abilityReqBO){
    return smcInputSkuBarcodeAbilityService.inputSkuBarcode(abilityReqBO);
  }
}
