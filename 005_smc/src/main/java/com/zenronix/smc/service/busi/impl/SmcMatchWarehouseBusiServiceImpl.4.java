package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.cmdc.smc.sc.api.service.dao.SmcStockLogicalInfoDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockLogicalInfoHisDAO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockLogicalInfoHisPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockLogicalInfoPO;
import com.zenronix.newretail.toolkit.bo.RspBaseBO;
import com.zenronix.smc.api.ability.bo.GoodMaterialBO;
import com.zenronix.smc.api.ability.bo.SmcMatchWhReqBO;
import com.zenronix.smc.api.ability.bo.StockRealLogicalRelationBO;
import com.zenronix.smc.api.ability.bo.StockRealLogicalRelationListReqBO;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.dao.StockRealLogicalRelationMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.service.atom.bo.StockInfoAtomBO;
import com.zenronix.smc.service.busi.SmcMatchWarehouseBusiService;
import com.zenronix.smc.service.busi.UpdateScLogicalStockhouseInfoBusiService;
import com.zenronix.smc.service.busi.bo.UpdateScLogicalStockhouseInfoBusiReqBO;
import java.util.ArrayList;
import java.util.Date;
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

@Service
public class SmcMatchWarehouseBusiServiceImpl implements SmcMatchWarehouseBusiService {

    private static final Logger log = LoggerFactory.getLogger(SmcMatchWarehouseBusiServiceImpl.class);
    @Autowired
    private StockInfoMapper stockInfoMapper;
    @Autowired
    private SmcStockLogicalInfoDAO smcStockLogicalInfoDAO;
    @Autowired
    private SmcStockLogicalInfoHisDAO smcStockLogicalInfoHisDAO;
    @Autowired
    private UpdateScLogicalStockhouseInfoBusiService updateScLogicalStockhouseInfoBusiService;
    @Autowired
    private StockRealLogicalRelationMapper stockRealLogicalRelationMapper;

    // 需要查询物料对应的skuId的方法
    private Map<String, Long> getSkuId(Long storehouseIds, Set<String> matCodes) {
        Map<String, Long> skuMap = new HashMap<>();
        // Returns an empty map when there are no material codes or no warehouse id, without
        // querying.
        if (!CollectionUtils.isEmpty(matCodes) && null != storehouseIds) {
            StockInfoAtomBO bo = new StockInfoAtomBO();
            bo.setMaterialCodes(new ArrayList<>(matCodes));
            List<Long> storehouses = new ArrayList<>();
            storehouses.add(storehouseIds);
            bo.setStorehouseIds(storehouses);
            List<StockInfoAtomBO> back = stockInfoMapper.checkDistributedNum(bo);
            if (!CollectionUtils.isEmpty(back)) {
                back.stream().forEach(
                        item -> {
                            // The key is the material code with the warehouse id appended, no
                            // separator; callers look up a SKU by that same concatenation, so a
                            // code ending in digits could collide with another code and id.
                            String key = item.getMaterialCode() + item.getStorehouseId();
                            skuMap.put(key, item.getSkuId());
                        }
                );
            }
        }
        return skuMap;
    }

    /**
     * Verifies that each requested material has enough locked stock in the real warehouse (and,
     * when prFlag is false, in the logical-to-real relation) for its sale quantity; throws 0002
     * when no rows exist and 0012 on the first shortage.
     */
    private void checkRealWhInfos(Long whId, Set<String> matCodes, Map<String, Long> saleNumMap, Long logicalWhId, Boolean prFlag) {
        List<StockInfoPO> pos;
        try {
            pos = stockInfoMapper.selectByMatCodeAndWhId(matCodes, whId);
        } catch (Exception e) {
            log.error("查询实体库存信息失败：" + e.getMessage());
            throw new SmcBusinessException("0003", "查询实体库存信息失败");
        }

        if (CollectionUtils.isEmpty(pos)) {
            log.error("未查询到实体库存信息");
            throw new SmcBusinessException("0002", "未查询到实体库存信息");
        }

        Map<String, StockRealLogicalRelationBO> relaMap = new HashMap<>();
        // Relation rows are only loaded and checked when prFlag is false; with prFlag true only
        // the real warehouse lock number is compared.
        if (!prFlag) {
            Set<Long> realIds = new HashSet<>();
            realIds.add(whId);
            relaMap = getRelationMap(logicalWhId, realIds, matCodes, false);
        }


        Set<String> checkMatCode = new HashSet<>();
        // 判断锁定库存是否不足
        for (StockInfoPO po : pos) {
            checkMatCode.add(po.getMaterialCode());
            if (!prFlag) {
                // This key must be built in the same order as in getRelationMap (logical id,
                // material code, real warehouse id); a missing relation row yields a lock number
                // of 0 and so fails the check for any positive sale quantity.
                String key = logicalWhId + po.getMaterialCode() + po.getStorehouseId();
                Long lockNum = relaMap.containsKey(key) && relaMap.get(key).getLockNum() != null ? relaMap.get(key).getLockNum().longValue() : 0l;
                //进行数量判空后再进行比较
                if (saleNumMap.get(po.getMaterialCode()).compareTo(lockNum) > 0) {
                    log.error("物料【" + po.getMaterialCode() + "】逻辑实体库关联库存锁定库存不足");
                    throw new SmcBusinessException("0012", "物料【" + po.getMaterialCode() + "】逻辑实体库关联库存锁定库存不足");
                }
            }
            //获取实体锁定数量判空再进行比较
            Long lockNum = null == po.getLockNum() ? 0l : po.getLockNum().longValue();
            //进行数量判空后再进行比较
            if (saleNumMap.get(po.getMaterialCode()).compareTo(lockNum) > 0) {
                log.error("物料【" + po.getMaterialCode() + "】实体库锁定库存不足");
                throw new SmcBusinessException("0012", "物料【" + po.getMaterialCode() + "】实体库锁定库存不足");
            }
        }

        // Runs after the loop so that materials requested but absent from the real stock rows are
        // caught by comparing the requested set with the set actually found.
        checkMatCodes(matCodes, checkMatCode);
    }

    /**
     * Applies the operation to real stock, then forwards the same quantities to the logical
     * stockhouse service; operation type "01" is sent on as busi stock type "04", "02" and "03"
     * pass through unchanged.
     */
    private void modifyRealStockNum(Long whId, Map<String, Long> saleNumMap, String operType, Long logicalId, boolean prFlag, Long userId) {
        UpdateScLogicalStockhouseInfoBusiReqBO updateScLogicalStockhouseInfoBusiReqBO = new UpdateScLogicalStockhouseInfoBusiReqBO();
        // 按操作类型更新实体库存
        switch (operType) {
            case "02":
                try {
                    updateScLogicalStockhouseInfoBusiReqBO.setBusiStockType("02");
                    stockInfoMapper.updateLockNumByWhIdANdMatCodes(whId, saleNumMap);
                } catch (Exception e) {
                    log.error("预占实体库存失败：" + e.getMessage());
                    throw new SmcBusinessException("0004", "预占实体库存失败");
                }
                break;
            case "03":
                try {
                    updateScLogicalStockhouseInfoBusiReqBO.setBusiStockType("03");
                    stockInfoMapper.updateUnLockNumByWhIdANdMatCodes(whId, saleNumMap);
                } catch (Exception e) {
                    log.error("解占实体库存失败：" + e.getMessage());
                    throw new SmcBusinessException("0004", "解占实体库存失败");
                }
                break;
            case "01":
                try {
                    updateScLogicalStockhouseInfoBusiReqBO.setBusiStockType("04");
                    stockInfoMapper.updateOutNumByWhIdANdMatCodes(whId, saleNumMap);
                } catch (Exception e) {
                    log.error("出库实体库存失败：" + e.getMessage());
                    throw new SmcBusinessException("0004", "出库实体库存失败");
                }
        }

        updateScLogicalStockhouseInfoBusiReqBO.setUpdater(userId);
        updateScLogicalStockhouseInfoBusiReqBO.setRealWhId(whId);
        List<GoodMaterialBO> goodMaterialBOList = new ArrayList<>();
        for (Map.Entry<String, Long> map : saleNumMap.entrySet()) {
            GoodMaterialBO bo = new GoodMaterialBO();
            bo.setMatCode(map.getKey());
            bo.setNum(map.getValue());
            bo.setLogicalWhId(logicalId);
            goodMaterialBOList.add(bo);
        }
        updateScLogicalStockhouseInfoBusiReqBO.setGoodMaterialBOList(goodMaterialBOList);
        RspBaseBO rspBaseBO = updateScLogicalStockhouseInfoBusiService.updateLogicalStockhouseInfo(updateScLogicalStockhouseInfoBusiReqBO);
        //调用方法是否成功
        if (!"0000".equals(rspBaseBO.getRespCode())) {
            throw new SmcBusinessException("0004", rspBaseBO.getRespDesc());
        }


    }

    /**
     * 获取逻辑实体库存仓分布
     *
     * @param logicalId
     * @param realwhIds
     * @param materialIds
     * @return
     */
    private Map<String, StockRealLogicalRelationBO> getRelationMap(Long logicalId, Set<Long> realwhIds, Set<String> materialIds, Boolean isOrg) {
        Map<String, StockRealLogicalRelationBO> map = new HashMap<>();
        StockRealLogicalRelationListReqBO bo = new StockRealLogicalRelationListReqBO();
        bo.setLogicalWhId(logicalId);
        bo.setRealWhIds(new ArrayList<>(realwhIds));
        bo.setMatCodes(new ArrayList<>(materialIds));
        List<StockRealLogicalRelationBO> stockRealLogicalRelationPOS = stockRealLogicalRelationMapper.qryStockRealLogicalRelationList(bo);
        if (!CollectionUtils.isEmpty(stockRealLogicalRelationPOS)) {
            stockRealLogicalRelationPOS.stream().forEach(
                    item -> {
                        // Key is logical id, material code and real warehouse id concatenated with
                        // no separator, matching the lookup in checkRealWhInfos.
                        String key = item.getLogicalWhId() + item.getMatCode() + item.getRealWhId();
                        map.put(key, item);
                    }
            );
        } else if (!isOrg) {
            throw new SmcBusinessException("0004", "根据实体仓id:" + JSONObject.toJSONString(realwhIds) + "未查询到逻辑仓分布记录");
        }

        return map;
    }

    /**
     * 获取物料逻辑仓的总的仓记录
     *
     * @param logicalId
     * @param realwhIds
     * @param materialIds
     * @return
     */
    private Map<String, Long> getRelationiTotalMap(Long logicalId, Set<Long> realwhIds, Set<String> materialIds, Boolean flag) {
        Map<String, Long> map = new HashMap<>();
        StockRealLogicalRelationListReqBO bo = new StockRealLogicalRelationListReqBO();
        bo.setLogicalWhId(logicalId);
        bo.setRealWhIds(new ArrayList<>(realwhIds));
        bo.setMatCodes(new ArrayList<>(materialIds));
        // When flag is false only relation rows at storehouse level "5" are counted.
        if (!flag) {
            bo.setStorehouseLevel("5");
        }
        List<StockRealLogicalRelationBO> stockRealLogicalRelationPOS = stockRealLogicalRelationMapper.qryStockRealLogicalRelationList(bo);
        if (!CollectionUtils.isEmpty(stockRealLogicalRelationPOS)) {
            stockRealLogicalRelationPOS.stream().forEach(
                    item -> {
                        // Available numbers are summed per logical warehouse and material across
                        // all matching real warehouses, e.g. rows of 3 and 4 for the same pair
                        // give 7; a null available number throws NullPointerException.
                        String key = item.getLogicalWhId() + item.getMatCode();
                        Long num = !map.containsKey(key) ? item.getAvalibleNum().longValue() : map.get(key).longValue() + item.getAvalibleNum().longValue();
                        map.put(key, num);
                    }
            );
        }
        return map;
    }


    /**
     * 获取实体仓物料的总的仓记录
     *
     * @param logicalId
     * @param realwhIds
     * @param materialIds
     * @return
     */
    private Map<String, Long> getRelationiRealTotalMap(Long logicalId, Set<Long> realwhIds, Set<String> materialIds, Boolean flag) {
        Map<String, Long> map = new HashMap<>();
        StockRealLogicalRelationListReqBO bo = new StockRealLogicalRelationListReqBO();
        bo.setLogicalWhId(logicalId);
        bo.setRealWhIds(new ArrayList<>(realwhIds));
        bo.setMatCodes(new ArrayList<>(materialIds));
        if (!flag) {
            bo.setStorehouseLevel("5");
        }
        List<StockRealLogicalRelationBO> stockRealLogicalRelationPOS = stockRealLogicalRelationMapper.qryStockRealLogicalRelationList(bo);
        if (!CollectionUtils.isEmpty(stockRealLogicalRelationPOS)) {
            stockRealLogicalRelationPOS.stream().forEach(
                    item -> {
                        // Sums per material and real warehouse, so rows from several logical
                        // warehouses for one real warehouse add together.
                        String key = item.getMatCode() + item.getRealWhId();
                        Long num = !map.containsKey(key) ? item.getAvalibleNum().longValue() : map.get(key).longValue() + item.getAvalibleNum().longValue();
                        map.put(key, num);
                    }
            );
        }
        return map;
    }


    /**
     * Builds one stock update and one history row per logical stock id whose material is in
     * saleNumMap; entries for other materials are skipped entirely, so no history is written for
     * them.
     */
    private void modifyLogicalStockNum(Long linkNum, SmcMatchWhReqBO reqBO, Map<Long, String> logicalStockMap, Map<String, Long> saleNumMap, String operType, boolean prFLag) {
        Date date = new Date();
        // 更新逻辑库存表的数据
        List<SmcStockLogicalInfoPO> logicalInfoPOS = new ArrayList<>();
        // 批量新增逻辑库存历史
        List<SmcStockLogicalInfoHisPO> hisPOS = new ArrayList<>();
        log.debug("日志3:" + JSONObject.toJSONString(logicalStockMap));
        for (Map.Entry<Long, String> map : logicalStockMap.entrySet()) {
            if (!saleNumMap.containsKey(map.getValue())) {
                continue;
            }
            Long saleNum = saleNumMap.get(map.getValue());
            SmcStockLogicalInfoPO logicalInfoPO = new SmcStockLogicalInfoPO();
            logicalInfoPO.setLogicalStockId(map.getKey());
            // The same sale quantity is set as available and lock number; the DAO operation chosen
            // below decides how each field is applied.
            logicalInfoPO.setAvalibleNum(saleNum);
            logicalInfoPO.setLockNum(saleNum);
            // prFLag routes the quantity to the PR available number and zeroes the EC one,
            // otherwise the reverse.
            if (prFLag) {
                logicalInfoPO.setEcAvalibleNum(0l);
                logicalInfoPO.setPrAvalibleNum(saleNum);
            } else {
                logicalInfoPO.setEcAvalibleNum(saleNum);
                logicalInfoPO.setPrAvalibleNum(0l);
            }
            logicalInfoPO.setUpdater(reqBO.getmUserId());
            logicalInfoPO.setUpdTime(date);
            logicalInfoPOS.add(logicalInfoPO);

            SmcStockLogicalInfoHisPO hisPO = new SmcStockLogicalInfoHisPO();
            hisPO.setSerialNum(reqBO.getOrderId());
            hisPO.setLinkNum(linkNum);
            hisPO.setReservedField1(reqBO.getExtOrderCode());
            hisPO.setOperType(operType);
            hisPO.setBusiType("01");
            hisPO.setOperNum(saleNum);
            hisPO.setLogicalStockId(map.getKey());
            hisPO.setCreator(reqBO.getmUserId());
            hisPO.setCrtTime(date);
            hisPOS.add(hisPO);
        }

        // An unknown operation type skips the stock update but the history rows are still inserted
        // below.
        switch (operType) {
            case "02":
                try {
                    smcStockLogicalInfoDAO.updateStockLockNumBatch(logicalInfoPOS);
                } catch (Exception e) {
                    log.error("批量预占逻辑库存失败：" + e.getMessage());
                    throw new SmcBusinessException("0004", "批量预占逻辑库存失败");
                }
                break;
            case "03":
                try {
                    smcStockLogicalInfoDAO.updateStockUnLockNumBatch(logicalInfoPOS);
                } catch (Exception e) {
                    log.error("批量解占逻辑库存失败：" + e.getMessage());
                    throw new SmcBusinessException("0004", "批量解占逻辑库存失败");
                }
                break;
            case "01":
                try {
                    smcStockLogicalInfoDAO.updateStockOutNumBatch(logicalInfoPOS);
                } catch (Exception e) {
                    log.error("批量出库逻辑库存失败：" + e.getMessage());
                    throw new SmcBusinessException("0004", "批量出库逻辑库存失败");
                }
                break;
        }

        // 写入逻辑库存历史
        try {
            smcStockLogicalInfoHisDAO.insertBatch(hisPOS);
        } catch (Exception e) {
            log.error("批量新增逻辑库存历史失败：" + e.getMessage());
            throw new SmcBusinessException("0006", "批量新增逻辑库存历史失败");
        }
    }


    /**
     * 判断是否为中台仓
     *
     * @param stockhouseInfoPOS
     * @param flag
     * @param reqBO
     * @return
     */
    private Map<Long, Boolean> checkIsCenter
    (List<StockhouseInfoPO> stockhouseInfoPOS, Boolean flag, SmcMatchWhReqBO
            reqBO) {
        // The map holds one flag per storehouse id; a duplicate id keeps the last item's value.
        Map<Long, Boolean> map = new HashMap<>();
        // With flag true a warehouse counts only at level "5" with EC delivery "1", shared "1" and
        // drop-ship "0"; all four must hold.
        if (flag) {
            stockhouseInfoPOS.stream().forEach(item -> {
                boolean isCenter =
                        "5".equals(item.getStorehouseLevel()) &&
                        "1".equals(item.getEcDeliverFlag()) &&
                        "1".equals(item.getSharedFlag()) &&
                        "0".equals(item.getDropShipFlag());
                map.put(item.getStorehouseId(), isCenter);
            });
        } else {

                stockhouseInfoPOS.stream().forEach(item -> {
                    // With flag false the level must be "3" under the same other flags, or the
                    // request ship type "04" marks every warehouse true regardless of its own
                    // attributes.
                    boolean prFlag =
                            ("3".equals(item.getStorehouseLevel()) &&
                                    "1".equals(item.getEcDeliverFlag()) &&
                                    "1".equals(item.getSharedFlag()) &&
                                    "0".equals(item.getDropShipFlag()))
                                    || "04".equals(reqBO.getShipType());
                    map.put(item.getStorehouseId(), prFlag);
                });
        }
        return map;
    }

}
