/*
 * Handles a queue message that names a logical warehouse and, optionally, material codes, and
 * settles each material's pending stock on that warehouse. getMap reads the pending numbers and
 * splits them by sign under the keys "01" and "00". execute sends the positive group to syncStock,
 * which shares it to channels only when the warehouse's auto-sync flag is "1", "2" or "3". The
 * negative group is sent, as absolute values, to smcStockPullBusiService as a pull request. A
 * failed pull is logged and swallowed, while a failed share leaves execute as an exception.
 */
package com.zenronix.smc.mq.consumer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.cmdc.smc.sc.api.bo.GoodInfoBO;
import com.cmdc.smc.sc.api.bo.ScChannelStockhouseShareReqBO;
import com.cmdc.smc.sc.api.service.busi.ScChannelStockhouseShareBusiService;
import com.cmdc.smc.sc.api.service.dao.SmcStockLogicalInfoDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockhouseLogicalInfoDAO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockLogicalInfoPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockhouseLogicalInfoPO;
import com.zenronix.newretail.toolkit.util.mq.TkConsumerConfig;
import com.zenronix.newretail.toolkit.util.mq.TkConsumerService;
import com.zenronix.newretail.toolkit.util.snow.TkSnowFlakeUtils;
import com.zenronix.smc.ability.bo.SmcDeliverGoodsReqBO;
import com.zenronix.smc.service.busi.SmcStockPullBusiService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 *
 *库存待分货变更消费者
 *
 */
@Service
class SmcLogicalAlignInventoryConsumer implements TkConsumerService {
    private  static final Logger log = LoggerFactory.getLogger(SmcLogicalAlignInventoryConsumer.class);

    @Value("${STOCK_NUM_LOGICAL_ALIGN_TOPIC}")
    private String mqTopic ;

    @Value("${STOCK_NUM_LOGICAL_ALIGN_GID}")
    private String gid ;

    @Value("${STOCK_NUM_LOGICAL_ALIGN_TAG}")
    private String tag ;

    /**
     * Keys of the map built by getMap: "01" holds materials with a positive pending number, "00"
     * holds materials with a negative one, stored as its absolute value.
     */
    private  static final String moreThanZeroFlag = "01";
    private  static final String lessThanZeroFlag = "00";

    @Autowired
    private SmcStockLogicalInfoDAO smcStockLogicalInfoDAO;
    @Autowired
    private SmcStockhouseLogicalInfoDAO smcStockhouseLogicalInfoDAO;
    @Autowired
    private ScChannelStockhouseShareBusiService scChannelStockhouseShareBusiService;
    @Autowired
    private SmcStockPullBusiService smcStockPullBusiService;

    @Override
    public void execute(String s, Object o, TkConsumerConfig tkConsumerConfig) {
        log.error("逻辑库存待分货变更消费者【" + o.toString() + "】messageId" + tkConsumerConfig.getMessageId());
        // The payload is parsed to a map and written out again so its fields can be read through
        // JSONObject's typed getters; logicalWhId is null when the field is absent.
        Map<String, Object> map = JSON.parseObject(o.toString(), new TypeReference<Map>() {});
        String mapJson = JSONObject.toJSONString(map);
        JSONObject jsonObject = JSONObject.parseObject(mapJson);
        Long logicalWhId = jsonObject.getLong("logicalWhId");
        JSONArray matCodesJsonArray = new JSONArray();

        // matCodes is optional; a missing or empty array gives an empty list, and getMap then
        // receives an empty set.
        if(jsonObject.containsKey("matCodes")){
            matCodesJsonArray = jsonObject.getJSONArray("matCodes");
        }
        List<String> matCodes = CollectionUtils.isEmpty(matCodesJsonArray) ? new ArrayList<>():matCodesJsonArray.toJavaList(String.class);

        // 查询待分货库存
        Map<String, Map<String, Long>> stockMap = getMap(logicalWhId, new HashSet<>(matCodes));
        log.info("逻辑仓分货map"+JSONObject.toJSONString(stockMap));

        // 分货
        if(!CollectionUtils.isEmpty(stockMap.get(moreThanZeroFlag))){
            syncStock(logicalWhId,stockMap.get(moreThanZeroFlag));
        }
        // 拉库存
        if(!CollectionUtils.isEmpty(stockMap.get(lessThanZeroFlag))){
            SmcDeliverGoodsReqBO req = new SmcDeliverGoodsReqBO();
            req.setLogicalWhId(logicalWhId);
            req.setMatCodeDiffNumMap(stockMap.get(lessThanZeroFlag));
            // Only the pull is guarded, so its failure does not stop the message from being
            // consumed; the share call above has no such guard.
            try{
                smcStockPullBusiService.logicalStockPull(req);
            }catch (Exception e){
                log.error("调用触点仓向逻辑仓拉库存接口报错："+e.getMessage());
            }
        }
    }
    @Override
    public TkConsumerConfig getConsumerConfig() {
        // The consumer is registered by group id and topic only.
        return new TkConsumerConfig(gid, mqTopic);
    }

    /**
     * Queries the logical stock rows for this one warehouse and the given materials and groups
     * them by the sign of the pending number. Zero rows are skipped, and a repeated material code
     * keeps the last row's value.
     */
    private Map<String,Map<String,Long>> getMap(Long logicalWhId, Set<String> matCode){

        Map<String,Map<String,Long>> stockMap = new HashMap<>();

        Set<Long> logical = new HashSet<>();
        logical.add(logicalWhId);
        List<SmcStockLogicalInfoPO> poList = smcStockLogicalInfoDAO.selectByLogicalIdsAndMatCodes(logical,matCode);
        if(!CollectionUtils.isEmpty(poList)) {
            poList.forEach(item->{
                if(item.getPendingNum() > 0L){
                    Map<String, Long> map = stockMap.containsKey(moreThanZeroFlag) ? stockMap.get(moreThanZeroFlag) : new HashMap<>();
                    map.put(item.getMatCode(), item.getPendingNum());
                    stockMap.put(moreThanZeroFlag,map);
                }else if(item.getPendingNum() < 0L){
                    Map<String, Long> map = stockMap.containsKey(lessThanZeroFlag) ? stockMap.get(lessThanZeroFlag) : new HashMap<>();
                    // The pull request needs a positive quantity, so -3 is stored as 3.
                    map.put(item.getMatCode(), Math.abs(item.getPendingNum()));
                    stockMap.put(lessThanZeroFlag,map);
                }
            });
        }
        return stockMap;
    }

    /**
     * 上报库存
     */
    private void syncStock(Long logicalWhId,Map<String,Long> stockMap){
        // A missing warehouse row or any other auto-sync flag means nothing is shared, and no
        // error is raised.
        SmcStockhouseLogicalInfoPO po = smcStockhouseLogicalInfoDAO.selectByPrimaryKey(logicalWhId);
        if(po != null && ("1".equals(po.getAutoSyncFlag()) || "2".equals(po.getAutoSyncFlag()) || "3".equals(po.getAutoSyncFlag()))){

            ScChannelStockhouseShareReqBO scChannelStockhouseShareReqBO = new ScChannelStockhouseShareReqBO();
            // Flag "1" gives busiType "05", "2" gives "10", and "3" gives "20"; the guard above
            // means the default branch is never reached.
            switch(po.getAutoSyncFlag()){
                case "1":
                    scChannelStockhouseShareReqBO.setBusiType("05");
                    break;
                case "2":
                    scChannelStockhouseShareReqBO.setBusiType("10");
                    break;
                case "3":
                    scChannelStockhouseShareReqBO.setBusiType("20");
                    break;
                default:
                    break;
            }
            scChannelStockhouseShareReqBO.setOperType("00");
            // Each share request gets a fresh snowflake id as its objId.
            scChannelStockhouseShareReqBO.setObjId(TkSnowFlakeUtils.nextId());
            scChannelStockhouseShareReqBO.setLogicalWhId(logicalWhId);
            scChannelStockhouseShareReqBO.setmName("program");
            scChannelStockhouseShareReqBO.setmUserId(11010101L);
            scChannelStockhouseShareReqBO.setOrgId(po.getLogicalWhOrgId());
            List<GoodInfoBO> goodInfoBOlist = new ArrayList<>();
            // One GoodInfoBO is built per material, with the material code as materialId and the
            // pending number as num.
            stockMap.entrySet().forEach(item->{
                GoodInfoBO good = new GoodInfoBO();
                good.setMaterialId(item.getKey());
                good.setNum(item.getValue());
                goodInfoBOlist.add(good);
            });
            scChannelStockhouseShareReqBO.setGoodInfoBOlist(goodInfoBOlist);
            scChannelStockhouseShareBusiService.channelStockhouseShare(scChannelStockhouseShareReqBO);
        }
    }
}
