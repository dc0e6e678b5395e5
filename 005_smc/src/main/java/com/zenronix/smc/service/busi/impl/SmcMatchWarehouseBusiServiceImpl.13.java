package com.zenronix.smc.service.busi.impl;
import com.alibaba.fastjson.JSONObject;
import com.cmdc.smc.sc.api.service.dao.MaterialSalesWhiteMapper;
import com.cmdc.smc.sc.api.service.dao.SmcStockLogicalInfoDAO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockLogicalInfoPO;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;

@Service
public class SmcMatchWarehouseBusiServiceImpl implements SmcMatchWarehouseBusiService {
    private static final Logger log = LoggerFactory.getLogger(SmcMatchWarehouseBusiServiceImpl.class);

    @Autowired
    private StockInfoMapper stockInfoMapper;
    @Autowired
    private SmcStockLogicalInfoDAO smcStockLogicalInfoDAO;

    @Autowired
    private StockRealLogicalRelationMapper stockRealLogicalRelationMapper;

    @Autowired
    private MaterialSalesWhiteMapper materialSalesWhiteMapper;


    private void getAllValueRealWhAvailableInfos(SmcMatchWhReqBO reqBO, Set<String> matCodes,
                                                 Map<String, Long> saleNumMap,
                                                 List<StockhouseInfoPO> stockhouseInfoPOS,
                                                 List<SmcStockHouseBO> whList,
                                                 String successFlag, Boolean isOrg) {
        Long orgId = reqBO.getOrgId();
        Set<Long> realWhIds = new HashSet<>();
        Set<Long> logicalWhIds = new HashSet<>();
        Map<Long, List<StockhouseInfoPO>> realLogicalIds = new HashMap<>();
        Map<Long, StockhouseInfoPO> realWhMap = new HashMap<>();
        stockhouseInfoPOS.forEach(po -> {
            realWhIds.add(po.getStorehouseId());
            logicalWhIds.add(po.getLogicalWhId());
            // When several logical warehouses share one real warehouse, the last row read wins.
            // Later lookups therefore see one arbitrary row per storehouse, while realLogicalIds
            // keeps them all.
            realWhMap.put(po.getStorehouseId(), po);
            List<StockhouseInfoPO> list = realLogicalIds.containsKey(po.getStorehouseId()) ? realLogicalIds.get(po.getStorehouseId()) : new ArrayList<>();
            list.add(po);
            realLogicalIds.put(po.getStorehouseId(), list);
        });
        // The true flag and null argument choose the per-real-warehouse centre check used by the
        // filter below.
        Map<Long, Boolean> isCenterMap = checkIsCenter(stockhouseInfoPOS, true, null);
        getInvoiceTypeAllvalue(stockhouseInfoPOS, realWhIds, realWhMap);
        List<StockInfoPO> stockInfoPOS = null;
        try {
            stockInfoPOS = stockInfoMapper.selectByMatAndWhId(matCodes, realWhIds);

        } catch (Exception e) {
            // Any mapper failure is rethrown as business code 0003, and only the message is
            // logged.
            log.error("根据物料集合+实体仓ID集合查询实体库存失败：" + e.getMessage());
            throw new SmcBusinessException("0003", "根据物料集合+实体仓ID集合查询实体库存失败");
        }
        if(CollectionUtils.isEmpty(stockInfoPOS)) {
            log.error("未查询到符合条件的实体库存");
            // successFlag is a parameter, so setting it only switches this call into fallback mode
            // where every found warehouse is returned flagged "1". The caller's value does not
            // change.
            successFlag = "1";
        }
        Map<Long, List<StockInfoPO>> realStockMap = new HashMap<>();
        Map<Long, Set<String>> realMatMap = new HashMap<>();
        List<StockInfoPO> finalStockInfoPOS = stockInfoPOS;

        // With isOrg false, this throws when no relation rows exist at all. With isOrg true, an
        // empty map makes every per-warehouse availability 0.
        Map<String, Long> relationMap = getShareLogicalAndMatAndRealMap(logicalWhIds, realWhIds, matCodes, isOrg, reqBO.getWhId());
        // The false argument requests totals per logical warehouse and material, without splitting
        // by real warehouse. This map is used for centre warehouses.
        Map<String, Long> relationTotalMap = getShareLogicalAndMatMap(logicalWhIds, matCodes, false);
        Map<String, Long> logicalWhShareStockMap = getShareLogicalStockMap(logicalWhIds, matCodes);
        Set<String> writeMatMap = getWriteMatMap(matCodes);
        for (StockInfoPO po : finalStockInfoPOS) {

            // realLogicalIds was built from the same rows whose storehouse IDs drove the stock
            // query, so each returned stock row should find its entry here.
            for (StockhouseInfoPO logicalId : realLogicalIds.get(po.getStorehouseId())) {
                // The keys are plain concatenations with no separator, so they must be built in
                // exactly the same order as in getShareLogicalAndMatAndRealMap and
                // getShareLogicalStockMap, or every lookup falls back to 0.
                String key = logicalId.getLogicalWhId() + po.getMaterialCode() + po.getStorehouseId();
                String keyTotal = logicalId.getLogicalWhId() + po.getMaterialCode();
                Long unsaleNum = null == po.getUnsaleNum() ? 0L : po.getUnsaleNum().longValue();
                Long avalibleNum = relationMap.containsKey(key) ? relationMap.get(key) : 0L;
                Long avalibleNumTotal = relationTotalMap.containsKey(keyTotal) ? relationTotalMap.get(keyTotal) : 0L;
                Long prAvalibleNum = logicalWhShareStockMap.containsKey(keyTotal) ? logicalWhShareStockMap.get(keyTotal) : 0L;
                // 判断逻辑仓有没有零售白名单
                // 有零售白名单可走共享库存
                if (("1".equals(logicalId.getRelationshipType()) &&
                        (!writeMatMap.contains(po.getMaterialCode()) || saleNumMap.get(po.getMaterialCode()).compareTo(prAvalibleNum) > 0)) ||
                        (isCenterMap.get(po.getStorehouseId()) ?
                                (saleNumMap.get(po.getMaterialCode()).compareTo(unsaleNum) > 0 || saleNumMap.get(po.getMaterialCode()).compareTo(avalibleNumTotal) > 0) :
                                (saleNumMap.get(po.getMaterialCode()).compareTo(unsaleNum) > 0 || saleNumMap.get(po.getMaterialCode()).compareTo(avalibleNum) > 0))
                ) {
                    continue;
                }

                List<StockInfoPO> stocks = realStockMap.containsKey(po.getStorehouseId()) ? realStockMap.get(po.getStorehouseId()) : new ArrayList<>();
                Set<String> mats = realMatMap.containsKey(po.getStorehouseId()) ? realMatMap.get(po.getStorehouseId()) : new HashSet<>();
                stocks.add(po);
                mats.add(po.getMaterialCode());
                realStockMap.put(po.getStorehouseId(), stocks);
                realMatMap.put(po.getStorehouseId(), mats);
            }


        }

        // When every row was filtered out, the method switches to fallback mode rather than
        // throwing.
        if (MapUtils.isEmpty(realStockMap)) {
            log.error("满足条件的实体库存均缺货");
            successFlag = "1";
        }

        List<SmcStockHouseBO> sortWhList = new ArrayList<>();
        Set<Long> sortWhIds = new HashSet<>();
        // In fallback mode, every stock row is added again without the availability filter. The
        // result lists every warehouse that holds any requested material, and rows already kept
        // above appear twice.
        if ("1".equals(successFlag)) {
            for (StockInfoPO po : finalStockInfoPOS) {

                for (StockhouseInfoPO logicalId : realLogicalIds.get(po.getStorehouseId())) {
                    List<StockInfoPO> stocks = realStockMap.containsKey(po.getStorehouseId()) ? realStockMap.get(po.getStorehouseId()) : new ArrayList<>();
                    Set<String> mats = realMatMap.containsKey(po.getStorehouseId()) ? realMatMap.get(po.getStorehouseId()) : new HashSet<>();
                    stocks.add(po);
                    mats.add(po.getMaterialCode());
                    realStockMap.put(po.getStorehouseId(), stocks);
                    realMatMap.put(po.getStorehouseId(), mats);
                }
            }
        }
        Long defaultWhId = null;
        if (null != reqBO.getWhId()) {
            defaultWhId = reqBO.getWhId();
        }
        Set<Long> finalWhIds = new HashSet<>();
        Set<Long> finalWhIdsque = new HashSet<>();
        Long finalDefWhId = null;
        for (Map.Entry<Long, List<StockInfoPO>> map : realStockMap.entrySet()) {
            // A warehouse qualifies only when the set of materials it can serve equals the
            // requested set exactly. For example, {A,B} against a request of {A,B,C} does not
            // qualify.
            if (realMatMap.get(map.getKey()).equals(matCodes)) {

                if (map.getKey().equals(defaultWhId)) {
                    finalDefWhId = defaultWhId;
                }
                finalWhIds.add(map.getKey());
            }
            // Only fallback mode gathers every warehouse with stock, whether or not it covers all
            // materials. Normal mode uses finalWhIds alone.
            if ("1".equals(successFlag)) {
                finalWhIdsque.add(map.getKey());
            }


        }
        log.debug("mr0006:{}", JSONObject.toJSONString(finalWhIdsque));
        // When no warehouse covers all materials, the method does not fail. It drops into fallback
        // mode and still returns whatever partial matches exist.
        if (CollectionUtils.isEmpty(finalWhIds)) {
            log.error("未查询到满足所有物料的实体仓库");
            successFlag = "1";
        }

        if ("1".equals(successFlag)) {
            // The requested warehouse is put first in the result list. The loops below skip it so
            // that it is not listed twice.
            if (null != finalDefWhId) {
                SmcStockHouseBO defaultWh = new SmcStockHouseBO();
                BeanUtils.copyProperties(realWhMap.get(defaultWhId), defaultWh);
                defaultWh.setStorehouseIdStr(realWhMap.get(defaultWhId).getStorehouseId() == null ? null : realWhMap.get(defaultWhId).getStorehouseId().toString());
                defaultWh.setInvoceType(realWhMap.get(defaultWhId).getInvoiceType());
                defaultWh.setSuccessFlag("1");
                whList.add(defaultWh);
            }
        } else {
            if (null != finalDefWhId) {
                SmcStockHouseBO defaultWh = new SmcStockHouseBO();
                BeanUtils.copyProperties(realWhMap.get(defaultWhId), defaultWh);
                defaultWh.setStorehouseIdStr(realWhMap.get(defaultWhId).getStorehouseId() == null ? null : realWhMap.get(defaultWhId).getStorehouseId().toString());
                defaultWh.setInvoceType(realWhMap.get(defaultWhId).getInvoiceType());
                defaultWh.setSuccessFlag("0");
                whList.add(defaultWh);
            }
        }

        log.debug("mr0003:{}", successFlag);
        if ("1".equals(successFlag)) {
            for (Long whId : finalWhIdsque) {
                // The default warehouse was already added at the front of whList.
                if (whId.equals(finalDefWhId)) {
                    continue;
                }
                SmcStockHouseBO whBO = new SmcStockHouseBO();
                BeanUtils.copyProperties(realWhMap.get(whId), whBO);
                whBO.setInvoceType(realWhMap.get(whId).getInvoiceType());
                whBO.setStorehouseIdStr(ObjectUtils.isEmpty(realWhMap.get(whId).getStorehouseId()) ? null : realWhMap.get(whId).getStorehouseId().toString());
                whBO.setSuccessFlag("1");
                sortWhList.add(whBO);
                sortWhIds.add(whId);
            }
            // Only the non-default warehouses are sorted, so the default warehouse stays at the
            // head of whList.
            sortWhList(sortWhList, sortWhIds, reqBO, orgId);
            whList.addAll(sortWhList);
            log.debug("mr0005:{}", JSONObject.toJSONString(whList));
        } else {
            for (Long whId : finalWhIds) {
                if (whId.equals(finalDefWhId)) {
                    continue;
                }
                SmcStockHouseBO whBO = new SmcStockHouseBO();
                BeanUtils.copyProperties(realWhMap.get(whId), whBO);
                whBO.setInvoceType(realWhMap.get(whId).getInvoiceType());
                whBO.setStorehouseIdStr(ObjectUtils.isEmpty(realWhMap.get(whId).getStorehouseId()) ? null : realWhMap.get(whId).getStorehouseId().toString());
                whBO.setSuccessFlag("0");
                sortWhList.add(whBO);
                sortWhIds.add(whId);
            }
            sortWhList(sortWhList, sortWhIds, reqBO, orgId);
            whList.addAll(sortWhList);
            log.debug("mr0004:{}", JSONObject.toJSONString(whList));
        }

    }

    /**
     * This is the stricter variant. It filters only on the unsaleable count, and it throws code
     * 0027 instead of falling back when nothing matches. No successFlag is set on the returned
     * entries.
     */
    private void getAllValueRealWh(SmcMatchWhReqBO reqBO, Set<String> matCodes, Map<String, Long> saleNumMap, List<StockhouseInfoPO> stockhouseInfoPOS, List<SmcStockHouseBO> whList, Boolean isOrg) {
        Long orgId = reqBO.getOrgId();
        Set<Long> realWhIds = new HashSet<>();
        Set<Long> logicalWhIds = new HashSet<>();
        Map<Long, List<StockhouseInfoPO>> realLogicalIds = new HashMap<>();
        Map<Long, StockhouseInfoPO> realWhMap = new HashMap<>();
        stockhouseInfoPOS.forEach(po -> {
            realWhIds.add(po.getStorehouseId());
        });
        getInvoiceType(stockhouseInfoPOS, realWhIds, realWhMap);
        List<StockInfoPO> stockInfoPOS = null;
        try {
            stockInfoPOS = stockInfoMapper.selectByMatAndWhId(matCodes, realWhIds);

        } catch (Exception e) {
            log.error("根据物料集合+实体仓ID集合查询实体库存失败：" + e.getMessage());
            throw new SmcBusinessException("0003", "根据物料集合+实体仓ID集合查询实体库存失败");
        }
        if (CollectionUtils.isEmpty(stockInfoPOS)) {
            log.error("未查询到符合条件的实体库存");
            throw new SmcBusinessException("0027", "未查询到符合条件的实体库存");
        }
        Map<Long, List<StockInfoPO>> realStockMap = new HashMap<>();
        Map<Long, Set<String>> realMatMap = new HashMap<>();
        List<StockInfoPO> finalStockInfoPOS = stockInfoPOS;
        for (StockInfoPO po : finalStockInfoPOS) {
            Long unsaleNum = null == po.getUnsaleNum() ? 0L : po.getUnsaleNum().longValue();
            // The demand must not exceed the unsaleable count. For example, a demand of 5 against
            // 3 skips the row, while 5 against 5 keeps it. A null count is treated as 0.
            if (saleNumMap.get(po.getMaterialCode()).compareTo(unsaleNum) > 0) {
                continue;
            }

            List<StockInfoPO> stocks = realStockMap.containsKey(po.getStorehouseId()) ? realStockMap.get(po.getStorehouseId()) : new ArrayList<>();
            Set<String> mats = realMatMap.containsKey(po.getStorehouseId()) ? realMatMap.get(po.getStorehouseId()) : new HashSet<>();
            stocks.add(po);
            mats.add(po.getMaterialCode());
            realStockMap.put(po.getStorehouseId(), stocks);
            realMatMap.put(po.getStorehouseId(), mats);
        }

        if (MapUtils.isEmpty(realStockMap)) {
            log.error("满足条件的实体库存均缺货");
            throw new SmcBusinessException("0027", "实体库存缺货");
        }
        Long defaultWhId = null;
        if (null != reqBO.getWhId()) {
            defaultWhId = reqBO.getWhId();
        }
        Set<Long> finalWhIds = new HashSet<>();
        Long finalDefWhId = null;
        for (Map.Entry<Long, List<StockInfoPO>> map : realStockMap.entrySet()) {
            // As in the variant above, a warehouse must serve every requested material to be
            // returned.
            if (realMatMap.get(map.getKey()).equals(matCodes)) {

                if (map.getKey().equals(defaultWhId)) {
                    finalDefWhId = defaultWhId;
                }
                finalWhIds.add(map.getKey());
            }

        }
        // This throws when stock exists but is split so that no single warehouse holds everything.
        if (CollectionUtils.isEmpty(finalWhIds)) {
            log.error("未查询到满足所有物料的实体仓库");
            throw new SmcBusinessException("0027", "实体库存缺货");
        }
        // The requested warehouse goes first, and only when it fully covers the request. Otherwise
        // it is silently left out.
        if (null != finalDefWhId) {
            SmcStockHouseBO defaultWh = new SmcStockHouseBO();
            BeanUtils.copyProperties(realWhMap.get(defaultWhId), defaultWh);
            defaultWh.setStorehouseIdStr(realWhMap.get(defaultWhId).getStorehouseId() == null ? null : realWhMap.get(defaultWhId).getStorehouseId().toString());
            defaultWh.setInvoceType(realWhMap.get(defaultWhId).getInvoiceType());
            whList.add(defaultWh);
        }
        List<SmcStockHouseBO> sortWhList = new ArrayList<>();
        Set<Long> sortWhIds = new HashSet<>();
        for (Long whId : finalWhIds) {
            if (whId.equals(finalDefWhId)) {
                continue;
            }
            SmcStockHouseBO whBO = new SmcStockHouseBO();
            BeanUtils.copyProperties(realWhMap.get(whId), whBO);
            whBO.setInvoceType(realWhMap.get(whId).getInvoiceType());
            whBO.setStorehouseIdStr(ObjectUtils.isEmpty(realWhMap.get(whId).getStorehouseId()) ? null : realWhMap.get(whId).getStorehouseId().toString());
            sortWhList.add(whBO);
            sortWhIds.add(whId);
        }
        log.debug("占库入参6666:{}", JSONObject.toJSONString(realWhMap));
        // The other warehouses are appended unsorted, in HashSet iteration order.
        whList.addAll(sortWhList);
    }

    /**
     * This builds a map from the concatenation of logical warehouse ID and material code to the
     * shared stock still free. The value is prAvalibleNum minus shareFrozenNum, so 10 available
     * with 3 frozen gives 7. The result may be negative.
     */
    private Map<String, Long> getShareLogicalStockMap(Set<Long> logicalIds, Set<String> matCodes) {
        Map<String, Long> map = new HashMap<>();
        List<SmcStockLogicalInfoPO> pos = smcStockLogicalInfoDAO.selectByLogicalIdsAndMatCodes(logicalIds, matCodes);
        if (!CollectionUtils.isEmpty(pos)) {

            for (SmcStockLogicalInfoPO po : pos) {
                String key = po.getLogicalWhId() + po.getMatCode();
                Long num = po.getPrAvalibleNum() - po.getShareFrozenNum();
                map.put(key, num);

            }
        }
        return map;
    }

    /**
     * This returns the material codes found by the white-list query, out of the requested set.
     * Membership means the material may draw on shared logical stock.
     */
    private Set<String> getWriteMatMap(Set<String> matCodes) {
        Set<String> map = new HashSet<>();
        List<String> mats = new ArrayList<>(matCodes);
        List<String> list = materialSalesWhiteMapper.selectCountByMaterials(mats);
        if (!CollectionUtils.isEmpty(mats)) {

            list.forEach(item -> {
                map.add(item);

            });
        }
        return map;
    }


    /**
     * This builds a map from the concatenation of logical warehouse ID, material code and real
     * warehouse ID to the available count. A missing count becomes 0.
     */
    private Map<String, Long> getShareLogicalAndMatAndRealMap(Set<Long> logicalWhIds, Set<Long> realwhIds, Set<String> materialIds, Boolean isOrg, Long whId) {
        Map<String, Long> map = new HashMap<>();
        StockRealLogicalRelationListReqBO bo = new StockRealLogicalRelationListReqBO();
        bo.setLogicalWhIds(new ArrayList<>(logicalWhIds));
        bo.setRealWhIds(new ArrayList<>(realwhIds));
        bo.setMatCodes(new ArrayList<>(materialIds));
        List<StockRealLogicalRelationBO> stockRealLogicalRelationPOS = stockRealLogicalRelationMapper.qryStockRealLogicalRelationList(bo);
        if (!CollectionUtils.isEmpty(stockRealLogicalRelationPOS)) {

            stockRealLogicalRelationPOS.stream().forEach(item -> {

                String key = item.getLogicalWhId() + item.getMatCode() + item.getRealWhId();
                map.put(key, ObjectUtils.isEmpty(item.getAvalibleNum()) ? 0L : item.getAvalibleNum().longValue());
            });
        } else {
            if (!isOrg) {
                if (whId != null) {
                    // The message includes the requested warehouse when there is one, to make the
                    // failing lookup traceable.
                    throw new SmcBusinessException("0004", "根据实体仓id:" + whId + "未查询到逻辑仓分布记录");
                } else {
                    throw new SmcBusinessException("0004", "未查询到逻辑仓分布记录");
                }
            }
        }
        return map;
    }
}
