/*
 * Processes an after-sale return of goods into a warehouse. The public entry validates the
 * request, finds the order's earlier stock-change record and compares that record's out-warehouse
 * with the requested warehouse. Stock is then pushed through the stock-reduce service (operation
 * type "2"), and the relation id it returns drives a second call to the logical-and-channel return
 * service. A run log is written with operate type "07" when both calls succeed. Any failure
 * surfaces as a thrown exception rather than an error response.
 */
package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cmdc.smc.sc.api.bo.ScOrderReturnStockBO;
import com.cmdc.smc.sc.api.bo.ScOrderReturnStockReqBO;
import com.cmdc.smc.sc.api.service.busi.ScOrderReturnLogicalAndChannelBusiService;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.newretail.toolkit.bo.RspBaseBO;
import com.zenronix.smc.ability.bo.SmcEcssOrderSyncBackGoodsBO;
import com.zenronix.smc.ability.bo.SmcEcssOrderSyncBackReqBO;
import com.zenronix.smc.ability.bo.SmcEcssOrderSyncBackRspBO;
import com.zenronix.smc.ability.bo.SmcEcssOrderSyncBaclStoreHouseBO;
import com.zenronix.smc.api.ability.bo.SmcSyncStockReduceAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcSyncStockReduceAbilityRspBO;
import com.zenronix.smc.api.commodity.SmcIntfSelectSkuAndSupListService;
import com.zenronix.smc.api.common.bo.SmcSaleGoodsInfoBO;
import com.zenronix.smc.api.common.bo.SmcSerialNumInfoBO;
import com.zenronix.smc.bo.commodity.SmcIntfSelectSkuAndSupListReqBO;
import com.zenronix.smc.bo.commodity.SmcIntfSelectSkuAndSupListRspBO;
import com.zenronix.smc.dao.StockChangeObjectMapper;
import com.zenronix.smc.dao.StockInstanceMapper;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.StockChangeObjectPO;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.service.atom.SmcDistributedNumCheckAtomService;
import com.zenronix.smc.service.atom.SmcOrderOperateStockAtomService;
import com.zenronix.smc.service.atom.bo.OrderOperateStockMessageAtomBO;
import com.zenronix.smc.service.busi.SmcEcssOrderSyncBackBusiService;
import com.zenronix.smc.service.busi.SmcSyncStockReduceBusiService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Stateless Spring service except for the static serial counter, which is shared by every call in
 * the JVM.
 */
@Service
public class SmcEcssOrderSyncBackBusiServiceImpl implements SmcEcssOrderSyncBackBusiService {

    private static final Logger log = LoggerFactory.getLogger(SmcEcssOrderSyncBackBusiServiceImpl.class);

    @Autowired
    private SmcSyncStockReduceBusiService smcSyncStockReduceBusiService;

    @Autowired
    private StockChangeObjectMapper stockChangeObjectMapper;

    @Autowired
    private SmcDistributedNumCheckAtomService smcDistributedNumCheckAtomService;

    @Autowired
    private ScOrderReturnLogicalAndChannelBusiService scOrderReturnLogicalAndChannelBusiService;

    @Autowired
    private SmcIntfSelectSkuAndSupListService smcIntfSelectSkuAndSupListService;

    @Autowired
    private StockhouseInfoMapper stockhouseInfoMapper;

    @Autowired
    private StockInstanceMapper stockInstanceMapper;

    @Autowired
    private SmcOrderOperateStockAtomService smcOrderOperateStockAtomService;

    /**
     * Sent as isPreStock only when the return goes to a different warehouse than the one the order
     * shipped from.
     */
    public static final String YES_PRE_STOCK = "1";

    //串号计数
    public static Long imsiSize = 0L;

    /**
     * Each call resets imsiSize and then adds one per serial number in the request. The log record
     * at the end is written only if no earlier step throws, so failed returns leave no "07" record
     * from this method.
     */
    @Override
    public SmcEcssOrderSyncBackRspBO syncOrderBack(SmcEcssOrderSyncBackReqBO reqBO) {
        log.debug("退货入参{}", JSON.toJSONString(reqBO));
        // Must run first. It rejects incomplete input and writes comId into reqBO, which the
        // stock-reduce request later uses as shopId.
        String autoSyncFlag = check(reqBO);
        long startCurrentTime = System.currentTimeMillis();

        OrderOperateStockMessageAtomBO checkOrderReqBO = new OrderOperateStockMessageAtomBO();
        if (null != reqBO.getOrderId()) {
            checkOrderReqBO.setOrderId(reqBO.getOrderId()+"");
        }
        checkOrderReqBO.setOperateType("07");
        // Queried before this call inserts its own record, so the result reflects only earlier
        // "07" records for the order; it later selects primaryField1 "0" (true) or "1" (false).
        boolean checkOrderResult = smcOrderOperateStockAtomService.checkRecentRecordType(checkOrderReqBO);

        SmcEcssOrderSyncBackRspBO result = new SmcEcssOrderSyncBackRspBO();
        StockChangeObjectPO record = new StockChangeObjectPO();
        record.setRelativeObjectId(reqBO.getOrderId());
        log.debug("mr0001--{}",reqBO.getIsAllValue());
        log.debug("mr00011--{}",reqBO.getOrderId());
        // A whole-value return ("1") looks up change records of object type "17"; anything else,
        // including null, uses type "10".
        if("1".equals(reqBO.getIsAllValue())){
            log.debug("mr0002--{}",reqBO.getIsAllValue());
        	record.setObjectType("17");
        }else{
        	record.setObjectType("10");
        }
        List<StockChangeObjectPO> changes = stockChangeObjectMapper.getList(record);
        if (CollectionUtils.isEmpty(changes)) {
            throw new SmcBusinessException("8888", "跟订单id:" + reqBO.getOrderId() + "未查询到相关单据");
        }
        // Only the first matching record is used. Its outStoreNo is the warehouse the order left
        // from.
        StockChangeObjectPO change = changes.get(0);
        Boolean isOriReturn = false;
        Map<Long, Long> relaMap = new HashMap<>();
        //串号计数清零
        imsiSize = 0L;

        // Same warehouse means an original-warehouse return (isOrangeHouse false); otherwise the
        // return is switched to another warehouse and sent as pre-stock.
        if (change.getOutStoreNo().equals(reqBO.getWhId())) {
            isOriReturn = true;
            log.debug("原仓退");
            relaMap = syncStock(reqBO, result, false, change);
        } else {
            isOriReturn = false;
            log.debug("换仓退");
            relaMap = syncStock(reqBO, result, true, change);
        }
        // This call must follow the stock reduce, because its objId is read from the relation map
        // that the reduce returns.
        syncStock(reqBO, isOriReturn, relaMap, autoSyncFlag);
        result.setRespCode("0000");
        result.setRespDesc("操作成功");

        OrderOperateStockMessageAtomBO operateStockReqBO = new OrderOperateStockMessageAtomBO();
        if (null != reqBO.getOrderId()) {
            operateStockReqBO.setOrderId(reqBO.getOrderId()+"");
        }
        operateStockReqBO.setRespStatus(result.getRespCode());
        operateStockReqBO.setRespStatusDesc(result.getRespDesc());
        // Elapsed time covers validation, both downstream calls and result building, but not the
        // insert below.
        operateStockReqBO.setRespTime(System.currentTimeMillis() - startCurrentTime);
        operateStockReqBO.setInputParams(JSONObject.toJSONString(reqBO));
        operateStockReqBO.setOutputParams(JSONObject.toJSONString(result));
        operateStockReqBO.setOperateType("07");
        if (checkOrderResult) {
            operateStockReqBO.setPrimaryField1("0");
        } else {
            operateStockReqBO.setPrimaryField1("1");
        }
        smcOrderOperateStockAtomService.insertOrderStockRecord(operateStockReqBO);

        return result;
    }

    /**
     * Forwards the returned quantities to the logical-and-channel return service. Unlike the
     * stock-reduce path, lines are not split per serial number; each detail becomes one line with
     * its full operNum.
     */
    private void syncStock(SmcEcssOrderSyncBackReqBO reqBO, Boolean isOriReturn, Map<Long, Long> relaMap, String autoSyncFlag) {
        ScOrderReturnStockReqBO scOrderReturnStockReqBO = new ScOrderReturnStockReqBO();
        scOrderReturnStockReqBO.setIsOriReturn(isOriReturn);
        scOrderReturnStockReqBO.setOrderId(reqBO.getOrderId());
        scOrderReturnStockReqBO.setOrgId(reqBO.getOrgId());
        scOrderReturnStockReqBO.setWhId(reqBO.getWhId());
        scOrderReturnStockReqBO.setAfterSerId(reqBO.getAfterSerId());
        // The relation map is keyed by order id. For example, a map {1001 -> 55} and order 1001
        // give objId 55.
        scOrderReturnStockReqBO.setObjId(relaMap.get(reqBO.getOrderId()));
        scOrderReturnStockReqBO.setAutoSyncFlag(autoSyncFlag);
        List<ScOrderReturnStockBO> scOrderReturnStockBOList = reqBO.getDetails().stream().map(item -> {
            ScOrderReturnStockBO bo = new ScOrderReturnStockBO();
            bo.setMaterialId(item.getMatCode());
            bo.setNum(item.getOperNum());
            return bo;
        }).collect(Collectors.toList());

        scOrderReturnStockReqBO.setScOrderReturnStockBOList(scOrderReturnStockBOList);
        // A non-"0000" response throws inside the try and is caught below. The caller therefore
        // always receives code "8888" with the failure prefix followed by the original message.
        try {
            log.debug("退货入库调用逻辑分货:"+ JSONObject.toJSONString(scOrderReturnStockReqBO));
            RspBaseBO back = scOrderReturnLogicalAndChannelBusiService.logicalAndChannelOrderReturn(scOrderReturnStockReqBO);
            if (!"0000".equals(back.getRespCode())) {
                throw new SmcBusinessException("8888", back.getRespDesc());
            }
            log.debug("退货入库调用逻辑分货结果:"+ JSONObject.toJSONString(back));
        }catch (Exception e){
            log.error(e.getMessage());
            throw new SmcBusinessException("8888", "退货入库调用逻辑分货失败:"+ e.getMessage());
        }
    }


    /**
     * Validates in order: order id, warehouse id, warehouse existence, after-sale id, non-empty
     * details, then each detail's material code and quantity. The first failure throws code
     * "8888". A found warehouse's companyId is copied into reqBO before the remaining checks, so a
     * later failure still leaves comId set.
     */
    private String check(SmcEcssOrderSyncBackReqBO reqBO) {
        String autoSyncFlag = "";
        if (null == reqBO.getOrderId()) {
            throw new SmcBusinessException("8888", "退单接口入参订单id为空");
        }
        if (null == reqBO.getWhId()) {
            throw new SmcBusinessException("8888", "退单接口入参仓库id为空");
        }
        StockhouseInfoPO record = new StockhouseInfoPO();
        record.setStorehouseId(reqBO.getWhId());
        // The warehouse row also supplies autoSyncFlag, which is returned for the logical return
        // request.
        StockhouseInfoPO back = stockhouseInfoMapper.selectByPrimaryKey(record);
        if (back == null) {
            throw new SmcBusinessException("8888", "退单接口入参仓库id:[" + reqBO.getWhId() + "]查询仓库结果为null");
        }
        if (null != back.getCompanyId()) {
            reqBO.setComId(back.getCompanyId().toString());
        }
        autoSyncFlag = back.getAutoSyncFlag();
        if (null == reqBO.getAfterSerId()) {
            throw new SmcBusinessException("8888", "退单接口入参售后单id为空");
        }
        if (CollectionUtils.isEmpty(reqBO.getDetails())) {
            throw new SmcBusinessException("8888", "退单接口入参商品信息为空");
        }
        // isAllBlank with one argument rejects null, empty and whitespace-only codes.
        reqBO.getDetails().stream().forEach(item -> {
            if (StringUtils.isAllBlank(item.getMatCode())) {
                throw new SmcBusinessException("8888", "退单接口入参商品信息物料为空");
            }
            if (null == item.getOperNum()) {
                throw new SmcBusinessException("8888", "退单接口入参商品信息数量为空");
            }
        });
        return autoSyncFlag;
    }


    /**
     * Builds one stock-reduce request for the whole return and returns the service's
     * relation-object map. Destination warehouses reported by the service are copied into the
     * response's whList.
     */
    private Map<Long, Long> syncStock(SmcEcssOrderSyncBackReqBO reqBO, SmcEcssOrderSyncBackRspBO res, Boolean isOrangeHouse, StockChangeObjectPO change) {
        SmcSyncStockReduceAbilityReqBO req = new SmcSyncStockReduceAbilityReqBO();
        Map<Long, Long> map = new HashMap<>();
        // Type "2" is the operation code this return sends to the shared stock-reduce service.
        req.setCzType("2");
        req.setOrderID(reqBO.getOrderId() == null ? null : reqBO.getOrderId().toString());
        req.setShopId(reqBO.getComId());
        // isAllValue is forwarded only when it is "1"; otherwise it stays unset on the request.
        if("1".equals(reqBO.getIsAllValue())){
            req.setIsAllValue(reqBO.getIsAllValue().toString());
        }
        if (isOrangeHouse) {
            req.setIsPreStock(SmcEcssOrderSyncBackBusiServiceImpl.YES_PRE_STOCK);
        }
        String isEcDeliverFlag = "";
        StockhouseInfoPO stockhouseInfoPO = new StockhouseInfoPO();
        stockhouseInfoPO.setStorehouseId(reqBO.getWhId());
        // A second lookup of the requested warehouse, done to read its ecDeliverFlag. A missing
        // row throws BusinessException "18001" instead of the "8888" used elsewhere.
        StockhouseInfoPO stockhouseInfo = stockhouseInfoMapper.getModelBy(stockhouseInfoPO);
        if(null != stockhouseInfo){
            isEcDeliverFlag = stockhouseInfo.getEcDeliverFlag();
        }else{
            throw new BusinessException("18001", "流程校验失败-入库仓库不存在！");
        }
        req.setIsEcDeliverFlag(isEcDeliverFlag);
        List<SmcSaleGoodsInfoBO> spInfo = new ArrayList<>();
        // SKU ids are resolved against the company of the order's original out-warehouse, not the
        // requested warehouse.
        Map<String, Long> skuMap = getSkuMap(reqBO, change);
        for (SmcEcssOrderSyncBackGoodsBO item : reqBO.getDetails()) {
        	//有串号时按串号逐条拆分，每条数量为1
        	if(!CollectionUtils.isEmpty(item.getImsis())){
        		// Each serial becomes its own line with quantity "1" and the serial in chInfo, and
        		// operNum is not used. For example, material M with operNum 3 and serials [a, b]
        		// yields two lines of "1" each and raises imsiSize by 2.
        		item.getImsis().stream().forEach(imsi ->{
        			imsiSize += 1;
        			List<SmcSerialNumInfoBO> chInfo = new  ArrayList<>();
        			SmcSerialNumInfoBO ch = new SmcSerialNumInfoBO();
        			SmcSaleGoodsInfoBO bo = new SmcSaleGoodsInfoBO();
                    bo.setMaterialId(item.getMatCode());
                    List<String> imsis = new  ArrayList<>();
                    ch.setCh(imsi);
                    chInfo.add(ch);
                    // The imsis list on each line is always empty; the serial travels only in
                    // chInfo.
                    bo.setImsis(imsis);
                    bo.setNumber("1");
                    bo.setChInfo(chInfo);
                    // For a switched-warehouse return, storehouseId is the original out-warehouse
                    // and outStorehouseId is the requested one. For an original-warehouse return,
                    // only storehouseId (the requested warehouse) is set.
                    if (isOrangeHouse) {
                        bo.setStorehouseId(change.getOutStoreNo() == null ? null : change.getOutStoreNo().toString());
                        bo.setOutStorehouseId(reqBO.getWhId().toString());
                    } else {
                        bo.setStorehouseId(reqBO.getWhId().toString());
                    }
                    // A material with no SKU row is sent with a null skuId rather than rejected.
                    bo.setSkuId(skuMap.containsKey(item.getMatCode()) ? skuMap.get(item.getMatCode()).toString() : null);
                    spInfo.add(bo);
        		});
        	}else{
        		SmcSaleGoodsInfoBO bo = new SmcSaleGoodsInfoBO();
                bo.setMaterialId(item.getMatCode());
                // check has already rejected null operNum on this path, so the "0" fallback does
                // not apply to calls from syncOrderBack.
                bo.setNumber(item.getOperNum() == null ? "0" : item.getOperNum().toString());
                if (isOrangeHouse) {
                    bo.setStorehouseId(change.getOutStoreNo() == null ? null : change.getOutStoreNo().toString());
                    bo.setOutStorehouseId(reqBO.getWhId().toString());
                } else {
                    bo.setStorehouseId(reqBO.getWhId().toString());
                }
                bo.setSkuId(skuMap.containsKey(item.getMatCode()) ? skuMap.get(item.getMatCode()).toString() : null);
                spInfo.add(bo);
        	}
        }
        req.setSpInfo(spInfo);
        SmcSyncStockReduceAbilityRspBO back = smcSyncStockReduceBusiService.syncStockReduce(req);
        if (!"0000".equals(back.getRespCode())) {
            throw new SmcBusinessException("8888", back.getRespDesc());
        }
        // Whatever map the service returns is passed on as is; syncOrderBack then reads it by
        // order id.
        map = back.getRelaObjectMap();
        if (!CollectionUtils.isEmpty(back.getHouses())) {
            List<SmcEcssOrderSyncBaclStoreHouseBO> whList = back.getHouses().stream().map(item -> {
                SmcEcssOrderSyncBaclStoreHouseBO bo = new SmcEcssOrderSyncBaclStoreHouseBO();
                bo.setScmFactory(item.getScmFactory());
                bo.setScmStockAddr(item.getScmStockAddr());
                bo.setStorehouseId(item.getStorehouseId());
                bo.setStorehouseName(item.getStorehouseName());
                bo.setDropShipCode(item.getDropShipCode());
                bo.setInvoceType(item.getInvoceType());
                return bo;
            }).collect(Collectors.toList());
            res.setWhList(whList);
        }
        return map;
    }

    /**
     * Maps material code to SKU id by querying the SKU service once for all detail materials.
     * Throws "8888" if the original out-warehouse is missing or if no rows come back.
     */
    private Map<String, Long> getSkuMap(SmcEcssOrderSyncBackReqBO reqBO, StockChangeObjectPO change) {
        Map<String, Long> map = new HashMap<>();
        // Duplicate material codes in the details are kept, which also enlarges the page size
        // below.
        List<String> materialId = reqBO.getDetails().stream().map(item -> item.getMatCode()).collect(Collectors.toList());
        StockhouseInfoPO record1 = new StockhouseInfoPO();
        record1.setStorehouseId(change.getOutStoreNo());
        StockhouseInfoPO back = stockhouseInfoMapper.selectByPrimaryKey(record1);
        if (null == back) {
            throw new SmcBusinessException("8888", "跟订单id:" + reqBO.getOrderId() + "未查询到仓库信息");
        }
        SmcIntfSelectSkuAndSupListReqBO selectSkuAndSupListReqBO = new SmcIntfSelectSkuAndSupListReqBO();
        // The company id of the out-warehouse is used as the shop id. A null company id sends a
        // null shop.
        selectSkuAndSupListReqBO.setShopId(back.getCompanyId() == null ? null : Long.valueOf(back.getCompanyId()));
        selectSkuAndSupListReqBO.setMaterialIds(materialId);
        // The page size equals the number of requested codes, so one page can hold a row for each.
        selectSkuAndSupListReqBO.setPageSize(materialId.size());
        SmcIntfSelectSkuAndSupListRspBO selectSkuAndSupListRspBO = smcIntfSelectSkuAndSupListService.selectSkuAndSupList(selectSkuAndSupListReqBO);
        if (!CollectionUtils.isEmpty(selectSkuAndSupListRspBO.getRows())) {
            // If several rows share a material id, the last one put wins.
            selectSkuAndSupListRspBO.getRows().stream().forEach(item -> map.put(item.getMaterialId(), item.getSkuId()));
        } else {
            throw new SmcBusinessException("8888", "跟订单id:" + reqBO.getOrderId() + "未查询到库存信息");
        }
        return map;
    }
}
