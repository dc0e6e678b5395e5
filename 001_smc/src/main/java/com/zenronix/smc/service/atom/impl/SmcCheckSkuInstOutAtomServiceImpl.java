/*
 * Checks that each outbound bill line has enough stock before it leaves a storehouse, throwing
 * SmcBusinessException on the first failure. For each line not flagged "1" it requires a stock
 * record, compares a Redis counter of unoccupied quantity with the line quantity, and, for
 * serial-numbered lines, counts stock instances with status "01". Unless the stock record's
 * negativeFlag is "1", both comparisons must cover the line quantity. Activities of type "01" or
 * "03" are gathered per SKU into a JSON list while quantities are summed per SKU. After the loop,
 * one generic remote call checks every returned activity's availableCount against those sums. Only
 * when everything passes does it return "0000".
 */
package com.zenronix.smc.service.atom.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.cache.smc.SmcCacheManager;
import com.zenronix.newretail.toolkit.bo.InvokeInfo;
import com.zenronix.newretail.toolkit.util.TKGenericServiceUtils;
import com.zenronix.smc.api.common.bo.ActInfoDetailBO;
import com.zenronix.smc.api.common.bo.SmcBillSkuBO;
import com.zenronix.smc.api.common.bo.StocktakeInfoBO;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.dao.StockInstanceMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.po.StockInstancePO;
import com.zenronix.smc.service.atom.SmcCheckSkuInstOutAtomService;
import com.zenronix.smc.service.atom.bo.SmcCheckSkuInstOutAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcCheckSkuInstOutAtomRspBO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 流程检验-商品实例数量校验原子服务
 * 1）校验商品在相应仓库是否存在数量，校验失败时抛出SmcBusinessException
 * 2）当skuList所有都校验通过，返回respCode为‘0000’
 */
@Service
public class SmcCheckSkuInstOutAtomServiceImpl implements SmcCheckSkuInstOutAtomService {


    private static final Logger log = LoggerFactory.getLogger(SmcCheckSkuInstOutAtomServiceImpl.class);

    /**
     * Looks up the stock record for a storehouse and SKU; a missing record fails the line.
     */
    @Autowired
    private StockInfoMapper stockInfoMapper;
    /**
     * Counts stock instance rows matching the line's serial numbers.
     */
    @Autowired
    private StockInstanceMapper stockInstanceMapper;
    /**
     * Holds the Redis counters of unoccupied quantity, keyed by storehouse and SKU.
     */
    @Autowired
    private SmcCacheManager smcCacheManager;

    /**
     * This and the next two properties configure the remote activity stock call in checkAct.
     */
    @Value("${hsf.version}")
    private String version;
    @Value("${hsf.group}")
    private String group;
    @Value("${hsf.clientTimeout}")
    private Integer timeout;

    @Override
    public SmcCheckSkuInstOutAtomRspBO checkSkuInstance(SmcCheckSkuInstOutAtomReqBO reqBO) {
        // A null or empty list fails with 18007 before any lookup.
        if (CollectionUtils.isEmpty(reqBO.getSkuList())) {
            throw new SmcBusinessException("18007","接口入参不合规-入参必填字段缺失:未获取到商品信息");
        }

        SmcCheckSkuInstOutAtomRspBO rspBO = new SmcCheckSkuInstOutAtomRspBO();
        // comms collects one activity request per qualifying line; skuMap sums the quantities of
        // those same SKUs for checkAct.
        JSONArray comms = new JSONArray();
        Map<Long, Integer> skuMap = new HashMap<>();

        for (SmcBillSkuBO bo : reqBO.getSkuList()) {

            // A SKU flagged "1" is skipped; later SKUs are still checked.
            if ("1".equals(bo.getNegativeFlag())) {
                continue;
            }

            // A storehouse id on the request applies to every line; each line's own id is used
            // only when the request has none.
            Long storehouseId = reqBO.getStorehouseId();
            if (null == storehouseId) {
                storehouseId = bo.getStorehouseId();
            }

            StockInfoPO stockInfoPO = new StockInfoPO();
            stockInfoPO.setStorehouseId(storehouseId);
            stockInfoPO.setSkuId(bo.getSkuId());
            StockInfoPO stockInfoResult = stockInfoMapper.getModelBy(stockInfoPO);
            if (stockInfoResult == null) {
                // The message names the serial number when the line has one, otherwise the
                // material code.
                if (!StringUtils.isEmpty(bo.getImsi())) {
                    throw new SmcBusinessException("18001", "流程校验失败-串号不在库:串码["+bo.getImsi()+"]对应的商品未查询到库存记录");
                } else {
                    throw new SmcBusinessException("18001", "流程校验失败-库存数量不足:物料["+bo.getMaterialCode()+"]对应的商品未查询到库存记录");
                }
            }

            //redis取未占数量，商品维度
            String redisKey =  "STOCK_SALE_NUM_" + storehouseId + "_" + bo.getSkuId();
            // The counter is read through an increment of 0L, giving the unoccupied quantity for
            // this storehouse and SKU.
            Long unSaleNum = this.smcCacheManager.incrByCount(redisKey, 0L);
            //非负库存模式 取非负库存标示
            if (!"1".equals(stockInfoResult.getNegativeFlag())&&unSaleNum < bo.getBillDetailNum()) {
                if (!StringUtils.isEmpty(bo.getImsi())) {
                    throw new SmcBusinessException("18001", "流程校验失败-串号不在库:串码[" + bo.getImsi() + "]对应的商品库存数量不足");
                } else {
                    throw new SmcBusinessException("18001", "流程校验失败-库存数量不足:物料[" + bo.getMaterialCode() + "]对应的商品库存数量不足");
                }
            }
            // Overwrites the line's flag in the caller's request with the stock record's flag.
            bo.setNegativeFlag(stockInfoResult.getNegativeFlag());
            //校验串码是否存在
            if (!"1".equals(stockInfoResult.getNegativeFlag())
                    && (StringUtils.isNotBlank(bo.getImsi())|| CollectionUtils.isNotEmpty(bo.getImsiList()))) {
                StockInstancePO stockInstancePO = new StockInstancePO();
                stockInstancePO.setStorehouseId(storehouseId);
                stockInstancePO.setSkuId(bo.getSkuId());
                stockInstancePO.setMaterialCode(bo.getMaterialCode());
                stockInstancePO.setImsi(bo.getImsi());
                stockInstancePO.setImsis(bo.getImsiList());
                stockInstancePO.setStatus("01");
                // Example: a count of 2 with line quantity 3 throws 18001.
                int num = stockInstanceMapper.getCheckBy(stockInstancePO);
                if (num < bo.getBillDetailNum().intValue()) {
                    // With a blank single serial number, the message shows the whole serial list
                    // instead.
                    String imsi = StringUtils.isBlank(bo.getImsi()) ? bo.getImsiList() + "" : bo.getImsi();
                    throw new SmcBusinessException("18001", "流程校验失败-串号不在库：串码" + imsi + "库存实例不足");
                }
            }

            // Only SKUs that have type 01 or 03 activities go into skuMap; a repeated skuId adds
            // to the earlier quantity.
            if(CollectionUtils.isNotEmpty(bo.getActs())){
                // Comparing the size before and after the call is how the loop tells whether
                // getActDetails appended an entry for this line.
                int commsSize = comms.size();
                getActDetails(bo.getActs(),bo.getSkuId(),comms);
                if (comms.size() > commsSize) {
                    skuMap.merge(bo.getSkuId(), bo.getBillDetailNum().intValue(), Integer::sum);
                }
            }
        }

        // With no qualifying activities the remote call is not made.
        if(CollectionUtils.isNotEmpty(comms)){
            checkAct(comms,skuMap);
        }

        rspBO.setRespCode("0000");
        rspBO.setRespDesc("出库商品实例数量校验通过");
        return rspBO;
    }

    /**
     * Appends {skuId, actList:[{activityId, activityType}]} to comms for activities of type "03"
     * or "01" only, and appends nothing when none match. A SKU on several lines yields several
     * entries.
     */
    private void getActDetails(List<ActInfoDetailBO> actDetails,Long skuId,JSONArray comms){
        JSONArray acts = new JSONArray();
        JSONObject actJson = null;
        for(ActInfoDetailBO act : actDetails){
            if("03".equals(act.getActivityType()) || "01".equals(act.getActivityType())){
                actJson = new JSONObject();
                actJson.put("activityId",act.getActivityId());
                actJson.put("activityType",act.getActivityType());
                acts.add(actJson);
            }
        }
        if(CollectionUtils.isEmpty(acts)){
            return;
        }
        JSONObject actReq = new JSONObject();
        actReq.put("skuId",skuId);
        actReq.put("actList",acts);
        comms.add(actReq);
    }

    /**
     * Sends {"skuList": comms} to listActStock through a generic service call, then expects data
     * to map each SKU id to an array of activity stock objects. Each SKU in skuMap must be present
     * there, and every element of its array must have an availableCount of at least the summed
     * quantity. Example: skuMap {100=5} with data[100] = [{availableCount:8},{availableCount:4}]
     * fails on the second element with 18001.
     */
    private void checkAct(JSONArray comms,Map<Long, Integer> skuMap){
        JSONObject actReq = new JSONObject();
        actReq.put("skuList",comms);

        //调传统服务
        InvokeInfo invokeInfo = new InvokeInfo("com.zenronix.newretail.act.ability.QryActStockAbilityService", "listActStock", "com.zenronix.newretail.act.bo.QryActivityReqBO");
        invokeInfo.setRegisterType("2");
        invokeInfo.setClientTimeout(timeout);
        invokeInfo.setGroup(group);
        invokeInfo.setVersion(version);
        JSONObject rspJson = TKGenericServiceUtils.genericServiceInvoke(actReq.toJSONString(),null,invokeInfo);
        // A null response, a missing respCode or a respCode other than "0000" all throw 18005.
        if(null == rspJson || !rspJson.containsKey("respCode") || !"0000".equals(rspJson.getString("respCode"))){
            // Falls back to a fixed text when the response has no respDesc.
            String desc = null != rspJson && rspJson.containsKey("respDesc")?rspJson.getString("respDesc"):"系统异常";
            throw new SmcBusinessException("18005", "调用活动中心失败:" + desc);
        }

        if(!rspJson.containsKey("data")){
            throw new SmcBusinessException("18004", "主数据维护异常-活动信息异常:未查询到活动库存信息");
        }

        JSONObject data = rspJson.getJSONObject("data");
        JSONArray array = null;
        JSONObject act = null;
        // skuMap holds only SKUs that were sent in comms; a SKU missing from data fails with 18004.
        for(Map.Entry<Long, Integer> map : skuMap.entrySet()){
            if(!data.containsKey(map.getKey())){
                log.error("未查询到商品【"+map.getKey()+"】活动库存");
                throw new SmcBusinessException("18004", "主数据维护异常-活动信息异常:未查询到商品【"+map.getKey()+"】活动库存");
            }
            array = (JSONArray) data.get(map.getKey());
            for(int i = 0;i<array.size();i++){
                act = array.getJSONObject(i);
                // getIntValue yields 0 for a missing availableCount, so such an element fails for
                // any positive quantity.
                if(act.getIntValue("availableCount") < map.getValue()){
                    log.error("商品【"+map.getKey()+"】活动库存不足");
                    throw new SmcBusinessException("18001", "主数据维护异常-活动信息异常:商品【"+map.getKey()+"】活动库存不足");
                }
            }
        }

    }

    public static void main(String[] args) {
        List<StocktakeInfoBO> bos = new ArrayList<>();
        StocktakeInfoBO bo = new StocktakeInfoBO();
        bo.setCityId("111");
        bos.add(bo);
        Map<Long,List<StocktakeInfoBO>> map = new HashMap<>();
        map.put(1L,bos);

        JSONObject data = new JSONObject();
        data.put("data",map);
        System.out.println(data);
        System.out.println(data.getJSONObject("data"));
    }
}
