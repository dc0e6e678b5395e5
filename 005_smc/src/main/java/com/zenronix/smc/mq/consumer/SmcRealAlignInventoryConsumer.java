/*
 * Consumes queue messages about a physical warehouse (realWhId) and turns them into stock pulls or
 * stock shares. execute parses the message. If the message carries deliverGoodInfoBOlist,
 * doPeopleShare shares exactly the listed goods and may later update a purchasing transfer-form
 * detail on a background thread. Otherwise getMap reads the warehouse's stock rows and splits
 * their pending numbers by sign. Negative amounts go to the stock-pull service. Positive amounts
 * go to syncStock, which derives the share business type from the warehouse's autoSyncFlag. Most
 * downstream errors are logged rather than rethrown, so message handling continues after them.
 */
package com.zenronix.smc.mq.consumer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.cmdc.smc.sc.api.bo.GoodInfoBO;
import com.cmdc.smc.sc.api.bo.LogicalAndChannelStockInfoBO;
import com.cmdc.smc.sc.api.bo.ScLogicalAndChannelShareRspBO;
import com.cmdc.smc.sc.api.bo.ScLogicalStockhouseShareReqBO;
import com.cmdc.smc.sc.api.service.busi.ScLogicalAndChannelShareBusiService;
import com.zenronix.newpurchase.api.bo.DemandApproveDetailReqBO;
import com.zenronix.newpurchase.api.service.DemandApprovalFormAbilityService;
import com.zenronix.newretail.toolkit.util.mq.TkConsumerConfig;
import com.zenronix.newretail.toolkit.util.mq.TkConsumerService;
import com.zenronix.newretail.toolkit.util.snow.TkSnowFlakeUtils;
import com.zenronix.smc.ability.bo.SmcDeliverGoodsReqBO;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.service.busi.SmcStockPullBusiService;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class SmcRealAlignInventoryConsumer implements TkConsumerService {

    private static final Logger log = LoggerFactory.getLogger(SmcRealAlignInventoryConsumer.class);

    /**
     * Topic and group id are read from configuration and returned by getConsumerConfig to register
     * this consumer.
     */
    @Value("${STOCK_NUM_REAL_ALIGN_TOPIC}")
    private String mqTopic;
    @Value("${STOCK_NUM_REAL_ALIGN_GID}")
    private String gid;
    @Value("${STOCK_NUM_REAL_ALIGN_TAG}")
    private String tag;
    /**
     * Outer keys of the map built by getMap: "01" collects materials whose pending number is above
     * zero, "00" those below zero.
     */
    private static final String moreThanZeroFlad = "01";
    private static final String lessThanZeroFlad = "00";

    @Autowired
    private SmcStockPullBusiService smcStockPullBusiService;
    @Autowired
    private StockInfoMapper stockInfoMapper;
    @Autowired
    private ScLogicalAndChannelShareBusiService scLogicalAndChannelShareBusiService;
    @Autowired
    private StockhouseInfoMapper stockhouseInfoMapper;
    @Autowired
    private DemandApprovalFormAbilityService demandApprovalFormAbilityService;

    @Override
    public void execute(String tag, Object msg, TkConsumerConfig config) {
        log.info("实体库存待分货变更消费者【" + msg.toString() + "】messageId" + config.getMessageId());
        // The message is parsed into a Map and then re-serialized into a JSONObject, which gives
        // typed getters such as getLong and getJSONArray for the fields below.
        Map<String, Object> map = JSON.parseObject(msg.toString(), new TypeReference<Map>() {
        });
        String jsonString = JSONObject.toJSONString(map);
        JSONObject diff = JSONObject.parseObject(jsonString);
        //realWhId、matCodes、isDistribute
        Long realWhId = diff.getLong("realWhId");
        JSONArray matCodes = new JSONArray();
        String isDistribute = diff.getString("isDistribute");
        // Without a matCodes key the list stays empty, and getMap still runs its query with an
        // empty material code list.
        if (diff.containsKey("matCodes")) {
            matCodes = diff.getJSONArray("matCodes");
        }
        // The presence of deliverGoodInfoBOlist alone selects explicit sharing; returning here
        // skips the pending-number path entirely.
        if(diff.containsKey("deliverGoodInfoBOlist")){
            doPeopleShare(diff,realWhId);
            return;
        }

        List<String> matCodeList = CollectionUtils.isEmpty(matCodes) ? new ArrayList<>() : matCodes.toJavaList(String.class);
        // Wrapping the codes in a HashSet drops duplicate material codes before the query.
        Map<String, Map<String, Long>> stockMap = getMap(realWhId, new HashSet<>(matCodeList));
        log.info("stockMap:{}" + JSONObject.toJSONString(stockMap));
        //00 待分货数量小于0，拉回库存
        if (!CollectionUtils.isEmpty(stockMap.get(lessThanZeroFlad))) {
            SmcDeliverGoodsReqBO req = new SmcDeliverGoodsReqBO();
            req.setStorehouseId(realWhId);
            req.setMatCodeDiffNumMap(stockMap.get(lessThanZeroFlad));
            // A pull failure is only logged, so the positive-amount sharing below still runs for
            // the same message.
            try {
                smcStockPullBusiService.realAndLogicalStockPull(req);
            } catch (Exception e) {
                log.error("调用触点仓向逻辑仓拉库存，逻辑仓向实体仓拉库存的接口报错：" + e.getMessage());
            }
        }
        //01 待分货数量大于0，调用实体仓分货
        if (!CollectionUtils.isEmpty(stockMap.get(moreThanZeroFlad))) {
            syncStock(realWhId, stockMap.get(moreThanZeroFlad), isDistribute);
        }
    }

    @Override
    public TkConsumerConfig getConsumerConfig() {
        return new TkConsumerConfig(gid, mqTopic);
    }

    /**
     * @description: 返回调用处理业务逻辑库存数据map
     * @param: realWhId
     * @return: java.util.Map
     */
    private Map<String, Map<String, Long>> getMap(Long realWhId, Set<String> matCode) {
        // Rows with pending number zero go into neither bucket, and both buckets store absolute
        // values. If two rows share a material code, the later one overwrites the earlier.
        // Example: rows A=3, B=-2, C=0 give {"01": {A: 3}, "00": {B: 2}}. A bucket key exists only
        // if at least one row fell into it.
        Map<String, Map<String, Long>> stockMap = new HashMap<>();
        StockInfoPO record = new StockInfoPO();
        record.setStorehouseId(realWhId);
        record.setMaterialCodes(new ArrayList<>(matCode));
        List<StockInfoPO> poList = stockInfoMapper.getList(record);
        if (!CollectionUtils.isEmpty(poList)) {
            poList.forEach(item -> {
                if (item.getChanPendingNum() > 0) {
                    Map<String, Long> map = stockMap.containsKey(moreThanZeroFlad) ? stockMap.get(moreThanZeroFlad) : new HashMap<>();
                    map.put(item.getMaterialCode(), Math.abs(item.getChanPendingNum()));
                    stockMap.put(moreThanZeroFlad, map);
                } else if (item.getChanPendingNum() < 0) {
                    Map<String, Long> map = stockMap.containsKey(lessThanZeroFlad) ? stockMap.get(lessThanZeroFlad) : new HashMap<>();
                    map.put(item.getMaterialCode(), Math.abs(item.getChanPendingNum()));
                    stockMap.put(lessThanZeroFlad, map);
                }
            });
        }
        return stockMap;
    }

    /**
     * @description: 调用实体仓分货接口同步库存
     * @param: realWhId 实体库存ID
     */
    private void syncStock(Long realWhId, Map<String, Long> stockMap, String isDistribute) {
        /**
         * 调用库存接口同步库存
         */
        StockhouseInfoPO record = new StockhouseInfoPO();
        record.setStorehouseId(realWhId);
        record.setStatus("1");
        // Only a warehouse record with status "1" is used; when none is found the method does
        // nothing.
        StockhouseInfoPO back = stockhouseInfoMapper.getModelBy(record);
        if (null != back) {
            ScLogicalStockhouseShareReqBO req = new ScLogicalStockhouseShareReqBO();
            // Each share request gets a new snowflake id as its object id.
            req.setObjId(TkSnowFlakeUtils.nextId());
            req.setStorehouseId(realWhId);
            req.setmName("program");
            req.setmUserId(11010101L);
            req.setOrgId(back.getCompanyId());
            req.setOperType("00");
            // autoSyncFlag "2" maps to business type 10, "1" to 05 and "3" to 20. For any other
            // flag the share happens only when the message's isDistribute is "1", and then uses
            // type 07.
            if ("2".equals(back.getAutoSyncFlag())) {
                req.setBusiType("10");
            } else if ("1".equals(back.getAutoSyncFlag())) {
                req.setBusiType("05");
            } else if ("3".equals(back.getAutoSyncFlag())) {
                req.setBusiType("20");
            } else {
                if (!"1".equals(isDistribute)) {
                    return;
                }
                req.setBusiType("07");
            }

            List<GoodInfoBO> goodInfoBOlist = new ArrayList<>();
            // Each material becomes a GoodInfoBO whose num is its positive pending amount.
            stockMap.entrySet().forEach(item -> {
                GoodInfoBO good = new GoodInfoBO();
                good.setMaterialId(item.getKey());
                good.setNum(item.getValue());
                goodInfoBOlist.add(good);
            });
            req.setGoodInfoBOlist(goodInfoBOlist);
            // Only the failure is logged; the share service's response is not inspected here,
            // unlike in doPeopleShare.
            try {
                scLogicalAndChannelShareBusiService.logicalAndChannelShare(req);
            } catch (Exception e) {
                log.error("调用实体仓分货接口失败：" + e.getMessage());
            }
        }

    }

    /**
     * @description: 按消息中的物料明细进行实体库存分货
     * @param: diff
     */
    private void doPeopleShare(JSONObject diff,Long realWhId){
        // Each message item is copied into a GoodInfoBO. A blank materialId or a missing num
        // leaves that field unset instead of failing.
        JSONArray goodInfoBOArray = diff.getJSONArray("deliverGoodInfoBOlist");
        List<GoodInfoBO> goodInfoBOlist = new ArrayList<>();
        for(int i=0;i<goodInfoBOArray.size();i++){
            JSONObject item = goodInfoBOArray.getJSONObject(i);
            GoodInfoBO goodInfoBO = new GoodInfoBO();
            //物料编码
            if(StringUtils.isNotEmpty(item.getString("materialId"))){
                goodInfoBO.setMaterialId(item.getString("materialId"));
            }
            //物料数量
            if(null != item.getLong("num")){
                goodInfoBO.setNum(item.getLong("num"));
            }
            // Every channel entry adds one LogicalAndChannelStockInfoBO, with syncRatio and orgId
            // copied only when present.
            if(item.containsKey("logicalAndChannelStockInfoBOList")){
                List<LogicalAndChannelStockInfoBO> channelList = new ArrayList<>();
                JSONArray channelStockList = item.getJSONArray("logicalAndChannelStockInfoBOList");
                for(int j=0;j<channelStockList.size();j++){
                    LogicalAndChannelStockInfoBO stockInfoBO = new LogicalAndChannelStockInfoBO();
                    JSONObject item2 = channelStockList.getJSONObject(j);
                    if(null != item2.getBigDecimal("syncRatio")){
                        stockInfoBO.setSyncRatio(item2.getBigDecimal("syncRatio"));
                    }
                    if(null != item2.getLong("orgId")){
                        stockInfoBO.setOrgId(item2.getLong("orgId"));
                    }
                    channelList.add(stockInfoBO);
                }
                goodInfoBO.setLogicalAndChannelStockInfoBOList(channelList);
            }
            goodInfoBOlist.add(goodInfoBO);
        }
        /**
         * 调用库存接口同步库存
         */
        StockhouseInfoPO record = new StockhouseInfoPO();
        record.setStorehouseId(realWhId);
        record.setStatus("1");
        // The warehouse is looked up the same way as in syncStock, but here the business type is
        // always 07, whatever the warehouse's autoSyncFlag.
        StockhouseInfoPO back = stockhouseInfoMapper.getModelBy(record);
        if (null != back) {
            ScLogicalStockhouseShareReqBO req = new ScLogicalStockhouseShareReqBO();
            req.setObjId(TkSnowFlakeUtils.nextId());
            req.setStorehouseId(realWhId);
            req.setmName("program");
            req.setmUserId(11010101L);
            req.setOrgId(back.getCompanyId());
            req.setBusiType("07");
            req.setOperType("00");
            req.setStorehouseId(realWhId);
            req.setGoodInfoBOlist(goodInfoBOlist);
            log.debug("分货逻辑仓入参："+JSONObject.toJSONString(req));
            try {
                ScLogicalAndChannelShareRspBO shareRspBO = scLogicalAndChannelShareBusiService.logicalAndChannelShare(req);
                log.debug("分货逻辑仓出参："+ JSONObject.toJSONString(shareRspBO));
                // Only response code "0000" counts as success; any other code is logged with its
                // description and no purchase callback happens.
                if(!"0000".equals(shareRspBO.getRespCode())){
                    log.error("调用实体仓分货接口失败："+ shareRspBO.getRespDesc());
                }else{
                    //调用采购接口，回更下传单明细
                    if(null != shareRspBO.getSynRecordId() && (null != diff.getLong("logicalEnterDetailId") || StringUtils.isNotBlank(diff.getString("scmRequireNo")))){
                        // The callback runs on a new thread, so execute returns without waiting
                        // for it.
                        Thread thread = new Thread(()->{
                            try {
                                // The date is taken before the sleep, so the callback records the
                                // time the thread started, not the time of the update call.
                                Date date = new Date();
                                // The thread waits 10 seconds before calling the purchasing
                                // service.
                                Thread.sleep(10000);
                                DemandApproveDetailReqBO reqBO = new DemandApproveDetailReqBO();
                                reqBO.setDetailId(diff.getLong("logicalEnterDetailId"));
                                reqBO.setSynRecordId(shareRspBO.getSynRecordId());
                                reqBO.setScmRequireNo(diff.getString("scmRequireNo"));
                                reqBO.setOperateNum(diff.getInteger("operateNum"));
                                reqBO.setStorehouseId(diff.getLong("storehouseId"));
                                reqBO.setStorehouseName(diff.getString("storehouseName"));
                                // Only the first goods item's material code is sent, even when the
                                // message lists several goods.
                                reqBO.setMaterialCode(goodInfoBOlist.get(0).getMaterialId());
                                reqBO.setDate(date);
                                log.debug("回更采购的下传单明细信息入参："+JSONObject.toJSONString(reqBO));
                                demandApprovalFormAbilityService.updateTransferFormDetail(reqBO);
                            } catch (InterruptedException e) {
                                log.error("回更采购的下传单明细信息失败：",e);
                            }
                        });
                        thread.start();
                    }
                }
            } catch (SmcBusinessException e) {
                log.error("调用实体仓分货接口失败：",e);
            }
        }
    }

}
