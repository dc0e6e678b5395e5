package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cmdc.smc.sc.api.bo.ScChannelGoodsDetailBO;
import com.cmdc.smc.sc.api.bo.ScMatchChannelWarehouseAbilityReqBO;
import com.cmdc.smc.sc.api.bo.ScMatchChannelWarehouseAbilityRspBO;
import com.cmdc.smc.sc.api.service.busi.ScMatchChannelWarehouseBusiService;
import com.cmdc.smc.sc.api.service.dao.SmcStockChannelInfoDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockChannelInfoHisDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockhouseLogicalInfoDAO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockChannelInfoHisPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockChannelInfoPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockhouseLogicalInfoPO;
import com.zenronix.smc.api.ability.bo.SmcMatchWhDetailBO;
import com.zenronix.smc.api.ability.bo.SmcMatchWhReqBO;
import com.zenronix.smc.api.ability.bo.SmcStockHouseBO;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.service.busi.B2bOrderOperateStockHisBusiService;
import com.zenronix.smc.service.busi.SmcMatchWarehouseBusiService;
import java.util.ArrayList;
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
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmcMatchWarehouseBusiServiceImpl implements SmcMatchWarehouseBusiService {


    private static final Logger log = LoggerFactory.getLogger(SmcMatchWarehouseBusiServiceImpl.class);

    @Autowired
    private StockInfoMapper stockInfoMapper;

    @Autowired
    private SmcStockChannelInfoDAO smcStockChannelInfoDAO;

    @Autowired
    private SmcStockChannelInfoHisDAO smcStockChannelInfoHisDAO;

    @Autowired
    private SmcStockhouseLogicalInfoDAO smcStockhouseLogicalInfoDAO;

    @Autowired
    private ScMatchChannelWarehouseBusiService scMatchChannelWarehouseBusiService;

    @Autowired
    private B2bOrderOperateStockHisBusiService b2bOrderOperateStockHisBusiService;

    private void getRealWhStockInfosOutOrder(Long channelWhId, ScMatchChannelWarehouseAbilityReqBO reqBO,
                                             Set<String> matCodes, Map<String, Long> saleNumMap, List<StockhouseInfoPO> stockhouseInfoPOS,
                                             Long orgId, Map<String, List<SmcStockHouseBO>> whMap, Long logicalWhId,
                                             String provinceCode, String orderType) {
        List<StockInfoPO> stockInfoPOS = new ArrayList<>();
        Set<Long> realWhIds = new HashSet<>();
        Map<Long, StockhouseInfoPO> realWhMap = new HashMap<>();
        for (StockhouseInfoPO po : stockhouseInfoPOS) {
            realWhIds.add(po.getStorehouseId());
            realWhMap.put(po.getStorehouseId(), po);
        }
        Set<String> surplusMatCodes = new HashSet<>();
        Set<Long> realWhIdBrands = new HashSet<>();
        Map<String, Long> matCodeWhIdmap = new HashMap<>();
        // This fills matCodeWhIdmap with the brand-strategy hits and fills surplusMatCodes with
        // the materials the brand strategy missed. Those missed materials go through the regular
        // query at line 111.
        List<StockhouseInfoPO> stockhouseBrand = selectStockhouseBrand(matCodeWhIdmap, channelWhId, reqBO, matCodes, surplusMatCodes);
        if (!CollectionUtils.isEmpty(stockhouseBrand)) {
            for (StockhouseInfoPO po : stockhouseBrand) {

                realWhIdBrands.add(po.getStorehouseId());
                // Brand warehouses are added to realWhMap but not to realWhIds. Regular-stock and
                // relation lookups therefore cover only the warehouses passed in, while lines 163
                // and 177 can still resolve brand warehouses.
                realWhMap.put(po.getStorehouseId(), po);

            }
            List<StockInfoPO> stockInfoPOBrand;
            try {
                stockInfoPOBrand = stockInfoMapper.selectByMatAndWhIds(matCodeWhIdmap);
            } catch (Exception e) {
                log.error("根据物料集合+实体仓ID集合查询实体库存失败："+ e.getMessage());
                throw new SmcBusinessException("0003", "根据物料集合+实体仓ID集合查询实体库存失败");
            }

            // When some materials hit the brand strategy but no stock is found for them, the whole
            // match fails. There is no fallback to the regular query for those materials.
            if (CollectionUtils.isEmpty(stockInfoPOBrand)) {
                log.error("未查询到符合条件的实体库存");
                throw new SmcBusinessException("0027", "未查询到符合条件的实体库存");

            }
            stockInfoPOS.addAll(stockInfoPOBrand);
        }


        // The logical warehouse is read once because its name is copied onto every returned
        // warehouse at line 176.
        SmcStockhouseLogicalInfoPO po = smcStockhouseLogicalInfoDAO.selectByPrimaryKey(logicalWhId);

        //3.根据实体仓组织查找物料对应库存
        //除去品牌策略未命中的物料集合，再进行常规查询实体库存
        if (!CollectionUtils.isEmpty(surplusMatCodes)) {
            List<StockInfoPO> stockInfoPO;
            try {
                stockInfoPO = stockInfoMapper.selectByMatAndWhId(surplusMatCodes, realWhIds);
            } catch (Exception e) {
                log.error("根据物料集合+实体仓ID集合查询实体库存失败："+ e.getMessage());
                throw new SmcBusinessException("0003", "根据物料集合+实体仓ID集合查询实体库存失败");
            }
            if (CollectionUtils.isEmpty(stockInfoPO)) {
                log.error("未查询到符合条件的实体库存");
                throw new SmcBusinessException("0027", "未查询到符合条件的实体库存");

            }
            stockInfoPOS.addAll(stockInfoPO);
        }


        //4.根据虚拟仓组织以及物料编号去查询虚拟仓与实体仓关联关系中的总可用数量
        Map<String, Long> relationMap = getRelationiTotalMap(logicalWhId, realWhIds, matCodes, true);

        //5.按物料汇总实体库存数量，并按物料+实体仓汇总可售量
        Map<String, Long> numMap = new HashMap<>();
        Map<String, Long> returnNumMap = getRelationiRealTotalMap(logicalWhId, realWhIds, matCodes, true);
        Map<String, Long> returnNumMapReal = new HashMap<>();
        Map<String, List<StockInfoPO>> totalNumMap = new HashMap<>();

        stockInfoPOS.forEach(item -> {
            String key = item.getMaterialCode() + item.getStorehouseId();
            // Keys join material code and warehouse id with no separator, the same format that
            // getRelationiRealTotalMap is expected to use, so line 170 can compare the two maps.
            // For example, material "A1" with warehouse 12 gives the key "A112".
            Long returnNum = returnNumMapReal.containsKey(key) ? returnNumMapReal.get(key) + item.getUnsaleNum() : item.getUnsaleNum();
            // This is the total sellable quantity per material across all matched warehouses,
            // counting both brand and regular hits. It is checked against the order quantity when
            // the order ships in full.
            Long num = numMap.containsKey(item.getMaterialCode()) ? numMap.get(item.getMaterialCode()) + item.getUnsaleNum() : item.getUnsaleNum();
            List<StockInfoPO> list = totalNumMap.containsKey(item.getMaterialCode()) ? totalNumMap.get(item.getMaterialCode()) : new ArrayList<>();
            list.add(item);
            returnNumMapReal.put(key, returnNum);
            totalNumMap.put(item.getMaterialCode(), list);
            numMap.put(item.getMaterialCode(), num);

        });
        //6.按物料组装可用实体仓列表
        numMap.entrySet().forEach(item -> {
            // The relation key is the logical warehouse id followed by the material code. It must
            // match the key format used by getRelationiTotalMap.
            String key = logicalWhId + item.getKey();
            Long unsaleNum = (null == item.getValue() ? 0L : item.getValue());
            Long avalibleNum = relationMap.containsKey(key) && relationMap.get(key) != null ? relationMap.get(key) : 0L;
            /*
             * 当orderType=01时，即全部发货，若全网实体仓可售量中的数量小于订单中物料的数量或WCC关联的实体仓总可用数量小于订单中物料数量则返回异常信息
             */
            if ("01".equals(orderType)) {
                // saleNumMap must contain every material that has stock. A missing entry throws a
                // NullPointerException here, and only when orderType is "01".
                if (saleNumMap.get(item.getKey()).compareTo(unsaleNum) > 0 || saleNumMap.get(item.getKey()).compareTo(avalibleNum) > 0) {
                    throw new SmcBusinessException("0013", "全部发货，库存数量不足");
                }
            }
            List<SmcStockHouseBO> sortWhList = new ArrayList<>();
            //实体仓(去重)
            Set<Long> sortWhIds = totalNumMap.get(item.getKey()).stream().map(stock -> stock.getStorehouseId()).collect(Collectors.toSet());
            sortWhIds.forEach(whId -> {
                SmcStockHouseBO whBO = new SmcStockHouseBO();
                BeanUtils.copyProperties(realWhMap.get(whId), whBO);
                whBO.setInvoceType(realWhMap.get(whId).getInvoiceType());

                String numKey = item.getKey() + whId;

                //可售量取虚拟仓关联的实体仓可售量与实体仓-物料可售量中的较小值，缺一则为0
                if (returnNumMap.containsKey(numKey) && returnNumMapReal.containsKey(numKey)) {
                    // The per-warehouse sellable quantity is the smaller of the relation quantity
                    // and the actual stock. For example, a relation of 8 with stock of 5 gives 5.
                    // If either key is missing, the quantity is 0 (line 173).
                    Long saleNum = (returnNumMap.get(numKey).compareTo(returnNumMapReal.get(numKey)) > 0) ? returnNumMapReal.get(numKey) : returnNumMap.get(numKey);
                    whBO.setUnsaleNum(saleNum);
                } else {
                    whBO.setUnsaleNum(0L);
                }
                whBO.setLogicalWhId(logicalWhId);
                whBO.setLogicalWhName(po.getLogicalWhName());
                whBO.setStorehouseIdStr(realWhMap.get(whId).getStorehouseId() == null ? null : realWhMap.get(whId).getStorehouseId().toString());
                sortWhList.add(whBO);
            });
            //排序
            sortWhList(sortWhList, sortWhIds, reqBO.getAreaProvinceCode(), orgId, reqBO.getAreaCityCode());
            // The result is returned through whMap, keyed by material code, holding that
            // material's warehouses already sorted.
            whMap.put(item.getKey(), sortWhList);
        });

    }

    /**
     * Request details are merged by material code, with separate groups for lines with and without
     * IMSIs. Quantities are summed, and the IMSI lists of a material are unioned. For example, two
     * "M1" lines of 2 and 3 without IMSIs become one "M1" line with quantity 5. The request's
     * detail list is replaced with the merged list.
     */
    private void dealParam(SmcMatchWhReqBO reqBO) {
        Map<String, SmcMatchWhDetailBO> map = new HashMap<>();
        Map<String, SmcMatchWhDetailBO> map1 = new HashMap<>();
        List<SmcMatchWhDetailBO> details = new ArrayList<>();
        reqBO.getDetails().forEach(smcMatchWhDetailBO -> {
            if (CollectionUtils.isEmpty(smcMatchWhDetailBO.getImsis())) {
                SmcMatchWhDetailBO smcMatchWhDetailBO2 = map.get(smcMatchWhDetailBO.getMatCode());
                if (smcMatchWhDetailBO2 == null) {
                    map.put(smcMatchWhDetailBO.getMatCode(), smcMatchWhDetailBO);
                } else {
                    // A new object is built so that the caller's original detail is not modified
                    // when quantities are summed. Only the quantity, material code and
                    // serial-number flag are carried over.
                    SmcMatchWhDetailBO smcMatchWhDetailBO1 = new SmcMatchWhDetailBO();
                    smcMatchWhDetailBO1.setOperNum(smcMatchWhDetailBO2.getOperNum() + smcMatchWhDetailBO.getOperNum());
                    smcMatchWhDetailBO1.setMatCode(smcMatchWhDetailBO.getMatCode());
                    smcMatchWhDetailBO1.setIsSnCode(smcMatchWhDetailBO.getIsSnCode());
                    map.put(smcMatchWhDetailBO.getMatCode(), smcMatchWhDetailBO1);
                }
            } else {
                SmcMatchWhDetailBO smcMatchWhDetailBO2 = map1.get(smcMatchWhDetailBO.getMatCode());
                if (smcMatchWhDetailBO2 == null) {
                    map1.put(smcMatchWhDetailBO.getMatCode(), smcMatchWhDetailBO);
                } else {
                    SmcMatchWhDetailBO smcMatchWhDetailBO1 = new SmcMatchWhDetailBO();
                    smcMatchWhDetailBO1.setOperNum(smcMatchWhDetailBO2.getOperNum() + smcMatchWhDetailBO.getOperNum());
                    smcMatchWhDetailBO1.setMatCode(smcMatchWhDetailBO.getMatCode());
                    smcMatchWhDetailBO1.setIsSnCode(smcMatchWhDetailBO.getIsSnCode());
                    map1.put(smcMatchWhDetailBO.getMatCode(), smcMatchWhDetailBO1);
                }
            }
        });
        if (!map.isEmpty()) {
            map.forEach((matCode, smcMatchWhDetailBO) -> {
                details.add(smcMatchWhDetailBO);
            });
        }
        if (!map1.isEmpty()) {
            map1.forEach((matCode, smcMatchWhDetailBO2) -> {
                SmcMatchWhDetailBO smcMatchWhDetailBO1 = new SmcMatchWhDetailBO();
                smcMatchWhDetailBO1.setMatCode(matCode);
                smcMatchWhDetailBO1.setIsSnCode(smcMatchWhDetailBO2.getIsSnCode());
                smcMatchWhDetailBO1.setOperNum(smcMatchWhDetailBO2.getOperNum());
                // The original details are rescanned to collect IMSIs, because the merged objects
                // in map1 keep only the first line's IMSIs. Using a set drops duplicate IMSIs
                // across lines.
                reqBO.getDetails().forEach(smcMatchWhDetailBO -> {
                    if (smcMatchWhDetailBO.getMatCode().equals(matCode) && CollectionUtils.isNotEmpty(smcMatchWhDetailBO.getImsis())) {
                        if (CollectionUtils.isNotEmpty(smcMatchWhDetailBO1.getImsis())) {
                            Set set = smcMatchWhDetailBO.getImsis().stream().collect(Collectors.toSet());
                            set.addAll(smcMatchWhDetailBO1.getImsis());
                            smcMatchWhDetailBO1.setImsis(set);
                        } else {
                            smcMatchWhDetailBO1.setImsis(smcMatchWhDetailBO.getImsis());
                        }
                    }
                });
                details.add(smcMatchWhDetailBO1);
            });
        }
        reqBO.setDetails(details);
        log.debug("占库处理后的参数:{}", JSONObject.toJSONString(reqBO));
    }

    /**
     * 全自动：寻源三层 =匹配渠道仓Service（从渠道省份库存中找到渠道仓）
     * + 寻源，并回退未被占用的渠道库存
     */
    @Override
    public ScMatchChannelWarehouseAbilityRspBO lockAll(ScMatchChannelWarehouseAbilityReqBO scMatchChannelWarehouseAbilityReqBO) {
        log.debug("寻源三层入参:{}", scMatchChannelWarehouseAbilityReqBO.toString());
        ScMatchChannelWarehouseAbilityRspBO scMatchChannelWarehouseAbilityRspBO;
        long startTime = System.currentTimeMillis();
        // Whether a history record of type "03" already exists for the order is read before any
        // stock changes. The result is stored with the new history record at line 274.
        String checkResult = b2bOrderOperateStockHisBusiService.checkIsExsit(scMatchChannelWarehouseAbilityReqBO.getOrderId().toString(), "03") ? "0" : "1";
        // 锁定参数适配
        scMatchChannelWarehouseAbilityReqBO.setBusiType("02");
        scMatchChannelWarehouseAbilityReqBO.setIsOrgan("0");
        scMatchChannelWarehouseAbilityRspBO = scMatchChannelWarehouseBusiService.matchChannelWarehouse(scMatchChannelWarehouseAbilityReqBO);
        // A channel-stage failure is thrown as is. Nothing has been sourced yet at this point, so
        // there is nothing to roll back.
        if (!"0000".equals(scMatchChannelWarehouseAbilityRspBO.getRespCode())) {
            throw new SmcBusinessException(scMatchChannelWarehouseAbilityRspBO.getRespCode(), scMatchChannelWarehouseAbilityRspBO.getRespDesc());
        }
        //只是校验渠道仓 未校验库存
        if ("1".equals(scMatchChannelWarehouseAbilityReqBO.getOnlyCheckFlag())) {
            scMatchChannelWarehouseAbilityReqBO.setNotCheckChannelFlag("1");
        }
        // The sourcing stage only considers the channel goods that the channel stage matched and
        // locked.
        scMatchChannelWarehouseAbilityReqBO.setChannelGoodsDetailList(scMatchChannelWarehouseAbilityRspBO.getChannelGoodsDetailList());
        scMatchChannelWarehouseAbilityRspBO = getStockSourceNew(scMatchChannelWarehouseAbilityReqBO);
        log.debug("出参：" + JSON.toJSONString(scMatchChannelWarehouseAbilityRspBO));

        // In check-only mode nothing is taken from the channel, so no channel stock is released.
        if (!"1".equals(scMatchChannelWarehouseAbilityReqBO.getOnlyCheckFlag())) {
            unLockChannelStock(scMatchChannelWarehouseAbilityRspBO);
        }
        long endTime = System.currentTimeMillis();
        addB2bOrderOperateStockHis(scMatchChannelWarehouseAbilityReqBO, scMatchChannelWarehouseAbilityRspBO, "03", checkResult, (endTime - startTime));
        return scMatchChannelWarehouseAbilityRspBO;
    }

    /**
     * Part of the channel stock locked by the channel stage may go unused by sourcing. For each
     * channel warehouse and material, the locked quantity minus the quantity actually sourced is
     * released. For example, 10 locked and 7 sourced releases 3. A pair with no sources releases
     * everything. This only runs when the response code is "0000".
     */
    private void unLockChannelStock(ScMatchChannelWarehouseAbilityRspBO scMatchChannelWarehouseAbilityRspBO) {
        //数据回退
        if ("0000".equals(scMatchChannelWarehouseAbilityRspBO.getRespCode()) &&
                CollectionUtils.isNotEmpty(scMatchChannelWarehouseAbilityRspBO.getChannelGoodsDetailList())) {
            Map<String, ScChannelGoodsDetailBO> channelSaledNum = new HashMap<>();
            //已售量
            scMatchChannelWarehouseAbilityRspBO.getChannelGoodsDetailList().forEach(item -> {
                String key1 = item.getChannelWhId() + item.getMatCode();
                Long saledNum = channelSaledNum.containsKey(key1) ? item.getNum() + channelSaledNum.get(key1).getNum() : item.getNum();
                ScChannelGoodsDetailBO bo = channelSaledNum.containsKey(key1) ? channelSaledNum.get(key1) : new ScChannelGoodsDetailBO();
                bo.setChannelWhId(item.getChannelWhId());
                bo.setMatCode(item.getMatCode());
                // When several details share a key, the order detail id of the last one is kept
                // and used as the history serial number.
                bo.setOrderDetailId(item.getOrderDetailId());
                bo.setNum(saledNum);
                channelSaledNum.put(key1, bo);
            });
            //获取已锁定的渠道库存
            Map<String, Long> unlockMap = new HashMap<>();
            for (ScChannelGoodsDetailBO scChannelGoodsDetailBO : scMatchChannelWarehouseAbilityRspBO.getChannelGoodsDetailList()) {
                String key = scChannelGoodsDetailBO.getChannelWhId() + scChannelGoodsDetailBO.getMatCode();
                if (CollectionUtils.isNotEmpty(scChannelGoodsDetailBO.getSource())) {
                    scChannelGoodsDetailBO.getSource().forEach(item -> {
                        Long saleNum = unlockMap.containsKey(key) ? unlockMap.get(key) + item.getNum() : item.getNum();
                        unlockMap.put(key, saleNum);
                    });
                }
            }
            List<SmcStockChannelInfoPO> smcStockChannelInfoPOs = new ArrayList<>();
            List<SmcStockChannelInfoHisPO> smcStockChannelInfoHisPOS = new ArrayList<>();
            channelSaledNum.entrySet().forEach(item -> {
                if (unlockMap.keySet().contains(item.getKey())) {
                    // If nothing is left over (difference 0 or less), no release is written for
                    // that pair.
                    Long diffNum = item.getValue().getNum() - unlockMap.get(item.getKey());
                    if (diffNum > 0) {
                        fixUnlockData(smcStockChannelInfoPOs, smcStockChannelInfoHisPOS, item.getValue().getChannelWhId(),
                                item.getValue().getMatCode(), diffNum, item.getValue().getOrderDetailId());
                    }
                } else {
                    fixUnlockData(smcStockChannelInfoPOs, smcStockChannelInfoHisPOS, item.getValue().getChannelWhId(),
                            item.getValue().getMatCode(), item.getValue().getNum(), item.getValue().getOrderDetailId());
                }
            });
            if (CollectionUtils.isNotEmpty(smcStockChannelInfoPOs)) {
                smcStockChannelInfoDAO.updateStockChannelUnLockNumByChannelIdAndMatCodes(
                        smcStockChannelInfoPOs);
            }
            if (CollectionUtils.isNotEmpty(smcStockChannelInfoHisPOS)) {
                //插入渠道仓历史表
                smcStockChannelInfoHisDAO.insertChannelHis(smcStockChannelInfoHisPOS);
            }
        }
    }

    /**
     * This builds one channel-stock update with diffNum passed as the lock quantity and oversold
     * set to 0, plus a matching history row with busi type "11" and oper type "03". Both are
     * appended to the caller's batch lists in the same order.
     */
    private void fixUnlockData(List<SmcStockChannelInfoPO> smcStockChannelInfoPOs,
                               List<SmcStockChannelInfoHisPO> smcStockChannelInfoHisPOS,
                               Long channelWhId, String matCode, Long diffNum, Long serialNum) {
        SmcStockChannelInfoPO smcStockChannelInfoPO = new SmcStockChannelInfoPO();
        SmcStockChannelInfoHisPO smcStockChannelInfoHisPO = new SmcStockChannelInfoHisPO();
        smcStockChannelInfoPO.setChannelWhId(channelWhId);
        smcStockChannelInfoPO.setMatCode(matCode);
        smcStockChannelInfoPO.setLockNum(diffNum);
        smcStockChannelInfoPO.setOversoldNum(0L);
        smcStockChannelInfoPO.setUpdTime(new Date());
        //渠道仓历史记录
        smcStockChannelInfoHisPO.setOperNum(diffNum);
        smcStockChannelInfoHisPO.setBusiType("11");
        smcStockChannelInfoHisPO.setSerialNum(serialNum);
        smcStockChannelInfoHisPO.setOperType("03");
        smcStockChannelInfoHisPO.setChannelWhId(channelWhId);
        smcStockChannelInfoHisPO.setMatCode(matCode);
        smcStockChannelInfoHisPO.setCrtTime(new Date());
        smcStockChannelInfoPOs.add(smcStockChannelInfoPO);
        smcStockChannelInfoHisPOS.add(smcStockChannelInfoHisPO);
    }


}
