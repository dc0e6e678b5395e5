/*
 * Exposes HTTP endpoints under /smc/extdemo that each take a JSON request body and pass it
 * unchanged to one remote stock-management ability service, returning that service's result as the
 * HTTP response. The service proxies are put into the fields by HSF consumer annotations. No
 * endpoint keeps state of its own or calls more than one service method, so the endpoints can be
 * called in any order. The one GET endpoint instead prints generated snowflake IDs to standard
 * output.
 */
package com.zenronix.smc.rest;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.zenronix.newretail.toolkit.util.snow.TkSnowFlakeUtils;
import com.zenronix.smc.ability.SmcInStoreBillQryListAbilityService;
import com.zenronix.smc.ability.bo.SmcInStoreBillQryListAbilityReqBO;
import com.zenronix.smc.api.ability.SmcCreateSkuStockAbilityService;
import com.zenronix.smc.api.ability.SmcGetSaleNumFromRedisAbilityService;
import com.zenronix.smc.api.ability.SmcLockStockAbilityService;
import com.zenronix.smc.api.ability.SmcManuallySyncUnsaleNumToRedisAbilityService;
import com.zenronix.smc.api.ability.SmcModifyLabelAbilityService;
import com.zenronix.smc.api.ability.SmcQryLabelAbilityService;
import com.zenronix.smc.api.ability.SmcQryStockAbilityService;
import com.zenronix.smc.api.ability.SmcQryStockInstanceAbilityService;
import com.zenronix.smc.api.ability.SmcQryStockTakeInfoPageAbilityService;
import com.zenronix.smc.api.ability.SmcSubmitStockTakeInfoAbilityService;
import com.zenronix.smc.api.ability.bo.SmcCreateSkuStockAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcCreateSkuStockAbilityRspBO;
import com.zenronix.smc.api.ability.bo.SmcGetSaleNumFromRedisAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcInventoryDiffBO;
import com.zenronix.smc.api.ability.bo.SmcInventoryInfoBO;
import com.zenronix.smc.api.ability.bo.SmcInventoryInfoReqBO;
import com.zenronix.smc.api.ability.bo.SmcLockStockAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcManuallySyncUnsaleNumToRedisAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcMergeStockReqBO;
import com.zenronix.smc.api.ability.bo.SmcMergeStockRspBO;
import com.zenronix.smc.api.ability.bo.SmcPrintLabelReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryLabelReqBO;
import com.zenronix.smc.api.ability.bo.SmcQueryRfidStatusReqBO;
import com.zenronix.smc.api.common.bo.SmcQryInstanceReqBO;
import com.zenronix.smc.api.common.bo.SmcStockInfoBO;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/smc/extdemo")
@RestController
public class TestRestController {

    /**
     * Unlike every other proxy here, this one binds to the provider group XLS_LOCAL rather than
     * XLS_UAT, so the bill-list endpoint reaches a different set of providers than the rest;
     * version and group must match what the provider publishes.
     */
    @HSFConsumer(serviceVersion = "1.0.0",serviceGroup = "XLS_LOCAL")
    private SmcInStoreBillQryListAbilityService smcInStoreBillQryListAbilityService;
    @HSFConsumer(serviceVersion = "1.0.0",serviceGroup = "XLS_UAT")
    private SmcManuallySyncUnsaleNumToRedisAbilityService smcManuallySyncUnsaleNumToRedisAbilityService;
    @HSFConsumer(serviceVersion = "1.0.0",serviceGroup = "XLS_UAT")
    private SmcCreateSkuStockAbilityService smcCreateSkuStockAbilityService;
    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "XLS_UAT")
    private SmcGetSaleNumFromRedisAbilityService smcGetSaleNumFromRedisAbilityService;
    /**
     * This label query proxy backs three endpoints: RFID status checks, SKU listing by label and
     * label printing.
     */
    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "XLS_UAT")
    private SmcQryLabelAbilityService smcQryLabelAbilityService;
    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "XLS_UAT")
    private SmcModifyLabelAbilityService smcModifyLabelAbilityService;
    /**
     * One instance proxy serves both the paged instance listing and the Imsis listing.
     */
    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "XLS_UAT")
    private SmcQryStockInstanceAbilityService smcQryStockInstanceAbilityService;
    /**
     * Serves the three SKU-based stock queries below; apart from the request type, the only
     * visible difference between them is which service method is called.
     */
    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "XLS_UAT")
    private SmcQryStockAbilityService smcQryStockAbilityService;
    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "XLS_UAT")
    private SmcSubmitStockTakeInfoAbilityService smcSubmitStockTakeInfoAbilityService;
    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "XLS_UAT")
    private SmcQryStockTakeInfoPageAbilityService smcQryStockTakeInfoPageAbilityService;

    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "XLS_UAT")
    private SmcLockStockAbilityService smcLockStockAbilityService;

    /**
     * Serves /sync: it triggers the remote sync of unsale numbers into Redis and returns whatever
     * result object the service builds.
     */
    @PostMapping("/sync")
    public Object dealCreateStockhouse(@RequestBody SmcManuallySyncUnsaleNumToRedisAbilityReqBO reqBO){
      return smcManuallySyncUnsaleNumToRedisAbilityService.syncUnsaleNumToRedis(reqBO);
    }

    @PostMapping("/qryBillList")
    public Object qryInStoreBillList(@RequestBody SmcInStoreBillQryListAbilityReqBO reqBO){
        return smcInStoreBillQryListAbilityService.qrySmcInStoreBillList(reqBO);
    }

    @PostMapping("/createSkuStock")
    public SmcCreateSkuStockAbilityRspBO createSkuStock(@RequestBody SmcCreateSkuStockAbilityReqBO reqBO){
        return smcCreateSkuStockAbilityService.createSkuStock(reqBO);
    }

    @PostMapping("/getSaleNum")
    public Object audit(@RequestBody SmcGetSaleNumFromRedisAbilityReqBO reqBO)
    {
        return smcGetSaleNumFromRedisAbilityService.getSaleNum(reqBO);
    }

    @GetMapping("/nextId")
    public void nextId(){
        for (int i = 0; i < 10000; i++) {
            System.out.println(TkSnowFlakeUtils.nextId() + ",");
        }
    }

    @PostMapping("/checkRfidStatus")
    public Object checkRfidStatus(@RequestBody SmcQueryRfidStatusReqBO reqBO)
    {
        return smcQryLabelAbilityService.checkRfidStatus(reqBO);
    }

    @PostMapping("/listSkuByLabel")
    public Object listSkuByLabel(@RequestBody SmcQryLabelReqBO reqBO)
    {
        return smcQryLabelAbilityService.listSkuByLabel(reqBO);
    }

    @PostMapping("/printLabel")
    public Object printLabel(@RequestBody SmcPrintLabelReqBO reqBO)
    {
        return smcQryLabelAbilityService.printLabels(reqBO);
    }

    @PostMapping("/saveBarcode")
    public Object saveBarcode(@RequestBody SmcQryLabelReqBO reqBO){
        return smcModifyLabelAbilityService.saveBarcode(reqBO);
    }
    @PostMapping("/listInstances")
    public Object listInstances(@RequestBody SmcQryInstanceReqBO reqBO)
    {
        return smcQryStockInstanceAbilityService.listInstancesPage(reqBO);
    }
    @PostMapping("/listImsis")
    public Object listImsis(@RequestBody SmcMergeStockReqBO reqBO)
    {
        return smcQryStockInstanceAbilityService.listImsis(reqBO);
    }
    @PostMapping("/listBySkuIds")
    public Object listBySkuIds(@RequestBody SmcStockInfoBO reqBO){
        return smcQryStockAbilityService.listBySkuIds(reqBO);
    }

    @PostMapping("/listGroupBySkuId")
    public Object listGroupBySkuId(@RequestBody SmcQryInstanceReqBO reqBO){
        return smcQryStockAbilityService.listGroupBySkuId(reqBO);
    }

    @PostMapping("/listBySkuIdsWithShopId")
    public Object listBySkuIdsWithShopId(@RequestBody SmcStockInfoBO reqBO){
        return smcQryStockAbilityService.listBySkuIdsWithShopId(reqBO);
    }

    @PostMapping("/saveInventory")
    public SmcMergeStockRspBO<List<SmcInventoryDiffBO>> saveInventory(@RequestBody SmcInventoryInfoBO reqBO){
        // rsp stays null only if the call throws, and in that case the method never reaches the
        // return.
        SmcMergeStockRspBO<List<SmcInventoryDiffBO>> rsp = null;
        try {
            rsp = smcSubmitStockTakeInfoAbilityService.saveInventory(reqBO);
        }catch (Exception e){
            e.printStackTrace();
            throw e;
        }
        return rsp;
    }

    @PostMapping("/listRfidPage")
    public Object listRfidPage(@RequestBody SmcInventoryInfoReqBO reqBO){
        return smcQryStockTakeInfoPageAbilityService.listRfidPage(reqBO);
    }

    @PostMapping("/dealLockStock")
    public Object dealLockStock(@RequestBody SmcLockStockAbilityReqBO reqBO){
        return smcLockStockAbilityService.dealLockStock(reqBO);
    }

}
