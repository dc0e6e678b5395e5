package com.zenronix.smc.service.busi.impl;
import com.alibaba.fastjson.JSONObject;
import com.cmdc.smc.sc.api.bo.ScMatchChannelWarehouseAbilityReqBO;
import com.cmdc.smc.sc.api.bo.SmcSourceDetailBO;
import com.cmdc.smc.sc.api.bo.SmcStockChannelInfoBO;
import com.cmdc.smc.sc.api.service.dao.SmcStockLogicalInfoDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockLogicalInfoHisDAO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockChannelInfoPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockLogicalInfoHisPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockLogicalInfoPO;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.exception.SmcDoSelfBusinessException;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.service.busi.SmcMatchWarehouseBusiService;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmcMatchWarehouseBusiServiceImpl implements SmcMatchWarehouseBusiService {
    private static final Logger log = LoggerFactory.getLogger(SmcMatchWarehouseBusiServiceImpl.class);
    @Autowired
    private SmcStockLogicalInfoDAO smcStockLogicalInfoDAO;

    @Autowired
    private SmcStockLogicalInfoHisDAO smcStockLogicalInfoHisDAO;



    /**
     * Tries to ship the whole order from a single physical warehouse. Only warehouses shared by
     * every channel line are candidates, tried in priority order. The first one that satisfies
     * every channel/material line wins. Returns channelKey to source details, or throws 0013 when
     * no warehouse qualifies. Stock is changed only when onlyCheckFlag is not "1".
     */
    private Map<String, List<SmcSourceDetailBO>> allOut(Map<String, List<StockhouseInfoPO>> relationMap, Map<String, Long> saleMap,
                                                        Map<String, Long> channelMatMap, Map<Long, Long> logisticMap,
                                                        ScMatchChannelWarehouseAbilityReqBO reqBO, Map<String, List<StockhouseInfoPO>> relationChannelMap) {
        Map<String, List<SmcSourceDetailBO>> map = new HashMap<>();
        //按优先级排序实体仓的
        List<StockhouseInfoPO> sortList = new ArrayList<>();
        List<Long> storehouseIds = new ArrayList<>();
        Map<Long, String> realRelationMap = new HashMap<>();
        //第一步计算共同的实体仓，普仓和ec仓不能分开
        int i = 0;
        // The first entry seeds the candidate list and each later entry narrows it with retainAll.
        // An empty relationChannelMap leaves no candidates and ends in the 0013 exception. If a
        // warehouse appears under several channels, the last relationship type read for it is
        // kept.
        for (Map.Entry<String, List<StockhouseInfoPO>> item : relationChannelMap.entrySet()) {
            List<Long> itemStores = new ArrayList<>();
            item.getValue().forEach(detail1 -> {
                itemStores.add(detail1.getStorehouseId());
                realRelationMap.put(detail1.getStorehouseId(),detail1.getRelationshipType());
            });
            if (i == 0) {
                storehouseIds.addAll(itemStores);
            } else {
                storehouseIds.retainAll(itemStores);
            }
            i++;
        }
        for (Long storehouseId : storehouseIds){
            StockhouseInfoPO stockhouseInfoPO = new StockhouseInfoPO();
            stockhouseInfoPO.setStorehouseId(storehouseId);
            stockhouseInfoPO.setRelationshipType(realRelationMap.get(storehouseId));
            // Warehouses with no logistics priority get 99, so they sort after any warehouse with
            // a smaller receipt sort value.
            stockhouseInfoPO.setReceiptSort(logisticMap.containsKey(storehouseId) ? logisticMap.get(storehouseId) : Long.valueOf(99L));
            sortList.add(stockhouseInfoPO);
        }
        log.info("共同的实体仓：" + JSONObject.toJSONString(storehouseIds));
        // This trims the caller's relationMap lists in place, so entries pointing at non-shared
        // warehouses are gone for the caller too.
        relationMap.entrySet().forEach(item -> {
            item.getValue().removeIf(value -> !storehouseIds.contains(value.getStorehouseId()));
        });
        //按优先级排序实体仓的
        if (sortList.size() > 1) {
            // Relationship type is compared as text first, then receipt sort, so the type decides
            // before logistics priority.
            Collections.sort(sortList, Comparator.comparing(StockhouseInfoPO::getRelationshipType)
                    .thenComparing(StockhouseInfoPO::getReceiptSort));
        } else {
            Collections.sort(sortList, Comparator.comparing(StockhouseInfoPO::getReceiptSort));
        }
        log.info("过滤后的线条有这下：" + JSONObject.toJSONString(relationMap));
        /*
         * 整单出库必须一个触点订单在一个仓，一个物料在一个库存中对应一个逻辑仓为优先
         * */
        List<SmcStockLogicalInfoPO> logicalStockPOs = new ArrayList<>();
        List<SmcStockChannelInfoPO> channelInfoPOS = new ArrayList<>();
        List<StockInfoPO> realStockPOs = new ArrayList<>();
        Map<String, SmcStockChannelInfoPO> exceptionMap = new HashMap<>();
        l1:
        for (StockhouseInfoPO stockhouseInfoPO : sortList) {
            List<SmcStockLogicalInfoPO> logicalStockPOs1 = new ArrayList<>();
            List<SmcStockChannelInfoPO> channelInfoPOS1 = new ArrayList<>();
            List<StockInfoPO> realStockPOs1 = new ArrayList<>();
            for (Map.Entry<String, List<StockhouseInfoPO>> stringListEntry : relationMap.entrySet()) {
                // A line belongs to this warehouse when its key text contains the warehouse id.
                // Only the first element of the line's list supplies material, channel and logical
                // warehouse.
                if (!CollectionUtils.isEmpty(stringListEntry.getValue()) && stringListEntry.getKey().contains(stockhouseInfoPO.getStorehouseId().toString())) {
                    SmcStockChannelInfoPO channelInfoPO = null;
                    String matCode = stringListEntry.getValue().get(0).getMatCode();//物料
                    // Example: channel warehouse 5 and material "M1" give "5M1". This must match
                    // the keys of channelMatMap, or channelSaleNum is null.
                    String channelKey = stringListEntry.getValue().get(0).getChannelWhId() + matCode;//触点仓：物料
                    // Example: logical warehouse 7, physical warehouse 3 and material "M1" give
                    // "73M1". This key is looked up in the result of getLogicalReal.
                    String logicalKey = stringListEntry.getValue().get(0).getLogicalWhId() + stringListEntry.getValue().get(0).getStorehouseId() + matCode;//逻辑仓：实体仓：物料
                    Long channelWhId = stringListEntry.getValue().get(0).getChannelWhId();
                    Long channelSaleNum = channelMatMap.get(channelKey);
                    Long totalNum = saleMap.get(matCode);
                    Set<Long> realIds = new HashSet<>();
                    realIds.add(stockhouseInfoPO.getStorehouseId());
                    Set<String> matCodes = new HashSet<>();
                    List<Long> logicalWhIds = stringListEntry.getValue().stream().map(item -> item.getLogicalWhId()).collect(Collectors.toList());
                    matCodes.add(matCode);
                    //先判断实体仓库存是否满足
                    Boolean prFlag = "1".equals(stringListEntry.getValue().get(0).getRelationshipType()) ? true : false;
                    Map<String, StockInfoPO> realStockMap = getRealStock(matCodes, realIds);
                    // Physical stock is checked against the order total for the material from
                    // saleMap, not the per-channel quantity. A shortfall, or a negative unsold
                    // count, rejects the whole warehouse and moves on to the next one.
                    if (!realStockMap.containsKey(stockhouseInfoPO.getStorehouseId() + matCode) ||
                            totalNum.compareTo(realStockMap.get(stockhouseInfoPO.getStorehouseId() + matCode).getUnsaleNum()) > 0 ||
                            realStockMap.get(stockhouseInfoPO.getStorehouseId() + matCode).getUnsaleNum() < 0L) {
                        //实体仓库存不足
                        SmcStockChannelInfoPO po = new SmcStockChannelInfoPO();
                        po.setReservedField1("1");
                        po.setLogicalWhId(stockhouseInfoPO.getStorehouseId());
                        exceptionMap.put(matCode, po);
                        continue l1;
                    }
                    //存储要预占的实体仓信息
                    realStockMap.get(stockhouseInfoPO.getStorehouseId() + matCode).setUnsaleNum(channelSaleNum);
                    realStockMap.get(stockhouseInfoPO.getStorehouseId() + matCode).setNegativeFlag(prFlag? "1" : "0");
                    realStockMap.get(stockhouseInfoPO.getStorehouseId() + matCode).setLogicalWhId(stringListEntry.getValue().get(0).getLogicalWhId());
                    realStockPOs1.add(realStockMap.get(stockhouseInfoPO.getStorehouseId() + matCode));
                    //判断触点仓库存是否满足
                    SmcStockChannelInfoBO channelStockBO = getChannelStock(channelWhId, matCode);
                    // The channel lock check is skipped when notCheckChannelFlag is "1". On a
                    // shortfall only this line is skipped. The warehouse then lacks an entry for
                    // the line and is rejected by the size check after the inner loop.
                    if (channelSaleNum.compareTo(channelStockBO.getTempLockNum()) > 0 || channelStockBO.getTempLockNum() < 0L) {
                        if (!"1".equals(reqBO.getNotCheckChannelFlag())) {
                            //触点仓库存不足
                            realStockPOs.clear();
                            SmcStockChannelInfoPO po = new SmcStockChannelInfoPO();
                            po.setReservedField1("4");
                            po.setLogicalWhId(channelWhId);
                            exceptionMap.put(matCode, po);
                            continue;
                        }
                    }
                    if (!prFlag && channelStockBO != null) {
                        if (channelStockBO == null || (channelSaleNum.compareTo(channelStockBO.getEcAvalibleNum()) > 0) || channelSaleNum < 0L) {
                            //触点仓库存不足
                            realStockPOs.clear();
                            SmcStockChannelInfoPO po = new SmcStockChannelInfoPO();
                            po.setReservedField1("3");
                            po.setLogicalWhId(channelWhId);
                            exceptionMap.put(matCode, po);
                            continue;
                        }
                        //保存触点仓信息,普通仓的出库数量就是满足的数量
                        channelInfoPO = new SmcStockChannelInfoPO();
                        channelInfoPO.setEcAvalibleNum(channelSaleNum);
                        channelInfoPO.setMatCode(channelStockBO.getMatCode());
                        channelInfoPO.setChannelStockId(channelStockBO.getChannelStockId());
                        channelInfoPO.setChannelWhId(channelStockBO.getChannelWhId());
                        channelInfoPOS1.add(channelInfoPO);
                    } else {
                        channelInfoPO = new SmcStockChannelInfoPO();
                        channelInfoPO.setPrAvalibleNum(channelSaleNum);
                        channelInfoPO.setMatCode(channelStockBO.getMatCode());
                        channelInfoPO.setChannelStockId(channelStockBO.getChannelStockId());
                        channelInfoPO.setChannelWhId(channelStockBO.getChannelWhId());
                        channelInfoPOS1.add(channelInfoPO);
                    }
                    //判断逻辑仓库存
                    Map<String, Long> logicalReal = getLogicalReal(logicalWhIds, realIds, matCodes);
                    // A missing or short logical stock entry discards this warehouse's collected
                    // physical and channel records and moves to the next warehouse.
                    if (!logicalReal.containsKey(logicalKey) ||
                            channelSaleNum.compareTo(logicalReal.get(logicalKey)) > 0 ||
                            logicalReal.get(logicalKey) < 0L) {
                        //逻辑仓库存不足
                        realStockPOs1.clear();
                        channelInfoPOS1.clear();
                        SmcStockChannelInfoPO po = new SmcStockChannelInfoPO();
                        po.setReservedField1("2");
                        if (CollectionUtils.isNotEmpty(logicalWhIds)) {
                            po.setLogicalWhId(logicalWhIds.get(0));
                        }
                        exceptionMap.put(matCode, po);
                        continue l1;
                    }
                    //保存逻辑仓信息
                    SmcStockLogicalInfoPO logical = new SmcStockLogicalInfoPO();
                    if (prFlag) {
                        logical.setPrAvalibleNum(channelSaleNum);
                    } else {
                        logical.setEcAvalibleNum(channelSaleNum);
                    }
                    logical.setLogicalWhId(stringListEntry.getValue().get(0).getLogicalWhId());
                    logical.setRealWhId(stockhouseInfoPO.getStorehouseId());
                    logical.setMatCode(matCode);
                    logicalStockPOs1.add(logical);
                    SmcSourceDetailBO result = new SmcSourceDetailBO();
                    result.setLogicalWhId(stringListEntry.getValue().get(0).getLogicalWhId());
                    result.setNum(channelSaleNum);
                    result.setScmFactory(realStockMap.get(stockhouseInfoPO.getStorehouseId() + matCode).getScmFactory());
                    result.setScmStockAddr(realStockMap.get(stockhouseInfoPO.getStorehouseId() + matCode).getScmStockAddr());
                    result.setRealWhIdName(realStockMap.get(stockhouseInfoPO.getStorehouseId() + matCode).getStorehouseName());
                    result.setRealWhId(realStockMap.get(stockhouseInfoPO.getStorehouseId() + matCode).getStorehouseId());
                    result.setStopPickingTime(realStockMap.get(stockhouseInfoPO.getStorehouseId() + matCode).getStopPickingTime());
                    result.setProManageFlag(realStockMap.get(stockhouseInfoPO.getStorehouseId() + matCode).getProManageFlag());
                    result.setStorehouseType(realStockMap.get(stockhouseInfoPO.getStorehouseId() + matCode).getSaleType());
                    result.setProvId(realStockMap.get(stockhouseInfoPO.getStorehouseId() + matCode).getProvId());
                    // Several source details can pile up under one channel key, because the list
                    // is appended to rather than replaced.
                    List<SmcSourceDetailBO> list = map.containsKey(channelKey) ? map.get(channelKey) : new ArrayList<>();
                    list.add(result);
                    map.put(channelKey, list);
                }
            }
            // A warehouse is accepted only when the result map holds at least as many channel keys
            // as channelMatMap; otherwise the next warehouse is tried.
            if (map.isEmpty() || map.size() < channelMatMap.size()) {
                continue;
            }
            // Only the accepted warehouse's records are kept for the stock updates, and the search
            // stops at the first such warehouse.
            logicalStockPOs.addAll(logicalStockPOs1);
            channelInfoPOS.addAll(channelInfoPOS1);
            realStockPOs.addAll(realStockPOs1);
            break;
        }
        // Failures are keyed by material, so a later failure for the same material overwrites an
        // earlier one. failedMatCode ends up as the last key in HashMap iteration order. Codes: 1
        // physical, 2 logical, 3 channel ec available, 4 channel lock.
        if (CollectionUtils.isEmpty(logicalStockPOs) || CollectionUtils.isEmpty(channelInfoPOS) || CollectionUtils.isEmpty(realStockPOs)) {
            String detail = "";
            String failedMatCode = "";
            if (!exceptionMap.isEmpty()) {
                for (Map.Entry<String, SmcStockChannelInfoPO> item : exceptionMap.entrySet()) {
                    if ("1".equals(item.getValue().getReservedField1())) {
                        detail += " 物料【" + item.getKey() + "】在实体仓【" + item.getValue().getLogicalWhId() + "】中库存不足，请检查仓库库存";
                    }
                    if ("2".equals(item.getValue().getReservedField1())) {
                        detail += " 物料【" + item.getKey() + "】在逻辑仓【" + item.getValue().getLogicalWhId() + "】中库存不足，请检查仓库库存";
                    }
                    if ("3".equals(item.getValue().getReservedField1())) {
                        detail += " 物料【" + item.getKey() + "】在触点仓【" + item.getValue().getLogicalWhId() + "】中库存不足，请检查仓库库存";
                    }
                    if ("4".equals(item.getValue().getReservedField1())) {
                        detail += " 物料【" + item.getKey() + "】在触点仓【" + item.getValue().getLogicalWhId() + "】中锁定库存不足，请检查仓库库存";
                    }
                    failedMatCode = item.getKey();
                }
            }
            throw new SmcDoSelfBusinessException("0013", "整单发货未找到可出库仓库" + detail, null, null, failedMatCode);
        }
        //是否只进行校验
        if (!"1".equals(reqBO.getOnlyCheckFlag())) {
            //更改触点仓库存
            modifyChannelLockNum(channelInfoPOS, reqBO);
            //更当逻辑仓库存
            modifyLogicalStockNum(logicalStockPOs, reqBO);
            //更改实体仓库存
            realStockPOs.forEach(item -> {
                // One call per physical stock record, each carrying a single material and its
                // quantity to lock.
                Map<String, Long> saleNumMap = new HashMap<>();
                saleNumMap.put(item.getMaterialCode(), item.getUnsaleNum());
                //实体仓锁定库存出库
                modifyRealStockNum(item.getStorehouseId(), saleNumMap, "02", item.getLogicalWhId(), "1".equals(item.getNegativeFlag()), null);
            });
        }
        return map;
    }


    /**
     * Locks logical stock for each accepted line and writes one history row per line under the
     * order id. The quantity comes from the ec count, or from the pr count when ec is null.
     */
    private void modifyLogicalStockNum(List<SmcStockLogicalInfoPO> logicalStockPOs, ScMatchChannelWarehouseAbilityReqBO reqBO) {
        Date date = new Date();
        List<SmcStockLogicalInfoPO> logicalInfoPOS = new ArrayList<>();
        List<SmcStockLogicalInfoHisPO> hisPOS = new ArrayList<>();
        for (SmcStockLogicalInfoPO map : logicalStockPOs) {
            Long saleNum = map.getEcAvalibleNum() == null ? map.getPrAvalibleNum() : map.getEcAvalibleNum();
            SmcStockLogicalInfoPO logicalInfoPO = new SmcStockLogicalInfoPO();
            logicalInfoPO.setAvalibleNum(saleNum);
            logicalInfoPO.setLockNum(saleNum);
            logicalInfoPO.setLogicalWhId(map.getLogicalWhId());
            logicalInfoPO.setMatCode(map.getMatCode());
            // The side that was not used is written as 0 rather than null.
            logicalInfoPO.setPrAvalibleNum(map.getPrAvalibleNum() == null ? 0 : map.getPrAvalibleNum());
            logicalInfoPO.setEcAvalibleNum(map.getEcAvalibleNum() == null ? 0 : map.getEcAvalibleNum());
            // Sets the same value as a few lines above; avalible and lock counts both carry the
            // line quantity.
            logicalInfoPO.setAvalibleNum(saleNum);
            logicalInfoPO.setUpdater(reqBO.getmUserId());
            logicalInfoPO.setUpdTime(date);
            logicalInfoPOS.add(logicalInfoPO);
            //流水
            SmcStockLogicalInfoHisPO hisPO = new SmcStockLogicalInfoHisPO();
            hisPO.setSerialNum(reqBO.getOrderId());
            // History rows use operation type "02" and business type "01", matching the "02" used
            // for the physical stock lock.
            hisPO.setOperType("02");
            hisPO.setBusiType("01");
            hisPO.setOperNum(saleNum);
            hisPO.setMatCode(map.getMatCode());
            hisPO.setLogicalWhId(map.getLogicalWhId());
            hisPO.setCreator(reqBO.getmUserId());
            hisPO.setCrtTime(date);
            hisPOS.add(hisPO);
        }
        //数据库操作
        try {
            smcStockLogicalInfoDAO.updateStockLockNumBatchs(logicalInfoPOS);
        } catch (Exception e) {
            // Only the message of the cause is logged; the thrown business exception carries code
            // 0004 without the cause.
            log.error("批量预占逻辑库存失败：" + e.getMessage());
            throw new SmcBusinessException("0004", "批量预占逻辑库存失败");
        }
        //流水
        try {
            smcStockLogicalInfoHisDAO.insertBatch(hisPOS);
        } catch (Exception e) {
            // Same pattern with code 0006 for the history insert.
            log.error("批量新增逻辑库存历史失败：" + e.getMessage());
            throw new SmcBusinessException("0006", "批量新增逻辑库存历史失败");
        }
    }

}
