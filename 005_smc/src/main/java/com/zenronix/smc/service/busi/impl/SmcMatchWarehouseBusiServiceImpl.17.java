package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.cmdc.smc.sc.api.bo.ScChannelGoodsDetailBO;
import com.cmdc.smc.sc.api.bo.ScMatchChannelWarehouseAbilityReqBO;
import com.cmdc.smc.sc.api.bo.SmcStockLogicalInfoChangeBO;
import com.cmdc.smc.sc.api.bo.SmcStockLogicalInfoChangeReqBO;
import com.cmdc.smc.sc.api.service.busi.ScLogicalStockInfoChangeBusiService;
import com.cmdc.smc.sc.api.service.dao.SmcStockChannelInfoDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockLogicalInfoDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockhouseLogicalInfoDAO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockChannelInfoPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockLogicalInfoPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockhouseLogicalInfoPO;
import com.ohaotian.plugin.common.util.BeanMapper;
import com.zenronix.newretail.toolkit.bo.RspBaseBO;
import com.zenronix.smc.api.ability.bo.GoodMaterialBO;
import com.zenronix.smc.api.ability.bo.SmcMatchWhDetailBO;
import com.zenronix.smc.api.ability.bo.SmcMatchWhReqBO;
import com.zenronix.smc.api.ability.bo.SmcStockHouseBO;
import com.zenronix.smc.api.ability.bo.StockRealLogicalRelationBO;
import com.zenronix.smc.api.ability.bo.StockRealLogicalRelationListReqBO;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.dao.StockRealLogicalRelationMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.service.busi.SmcMatchWarehouseBusiService;
import com.zenronix.smc.service.busi.UpdateScLogicalStockhouseInfoBusiService;
import com.zenronix.smc.service.busi.bo.UpdateScLogicalStockhouseInfoBusiReqBO;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;

@Service
public class SmcMatchWarehouseBusiServiceImpl implements SmcMatchWarehouseBusiService {


    private static final Logger log = LoggerFactory.getLogger(SmcMatchWarehouseBusiServiceImpl.class);

    @Autowired
    private StockInfoMapper stockInfoMapper;


    @Autowired
    private SmcStockChannelInfoDAO smcStockChannelInfoDAO;

    @Autowired
    private SmcStockLogicalInfoDAO smcStockLogicalInfoDAO;

    @Autowired
    private UpdateScLogicalStockhouseInfoBusiService updateScLogicalStockhouseInfoBusiService;

    @Autowired
    private StockRealLogicalRelationMapper stockRealLogicalRelationMapper;

    @Autowired
    private SmcStockhouseLogicalInfoDAO smcStockhouseLogicalInfoDAO;

    @Autowired
    private ScLogicalStockInfoChangeBusiService scLogicalStockInfoChangeBusiService;


    private Map<String, Long> getSaleMap(ScMatchChannelWarehouseAbilityReqBO reqBO) {
        Map<String, Long> map = new HashMap<>();
        reqBO.getChannelGoodsDetailList().forEach(item -> {
            String key = item.getMatCode();
            // Quantities of the same material are summed across all channel lines, e.g. lines of 2
            // and 3 for one matCode give 5; a null num on a repeated matCode throws on unboxing.
            Long num = map.containsKey(key) ? (map.get(key) + item.getNum()) : item.getNum();
            map.put(key, num);
        });
        return map;
    }

    private Map<Long, List<ScChannelGoodsDetailBO>> getChannelMap(ScMatchChannelWarehouseAbilityReqBO reqBO) {
        Map<Long, List<ScChannelGoodsDetailBO>> channelMap = new HashMap<>();
        reqBO.getChannelGoodsDetailList().forEach(item -> {
            Long key = item.getChannelWhId();
            // Only the first item seen for a channel warehouse is always added; a later item is
            // added only when its matCode differs from the first item's, so a repeat of the first
            // material is dropped while repeats of other materials are kept.
            List<ScChannelGoodsDetailBO> list = channelMap.containsKey(key) ? channelMap.get(key) : new ArrayList<>();
            if (CollectionUtils.isNotEmpty(list)) {
                // Any null matCode on the incoming item or on the first item skips the add, so
                // such items never join a non-empty list.
                if (item.getMatCode() != null && list.get(0) != null && list.get(0).getMatCode() != null && !item.getMatCode().equals(list.get(0).getMatCode())) {
                    list.add(item);
                }
            } else {
                list.add(item);
            }
            channelMap.put(key, list);
        });
        return channelMap;
    }

    private Map<String, List<ScChannelGoodsDetailBO>> getChannelOrderCodeMap(ScMatchChannelWarehouseAbilityReqBO reqBO) {
        Map<String, List<ScChannelGoodsDetailBO>> channelMap = new HashMap<>();
        reqBO.getChannelGoodsDetailList().forEach(item -> {
            String key = item.getChannelWhId()+item.getOrderItemCode();
            // Key is the channel warehouse id concatenated with the order item code as strings, so
            // id 12 with code "3" and id 1 with code "23" both give "123" and share one list.
            List<ScChannelGoodsDetailBO> list = channelMap.containsKey(key) ? channelMap.get(key) : new ArrayList<>();
            if (CollectionUtils.isNotEmpty(list)) {
                if (item.getMatCode() != null && list.get(0) != null && list.get(0).getMatCode() != null && !item.getMatCode().equals(list.get(0).getMatCode())) {
                    list.add(item);
                }
            } else {
                list.add(item);
            }
            channelMap.put(key, list);
        });
        return channelMap;
    }

    private Map<String, Long> getChanneMatlMap(ScMatchChannelWarehouseAbilityReqBO reqBO) {
        Map<String, Long> map = new HashMap<>();
        reqBO.getChannelGoodsDetailList().forEach(item -> {
            // Order type "03" sums by channel warehouse plus material; any other type also splits
            // by order item code, e.g. two lines of 2 and 3 for the same material under one
            // warehouse give 5 under "03" but stay 2 and 3 otherwise.
            String key = "03".equals(reqBO.getOrderType()) ? item.getChannelWhId()+item.getMatCode() : item.getChannelWhId()+item.getOrderItemCode()+item.getMatCode();
            Long num = map.containsKey(key) ? (map.get(key) + item.getNum()) : item.getNum();
            map.put(key, num);
        });
        return map;
    }


    /**
     * Only the first stockhouse entry is used; the list must hold at least one element or get(0)
     * throws. Every matCode must have an entry in saleNumMap, since its value is unboxed for each
     * material.
     */
    public void checkStockNum(List<StockhouseInfoPO> stockhouseInfoPOS, Set<String> matCodes, Map<String, Long> saleNumMap, List<SmcStockHouseBO> whList, SmcMatchWhReqBO reqBO, Map<Long, Map<Long, String>> allLogicalStockMap) {
        Map<String, StockInfoPO> stockInfoMap = new HashMap<>();
        Map<String, SmcStockLogicalInfoPO> logicalStockInfoMap = new HashMap<>();
        Map<String, StockRealLogicalRelationBO> realLogicalRelationPOMap = new HashMap<>();
        List<SmcStockLogicalInfoChangeBO> stockLogicalInfoChangeBOS = new ArrayList<>();
        List<GoodMaterialBO> goodMaterialBOList = new ArrayList<>();
        Map<Long,String> logicalStockMap = new HashMap<>();
        // Logical warehouse and real storehouse both come from the same first entry, so all
        // lookups below are scoped to that one pair.
        Long logicalWhId = stockhouseInfoPOS.get(0).getLogicalWhId();
        Long storehouseId = stockhouseInfoPOS.get(0).getStorehouseId();
        getStockInfoMap(matCodes, storehouseId, stockInfoMap);

        // Throws when the logical warehouse record is missing, before any stock is checked; the
        // returned record supplies the org id for the change lines below.
        SmcStockhouseLogicalInfoPO logicalInfoPO = getLogicalStockInfoMap(matCodes, logicalWhId, logicalStockInfoMap,logicalStockMap);
        getRealLogicalRelationPOMap(matCodes, storehouseId, logicalWhId, realLogicalRelationPOMap);
        Set<String> pullMatCodes = new HashSet<>();
        matCodes.forEach(matCode -> {
            StockInfoPO stockInfoPO = stockInfoMap.get(matCode);
            SmcStockLogicalInfoPO stockLogicalInfoPO = logicalStockInfoMap.get(matCode);
            StockRealLogicalRelationBO realLogicalRelationBO = realLogicalRelationPOMap.get(matCode);
            if (!ObjectUtils.isEmpty(stockInfoPO)) {
                // Real stock available for sale is unsaleNum minus frozenNum; demand above it
                // aborts the whole call, so no logical stock is moved for any material.
                if (saleNumMap.get(matCode).compareTo(stockInfoPO.getUnsaleNum() - stockInfoPO.getFrozenNum()) > 0) {
                    throw new SmcBusinessException("9999", "【工厂："+stockInfoPO.getScmFactory()+",库存地址："+stockInfoPO.getScmStockAddr() + "】,满足条件的实体库存均缺货");
                }
                /**逻辑仓切分数量*/
                Long optNum = 0L;
                /**实物仓逻辑仓关系表切分数量*/
                Long realOptNum = 0L;
                /**比较逻辑仓可用库存*/
                if(!ObjectUtils.isEmpty(stockLogicalInfoPO)){
                    //逻辑仓可用库存
                    Long num = (stockLogicalInfoPO.getAvalibleNum() - stockLogicalInfoPO.getLogicalLockNum()) < 0 ? 0 : (stockLogicalInfoPO.getAvalibleNum() - stockLogicalInfoPO.getLogicalLockNum());
                    //比较
                    if (saleNumMap.get(matCode).compareTo(num)>0){
                        optNum =saleNumMap.get(matCode)-num;
                    }
                }else{
                    optNum =saleNumMap.get(matCode);
                }
                /**比较实物仓逻辑仓关系表可用数量*/
                if (!ObjectUtils.isEmpty(realLogicalRelationBO)) {
                    if (saleNumMap.get(matCode).compareTo(realLogicalRelationBO.getAvalibleNum()) > 0) {
                        // The relation shortfall also clamps a negative avalibleNum to 0; the
                        // larger of the two shortfalls wins, e.g. logical shortfall 6 and relation
                        // shortfall 8 give 8.
                        realOptNum = ( saleNumMap.get(matCode)-(realLogicalRelationBO.getAvalibleNum() < 0 ? 0 : realLogicalRelationBO.getAvalibleNum()));
                        if (realOptNum > optNum) {
                            optNum = realOptNum;
                        }
                    }
                }else{
                    // With no relation row the full demand is pulled, overriding any smaller
                    // logical shortfall computed above.
                    optNum =saleNumMap.get(matCode);
                }
                // Only materials with a positive shortfall produce a change line and are later
                // passed to syncToOther.
                if (optNum > 0) {
                    //按照逻辑仓分组来减逻辑仓跟实物仓逻辑仓关系的库存
                    SmcStockLogicalInfoChangeBO smcStockLogicalInfoChangeBO = new SmcStockLogicalInfoChangeBO();
                    smcStockLogicalInfoChangeBO.setMatCode(matCode);
                    smcStockLogicalInfoChangeBO.setWhId(logicalWhId);
                    smcStockLogicalInfoChangeBO.setOrgId(logicalInfoPO.getLogicalWhOrgId());
                    smcStockLogicalInfoChangeBO.setChangeNum(optNum);
                    stockLogicalInfoChangeBOS.add(smcStockLogicalInfoChangeBO);
                    pullMatCodes.add(matCode);
                    GoodMaterialBO goodMaterialBO = new GoodMaterialBO();
                    goodMaterialBO.setLogicalOrgId(logicalInfoPO.getLogicalWhOrgId());
                    goodMaterialBO.setLogicalWhId(logicalWhId);
                    goodMaterialBO.setMatCode(matCode);
                    goodMaterialBO.setNum(optNum);
                    goodMaterialBOList.add(goodMaterialBO);
                }
            }else{
                // A material with no real stock row fails the whole call, even if earlier
                // materials were already checked.
                throw new SmcBusinessException("0027","" + storehouseId + "不符合发货条件");
            }
        });
        //逻辑仓库存变动
        if (!CollectionUtils.isEmpty(stockLogicalInfoChangeBOS)&&!CollectionUtils.isEmpty(goodMaterialBOList)) {
            updateLogicalStock(reqBO, storehouseId, stockLogicalInfoChangeBOS);
            //如果执行了逻辑仓分货操作，就要新增或更新实物仓逻辑仓关系
            saveOrUpdateLogicalStockhouseInfo(reqBO, stockhouseInfoPOS.get(0), goodMaterialBOList);
        }
        // realWhIds holds only the first storehouse id, so at most one invoice type can be looked
        // up here.
        Map<Long, StockhouseInfoPO> realWhMap = new HashMap<>();
        Set<Long> realWhIds = new HashSet<>();
        realWhIds.add(stockhouseInfoPOS.get(0).getStorehouseId());
        getInvoiceType(stockhouseInfoPOS, realWhIds, realWhMap);

        SmcStockHouseBO smcStockHouseBO = new SmcStockHouseBO();
        BeanMapper.copy(stockhouseInfoPOS.get(0), smcStockHouseBO);
        if (realWhMap.containsKey(stockhouseInfoPOS.get(0).getStorehouseId())) {
            smcStockHouseBO.setInvoceType(realWhMap.get(stockhouseInfoPOS.get(0).getStorehouseId()).getInvoiceType());
        }
        smcStockHouseBO.setStorehouseIdStr(ObjectUtils.isEmpty(stockhouseInfoPOS.get(0).getStorehouseId()) ? null : stockhouseInfoPOS.get(0).getStorehouseId().toString());
        whList.add(smcStockHouseBO);
        log.debug("日志1:" + JSONObject.toJSONString(logicalStockInfoMap));
        log.debug("日志2:" + JSONObject.toJSONString(logicalStockMap));
        log.debug("日志3:" + JSONObject.toJSONString(allLogicalStockMap));
        // The logical lookup is repeated only when the first pass found no logical stock rows, so
        // logicalStockMap may stay empty after both passes.
        if(ObjectUtils.isEmpty(logicalStockInfoMap)){
            getLogicalStockInfoMap(matCodes, logicalWhId, logicalStockInfoMap,logicalStockMap);
        }
        // A null allLogicalStockMap is allowed; the caller then gets no logical stock id to
        // matCode mapping for this warehouse.
        if(allLogicalStockMap!=null){
            allLogicalStockMap.put(logicalWhId,logicalStockMap);
        }
        log.debug("日志3:" + JSONObject.toJSONString(allLogicalStockMap));
        syncToOther(storehouseId,pullMatCodes);
    }

    /**
     * Busi type "14" and oper type "00" are fixed for this call; any exception from the change
     * service is logged and rethrown as code 9999 without its message.
     */
    private void updateLogicalStock(SmcMatchWhReqBO reqBO, Long storehouseId, List<SmcStockLogicalInfoChangeBO> stockLogicalInfoChangeBOS) {
        SmcStockLogicalInfoChangeReqBO smcStockLogicalInfoChangeReqBO = new SmcStockLogicalInfoChangeReqBO();
        smcStockLogicalInfoChangeReqBO.setBusiType("14");
        smcStockLogicalInfoChangeReqBO.setOperType("00");
        smcStockLogicalInfoChangeReqBO.setOperUser(reqBO.getMUserId());
        smcStockLogicalInfoChangeReqBO.setStorehouseId(storehouseId);
        smcStockLogicalInfoChangeReqBO.setSmcStockLogicalInfoChangeBOList(stockLogicalInfoChangeBOS);
        try {
            scLogicalStockInfoChangeBusiService.logicalStockInfoChange(smcStockLogicalInfoChangeReqBO);
        } catch (Exception e) {
            log.error("逻辑库存变更报错", e);
            throw new SmcBusinessException("9999", "逻辑库存变更报错");
        }
    }

    /**
     * Every failure, including a null or non-"0000" response, ends in the outer catch and is
     * rethrown with the generic message, so the response description never reaches the caller.
     */
    private void saveOrUpdateLogicalStockhouseInfo(SmcMatchWhReqBO smcMatchWhReqBO, StockhouseInfoPO stockhouseInfoPO, List<GoodMaterialBO> goodMaterialBOList) {
        try {
            UpdateScLogicalStockhouseInfoBusiReqBO reqBO = new UpdateScLogicalStockhouseInfoBusiReqBO();
            reqBO.setIsValid("1");
            reqBO.setRealOrgId(stockhouseInfoPO.getCompanyId());
            reqBO.setRealWhId(stockhouseInfoPO.getStorehouseId());
            reqBO.setCreator(smcMatchWhReqBO.getmUserId());
            reqBO.setUpdater(smcMatchWhReqBO.getmUserId());
            reqBO.setBusiStockType("00");
            reqBO.setGoodMaterialBOList(goodMaterialBOList);
            log.debug("Start——新增/更新实物仓——逻辑仓分货明细入参{}"+ com.aliyun.openservices.shade.com.alibaba.fastjson.JSON.toJSONString(reqBO));
            RspBaseBO rspBaseBO = updateScLogicalStockhouseInfoBusiService.updateLogicalStockhouseInfo(reqBO);
            if (rspBaseBO == null || !"0000".equals(rspBaseBO.getRespCode())) {
                // When rspBaseBO is null this concatenation throws NullPointerException, which the
                // catch below turns into the same 9999 error.
                throw new SmcBusinessException("9999", "新增/更新实物仓——逻辑仓分货明细报错:" + rspBaseBO.getRespDesc());
            }
        } catch (Exception e) {
            log.error("新增/更新实物仓——逻辑仓分货明细报错", e);
            throw new SmcBusinessException("9999", "新增/更新实物仓——逻辑仓分货明细报错");
        }
    }


    /**
     * The result is keyed by matCode; if several relation rows share one matCode, the last one
     * returned replaces the earlier ones.
     */
    private void getRealLogicalRelationPOMap(Set<String> matCodes, Long storehouseId, Long logicalWhId, Map<String, StockRealLogicalRelationBO> realLogicalRelationPOMap) {
        StockRealLogicalRelationListReqBO relationListReqBO = new StockRealLogicalRelationListReqBO();
        relationListReqBO.setRealWhId(storehouseId);
        relationListReqBO.setLogicalWhId(logicalWhId);
        relationListReqBO.setMatCodes(new ArrayList<>(matCodes));
        List<StockRealLogicalRelationBO> realLogicalRelationBOS = stockRealLogicalRelationMapper.qryStockRealLogicalRelationList(relationListReqBO);
        realLogicalRelationBOS.stream().forEach(stockRealLogicalRelationBO -> {
            realLogicalRelationPOMap.put(stockRealLogicalRelationBO.getMatCode(), stockRealLogicalRelationBO);
        });
    }


    /**
     * Fills both maps in place: matCode to logical stock row, and logical stock id to matCode.
     */
    private SmcStockhouseLogicalInfoPO getLogicalStockInfoMap(Set<String> matCodes, Long logicalWhId, Map<String, SmcStockLogicalInfoPO> logicalStockInfoMap,Map<Long, String> logicalStockMap) {
        Set<Long> logicalIds = new HashSet<>();

        logicalIds.add(logicalWhId);
        SmcStockhouseLogicalInfoPO logicalInfoPO = smcStockhouseLogicalInfoDAO.selectByLogicalWhId(logicalWhId);
        if (ObjectUtils.isEmpty(logicalInfoPO)) {
            throw new SmcBusinessException("9999", "逻辑仓信息不存在!");
        }
        List<SmcStockLogicalInfoPO> stockLogicalInfoPOS = smcStockLogicalInfoDAO.selectByLogicalInfoAndMaterial(logicalIds, matCodes);
        stockLogicalInfoPOS.forEach(stockLogicalInfoPO -> {
            logicalStockInfoMap.put(stockLogicalInfoPO.getMatCode(), stockLogicalInfoPO);
            logicalStockMap.put(stockLogicalInfoPO.getLogicalStockId(),stockLogicalInfoPO.getMatCode());
        });

        return logicalInfoPO;
    }

    /**
     * Keyed by material code; a later row for the same material replaces an earlier one.
     */
    private void getStockInfoMap(Set<String> matCodes, Long storehouseId, Map<String, StockInfoPO> stockInfoMap) {
        List<StockInfoPO> stockInfoPOS = stockInfoMapper.selectByMatCodeAndWhId(matCodes, storehouseId);
        stockInfoPOS.forEach(stockInfoPO -> {
            stockInfoMap.put(stockInfoPO.getMaterialCode(), stockInfoPO);
        });
    }


    /**
     * A repeated matCode in the details keeps only its last operNum, not the sum.
     */
    private void getShareChannelInfo1(SmcMatchWhReqBO reqBO, Map<String, Long> saleNumMap, List<SmcStockChannelInfoPO> channels, Set<String> matCodes) {
        for (SmcMatchWhDetailBO detail : reqBO.getDetails()) {
            matCodes.add(detail.getMatCode());
            saleNumMap.put(detail.getMatCode(), detail.getOperNum());
        }
        List<SmcStockChannelInfoPO> channelInfoPOS = null;

        try {
            // Any query exception is logged by message only and rethrown as code 0003; an empty
            // result is code 0002.
            channelInfoPOS = smcStockChannelInfoDAO.selectByWhIdAndMatCodes(reqBO.getChannelWhId(), reqBO.getOrgId(), matCodes);
        } catch (Exception e) {
            log.error("批量查询渠道库存失败：" + e.getMessage());
            throw new SmcBusinessException("0003", "批量查询渠道库存失败");
        }
        if (CollectionUtils.isEmpty(channelInfoPOS)) {
            log.error("未查询到渠道库存信息");
            throw new SmcBusinessException("0002", "未查询到渠道库存信息");
        }

        for (SmcStockChannelInfoPO po : channelInfoPOS) {
            // When the request carries no channel warehouse id it takes the id of the first
            // returned row and keeps it for the remaining rows.
            if (null == reqBO.getChannelWhId()) {
                reqBO.setChannelWhId(po.getChannelWhId());
            }
            po.setPrAvalibleNum(getPrAvalibleNum(po.getChannelWhId(), po.getMatCode()));
        }
        // Channel rows are appended only after every row has its prAvalibleNum set.
        channels.addAll(channelInfoPOS);


    }

}
