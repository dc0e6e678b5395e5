package com.zenronix.smc.service.busi.impl;
import com.alibaba.fastjson.JSONObject;
import com.cmdc.smc.sc.api.bo.ScChannelGoodsDetailBO;
import com.cmdc.smc.sc.api.bo.ScMatchChannelWarehouseAbilityReqBO;
import com.cmdc.smc.sc.api.bo.ScMatchChannelWarehouseAbilityRspBO;
import com.cmdc.smc.sc.api.bo.ScQryChannelShareStockReqBO;
import com.cmdc.smc.sc.api.bo.ScQryChannelShareStockRsqBO;
import com.cmdc.smc.sc.api.bo.SmcSourceDetailBO;
import com.cmdc.smc.sc.api.bo.SmcStockChannelInfoBO;
import com.cmdc.smc.sc.api.service.busi.ScQryChannelShareStockBusiService;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockChannelInfoPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockLogicalInfoPO;
import com.zenronix.newretail.busi.service.DWhiteMaterialTraderBusiService;
import com.zenronix.smc.api.ability.bo.SmcMatchWhDetailBO;
import com.zenronix.smc.api.ability.bo.SmcMatchWhReqBO;
import com.zenronix.smc.api.ability.bo.StockRealLogicalRelationBO;
import com.zenronix.smc.api.ability.bo.StockRealLogicalRelationListReqBO;
import com.zenronix.smc.dao.StockRealLogicalRelationMapper;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.exception.SmcDoSelfBusinessException;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.service.atom.SmcDicDictionaryAtomService;
import com.zenronix.smc.service.busi.B2bOrderOperateStockHisBusiService;
import com.zenronix.smc.service.busi.SmcMatchWarehouseBusiService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;

/**
 * 渠道寻源能力
 *
 */
@Service
public class SmcMatchWarehouseBusiServiceImpl implements SmcMatchWarehouseBusiService {

    private static final Logger log = LoggerFactory.getLogger(SmcMatchWarehouseBusiServiceImpl.class);

    @Autowired
    private StockhouseInfoMapper stockhouseInfoMapper;

    @Autowired
    private SmcDicDictionaryAtomService smcDicDictionaryAtomService;

    @Autowired
    private StockRealLogicalRelationMapper stockRealLogicalRelationMapper;


    private static final Long lastNum = 0L;


    @Autowired
    private ScQryChannelShareStockBusiService scQryChannelShareStockBusiService;

    @Autowired
    private DWhiteMaterialTraderBusiService dWhiteMaterialTraderBusiService;


    @Autowired
    private B2bOrderOperateStockHisBusiService b2bOrderOperateStockHisBusiService;

    /**
     *
     * @param logicalWhIds 多个逻辑仓
     * @param materialIds 多个物料
     * @param flag true是包含非中心仓  false只查中心仓
     * @return key:逻辑仓id+物料编码，value:可用量合计
     */
    private Map<String, Long> getShareLogicalAndMatMap(Set<Long> logicalWhIds, Set<String> materialIds, Boolean flag) {
        Map<String, Long> map = new HashMap<>();
        StockRealLogicalRelationListReqBO bo = new StockRealLogicalRelationListReqBO();
        bo.setLogicalWhIds(new ArrayList<>(logicalWhIds));
        bo.setMatCodes(new ArrayList<>(materialIds));
        // Without the flag, only level "5" warehouses are queried. A null flag throws when it is
        // unboxed.
        if (!flag) {
            bo.setStorehouseLevel("5");
        }
        List<StockRealLogicalRelationBO> stockRealLogicalRelationPOS = stockRealLogicalRelationMapper
                .qryStockRealLogicalRelationList(bo);
        if (!CollectionUtils.isEmpty(stockRealLogicalRelationPOS)) {
            stockRealLogicalRelationPOS.stream().forEach(item -> {
                // The key is the logical warehouse id concatenated with the material code. Rows
                // that share this key have their available quantities summed, and a null quantity
                // counts as 0.
                String key = item.getLogicalWhId() + item.getMatCode();
                Long availableNum = ObjectUtils.isEmpty(item.getAvalibleNum()) ? 0L : item.getAvalibleNum().longValue();
                Long num = !ObjectUtils.isEmpty(map.get(key)) ?
                        (map.get(key) + availableNum) : availableNum;
                map.put(key, num);
            });
        }
        return map;
    }

    // 获取是否是中心仓，key:库存实体id，value:是否是中心仓
    private Map<Long, Boolean> checkIsCenterForShare(List<StockhouseInfoPO> stockhouseInfoPOS, Boolean flag, SmcMatchWhReqBO reqBO) {
        Map<Long, Boolean> map = new HashMap<>();
        if (flag) {
            stockhouseInfoPOS.stream().forEach(item -> {
                // A warehouse counts as central when its level is "5", ecDeliverFlag is "1" and
                // dropShipFlag is "0".
                boolean isCenter = "5".equals(item.getStorehouseLevel())
                        && "1".equals(item.getEcDeliverFlag())
                        && "0".equals(item.getDropShipFlag());
                map.put(item.getStorehouseId(), isCenter);
            });
        } else {
            stockhouseInfoPOS.stream().forEach(item -> {
                // Ship type "04" marks every warehouse true, whatever its attributes are.
                boolean prFlag = ("3".equals(item.getStorehouseLevel())
                        && "1".equals(item.getEcDeliverFlag())
                        && "0".equals(item.getDropShipFlag()))
                        || "04".equals(reqBO.getShipType());
                map.put(item.getStorehouseId(), prFlag);
            });
        }
        return map;
    }

    // 获取预约的共享转售可用量 传入的是物料编码
    private Long getPrAvalibleNum(Long channelWhId, String matCode) {
        ScQryChannelShareStockReqBO scQryChannelShareStockReqBO = new ScQryChannelShareStockReqBO();
        scQryChannelShareStockReqBO.setChannelWhId(channelWhId);
        scQryChannelShareStockReqBO.setMatCode(matCode);
        ScQryChannelShareStockRsqBO rsqBO = scQryChannelShareStockBusiService.scQryChannelShareStock(scQryChannelShareStockReqBO);
        // Only the response code "0000" is accepted, and the first record's PR quantity is used.
        // An empty result gives 0, and any other code becomes a business exception carrying the
        // same code.
        if ("0000".equals(rsqBO.getRespCode())) {
            return !CollectionUtils.isEmpty(rsqBO.getScQryChannelShareStockBOS()) ?
                    rsqBO.getScQryChannelShareStockBOS().get(0).getPrAvalibleNum().longValue() : 0L;
        } else {
            throw new SmcBusinessException(rsqBO.getRespCode(), rsqBO.getRespDesc());
        }
    }

    @Override
    public ScMatchChannelWarehouseAbilityRspBO getStockSourceNew(ScMatchChannelWarehouseAbilityReqBO reqBO) {
        ScMatchChannelWarehouseAbilityRspBO result = new ScMatchChannelWarehouseAbilityRspBO();
        log.info("B2B寻源接口入参：" + JSONObject.toJSONString(reqBO));

        long startTime = System.currentTimeMillis();
        // The check is made before any processing. Its result, "0" if a "02" record already exists
        // for this order and "1" otherwise, is stored with the history record written at the end.
        String checkResult = b2bOrderOperateStockHisBusiService.checkIsExsit(reqBO.getOrderId().toString(),
                "02") ? "0" : "1";


        // This must run first: it replaces each item's warehouse id with the real warehouse found
        // by SCM factory and stock address, and every later lookup depends on those ids.
        dealParamWhId(reqBO);
        //渠道商品明细
        Map<Long, List<ScChannelGoodsDetailBO>> channelMap = getChannelMap(reqBO);

        //处理无整单逻辑
        Map<String, List<ScChannelGoodsDetailBO>> channelOrderCodeMap = getChannelOrderCodeMap(reqBO);

        // 需求量
        Map<String, Long> channelMatMap = getChanneMatlMap(reqBO);
        // 实时可售量
        Map<String, Long> saleMap = getSaleMap(reqBO);
        // key:物料编码
        Map<String, String> matLimitMap = getLimitMap(saleMap.keySet(), reqBO.getChannelProvinceCode());

        //实体仓库存信息集合
        Map<String, List<StockhouseInfoPO>> relationMap = getRelationLineMap(channelMap, channelMatMap, saleMap, matLimitMap, reqBO);
        Map<String, List<StockhouseInfoPO>> relationMapNoAll = getRelationLineMapNoAll(channelOrderCodeMap, channelMatMap, saleMap, matLimitMap, reqBO);

        log.debug(JSONObject.toJSONString(relationMapNoAll));
        // key实体仓id，物料编码  value:实体仓库存信息集合
        Map<String, List<StockhouseInfoPO>> realkeyMap = getRealkeyMap(relationMap);
        // 获取实体仓id集合
        Set<Long> realWhIdSet = getRealIdSet(relationMap);
        // 获取省份编码
        String provinceCode = StringUtils.isAllBlank(reqBO.getAreaProvinceCode()) ? reqBO.getChannelProvinceCode() : reqBO.getAreaProvinceCode();
        // 根据实体仓与收货地址获取收货距离排序
        Map<Long, Long> logisticMap = getLogistics(realWhIdSet, reqBO.getOrgId(), provinceCode, reqBO.getAreaCityCode());
        Map<String, List<SmcSourceDetailBO>> resultMap = new HashMap<>();
        // Order type "03" is sourced per channel warehouse plus material. Every other type is
        // sourced per order item, and the key at 198 must follow the same format.
        if ("03".equals(reqBO.getOrderType())) {
            resultMap = allOut(realkeyMap, saleMap, channelMatMap, logisticMap, reqBO, relationMap);
        } else {
            //处理无整单逻辑
            resultMap = anothOut(relationMapNoAll, saleMap, channelMatMap, logisticMap, reqBO.getOrderType(), reqBO);
        }
        // The copy carries the request item list into the result, and sources are then attached to
        // those items.
        BeanUtils.copyProperties(reqBO, result);
        SimpleDateFormat df = new SimpleDateFormat("HHmmss");
        String nowDateStr = df.format(new Date());
        Map<String, String> provinceTime = smcDicDictionaryAtomService.queryDictByPcode("PROVINCE_STOP_PICKING_TIME")
                .getStrMap();
        for (ScChannelGoodsDetailBO item : result.getChannelGoodsDetailList()) {
            item.setIsWhiteMaterial(dWhiteMaterialTraderBusiService.selectWhiteMaterial(item.getMatCode()));

            String key = "03".equals(reqBO.getOrderType()) ? item.getChannelWhId() + item.getMatCode() : item.getChannelWhId() + item.getOrderItemCode() + item.getMatCode();
            item.setSource(resultMap.get(key));

            if ("1".equals(reqBO.getOnlyCheckFlag())) {
                // This assumes every item has a result entry; a missing key fails here.
                for (SmcSourceDetailBO smcSourceDetailBO : resultMap.get(key)) {
                    // 判断是否超过截单时间
                    String stopPickingTime = "";
                    if (StringUtils.isNotBlank(smcSourceDetailBO.getStopPickingTime())) {
                        stopPickingTime = smcSourceDetailBO.getStopPickingTime();
                    } else if (provinceTime.containsKey(smcSourceDetailBO.getProvId())) {
                        stopPickingTime = provinceTime.get(smcSourceDetailBO.getProvId());
                    }
                    // Times are compared as HHmmss numbers with colons removed, so "18:30:00"
                    // becomes 183000. A warehouse's own stop time takes priority over the province
                    // dictionary value.
                    if (StringUtils.isNotBlank(stopPickingTime) && Long.valueOf(nowDateStr) > Long.valueOf(stopPickingTime.replace(":", ""))) {
                        result.setHouseCloseFlag("1");
                    }
                }
            }
        }
        log.info("寻源出参：" + JSONObject.toJSONString(result));

        // 处理混合发货
        dealCharmShipNum(result, reqBO);

        result.setRespCode("0000");
        result.setRespDesc("操作成功");

        long endTime = System.currentTimeMillis();
        addB2bOrderOperateStockHis(reqBO, result, "02", checkResult, (endTime - startTime));
        return result;
    }

    private void dealCharmShipNum(ScMatchChannelWarehouseAbilityRspBO rspBO, ScMatchChannelWarehouseAbilityReqBO reqBO) {
        if (null != reqBO.getMixShipNum()) {
            // 入参总数量
            Long reqNum = reqBO.getChannelGoodsDetailList().stream().mapToLong(ScChannelGoodsDetailBO::getNum).sum();
            log.info("b2b寻源入参数量" + reqNum);
            // 出参总数量
            Long rspNum = rspBO.getChannelGoodsDetailList().stream().mapToLong(bo ->
                    CollectionUtils.isEmpty(bo.getSource()) ? 0L :
                            bo.getSource().stream().mapToLong(SmcSourceDetailBO::getNum).sum()
            ).sum();
            log.info("b2b寻源出参数量" + rspNum);
            // 未全部满足时，出参数量不能低于最低发货数量
            if (reqNum.longValue() != rspNum.longValue() && rspNum < reqBO.getMixShipNum()) {
                throw new SmcBusinessException("9999", "不满足最低发货数量!");
            }
        }
    }

    private void dealParamWhId(ScMatchChannelWarehouseAbilityReqBO reqBO) {
        reqBO.getChannelGoodsDetailList().forEach(item -> {
            // Both the SCM factory and the stock address must be present; otherwise the item keeps
            // its given warehouse id.
            if (!StringUtils.isEmpty(item.getScmFactory()) && !StringUtils.isEmpty(item.getScmStockAddr())) {
                StockhouseInfoPO stockhouseInfoPO = new StockhouseInfoPO();
                stockhouseInfoPO.setScmFactory(item.getScmFactory());
                stockhouseInfoPO.setScmStockAddr(item.getScmStockAddr());
                // Only warehouses with ecDeliverFlag "1" are matched, and no match aborts the
                // request.
                stockhouseInfoPO.setEcDeliverFlag("1");
                StockhouseInfoPO stockhouseInfoPO1 = stockhouseInfoMapper.getModelBy(stockhouseInfoPO);
                if (stockhouseInfoPO1 == null) {
                    throw new SmcBusinessException("9999", "根据scm工厂和scm库存地点未找到实体仓！");
                }
                item.setWhId(stockhouseInfoPO1.getStorehouseId());
            }
        });
        log.info("处理后的参数:{}", reqBO.toString());

    }

    /**
     * 根据参数，返回所有渠道仓中商品对应的实体仓出库信息
     *
     * @param relationMapNoAll 关系，key:渠道仓id+子订单编码+物料编码，value:实体仓关系信息集合
     * @param saleNumMap       实时可售数量
     * @param channelMatMap    客户需求量
     * @param logisticMap      key:实体仓，value:物流时长
     * @return key:渠道仓id+子订单编码+物料编码，value:实体仓出库信息对象
     */
    private Map<String, List<SmcSourceDetailBO>> anothOut(Map<String, List<StockhouseInfoPO>> relationMapNoAll,
                                                          Map<String, Long> saleNumMap,
                                                          Map<String, Long> channelMatMap,
                                                          Map<Long, Long> logisticMap, String orderType,
                                                          ScMatchChannelWarehouseAbilityReqBO reqBO) {
        Map<String, List<SmcSourceDetailBO>> map = new HashMap<>();
        try {
            relationMapNoAll.entrySet().forEach(item -> {
                item.getValue().forEach(detail -> {
                    // Warehouses with no logistics entry get 99, which sorts them behind the ones
                    // that have a known distance.
                    detail.setReceiptSort(logisticMap.containsKey(detail.getStorehouseId()) ? logisticMap.get(detail.getStorehouseId()) : Long.valueOf(99L));
                });
                // 优先按库房类型，在按收货距离（数字越小排在越前）
                Collections.sort(item.getValue(), Comparator.comparing(StockhouseInfoPO::getRelationshipType) // 仓库类型
                        .thenComparing(StockhouseInfoPO::getReceiptSort));  // 实体仓距离
                // The remaining demand for this key. A missing key gives null, which fails at the
                // first comparison and is rewrapped as "0013".
                Long saleNum = channelMatMap.get(item.getKey());
                for (StockhouseInfoPO stockhouseInfoPO : item.getValue()) {
                    // Once the remaining demand reaches zero, every later warehouse in the sorted
                    // list is skipped, so stock is only taken from the highest-ranked warehouses
                    // that are needed.
                    if (lastNum.equals(saleNum)) {
                        continue;
                    }
                    // This key is built by adding the two ids as numbers and then appending the
                    // material code, so logical 3 + real 4 + "M1" gives "7M1". It must match the
                    // key format built by getLogicalReal.
                    String key = stockhouseInfoPO.getLogicalWhId().longValue() + stockhouseInfoPO.getStorehouseId().longValue() + stockhouseInfoPO.getMatCode();
                    String realKey = stockhouseInfoPO.getStorehouseId() + stockhouseInfoPO.getMatCode();

                    Set<String> matCodes = new HashSet<>();
                    matCodes.add(stockhouseInfoPO.getMatCode());
                    List<Long> logicalWhIds = new ArrayList<>();
                    logicalWhIds.add(stockhouseInfoPO.getLogicalWhId());
                    Set<Long> realIds = new HashSet<>();
                    realIds.add(stockhouseInfoPO.getStorehouseId());


                    Map<String, StockInfoPO> realStockMap = getRealStock(matCodes, realIds); // PR可用量,EC可用量，可销售量
                    SmcStockChannelInfoBO channelStockBO = getChannelStock(stockhouseInfoPO.getChannelWhId(), stockhouseInfoPO.getMatCode());

                    Map<String, Long> logicalReal = getLogicalReal(logicalWhIds, realIds, matCodes); //逻辑仓和实体仓
                    Long unsaleNum = 0L;
                    if (logicalReal.containsKey(key) && realStockMap.containsKey(realKey)) {
                        if ("0".equals(stockhouseInfoPO.getRelationshipType())) {
                            // For relationship type "0", the quantity is the smallest of three
                            // values: the channel EC available quantity, the logical-real relation
                            // quantity and the real warehouse unsale quantity. For example, 10, 7
                            // and 5 give 5.
                            unsaleNum = channelStockBO.getEcAvalibleNum().compareTo(logicalReal.get(key)) > 0 ?
                                    logicalReal.get(key) : channelStockBO.getEcAvalibleNum();
                            unsaleNum = unsaleNum.compareTo(realStockMap.get(realKey).getUnsaleNum()) > 0 ?
                                    realStockMap.get(realKey).getUnsaleNum() : unsaleNum;
                        } else {
                            // For any other relationship type, the channel stock is not consulted;
                            // only the real warehouse unsale quantity and the logical-real
                            // relation quantity are compared.
                            unsaleNum = realStockMap.get(realKey).getUnsaleNum().compareTo(logicalReal.get(key)) > 0 ?
                                    logicalReal.get(key) : realStockMap.get(realKey).getUnsaleNum();
                        }
                        log.debug("可售数量：" + unsaleNum);
                        // A quantity of zero adds no source line. Negative quantities are skipped
                        // as well, so the remaining demand never grows.
                        if (!lastNum.equals(unsaleNum) && unsaleNum >= 0L) {
                            Long outNum = saleNum.compareTo(unsaleNum) > 0 ? unsaleNum : saleNum;
                            SmcSourceDetailBO result = new SmcSourceDetailBO();
                            result.setLogicalWhId(stockhouseInfoPO.getLogicalWhId());
                            result.setNum(outNum);
                            result.setScmFactory(realStockMap.get(realKey).getScmFactory());
                            result.setScmStockAddr(realStockMap.get(realKey).getScmStockAddr());
                            result.setRealWhIdName(realStockMap.get(realKey).getStorehouseName());
                            result.setRealWhId(realStockMap.get(realKey).getStorehouseId());
                            result.setStopPickingTime(realStockMap.get(realKey).getStopPickingTime());
                            result.setProvId(realStockMap.get(realKey).getProvId());
                            result.setProManageFlag(realStockMap.get(realKey).getProManageFlag());
                            result.setStorehouseType(realStockMap.get(realKey).getSaleType());
                            List<SmcSourceDetailBO> list = map.containsKey(item.getKey()) ?
                                    map.get(item.getKey()) : new ArrayList<>();
                            list.add(result);
                            map.put(item.getKey(), list);
                            // When only checking, source lines are still produced but no stock is
                            // deducted. Each deduction happens inside the loop, so an exception
                            // thrown later in the same request leaves the earlier deductions in
                            // place.
                            if (!lastNum.equals(outNum) && outNum > 0L && !"1".equals(reqBO.getOnlyCheckFlag())) {
                                outStock(stockhouseInfoPO, outNum, reqBO, channelStockBO.getChannelStockId());
                            }
                            // The remaining demand drops by what this warehouse supplied. For
                            // example, a demand of 8 against 5 available leaves 3 for the next
                            // warehouse.
                            saleNum = saleNum - outNum;
                        }
                    }
                }
                // For order type "01", every item must be fully covered. Any shortfall aborts the
                // whole search, including items already processed.
                if ("01".equals(orderType) && saleNum != 0L) {
                    // 全部发货时库存不足，抛异常
                    throw new SmcDoSelfBusinessException("0013", "全部发货，库存数量不足",
                            item.getKey(), null);
                }
            });
        } catch (SmcDoSelfBusinessException e) {
            throw e;
        } catch (Exception e) {
            log.error(e.getMessage());
            e.printStackTrace();
            throw new SmcBusinessException("0013", e.getMessage());
        }
        return map;
    }

    private void outStock(StockhouseInfoPO stockhouseInfoPO, Long outNum, ScMatchChannelWarehouseAbilityReqBO reqBO, Long stockId) {

        Map<String, Long> saleNumMap = new HashMap<>();
        // The real warehouse deduction is keyed by material code, with outNum as the quantity.
        saleNumMap.put(stockhouseInfoPO.getMatCode(), outNum);
        List<SmcStockChannelInfoPO> channelInfoPOS = new ArrayList<>();
        Map<String, List<SmcStockLogicalInfoPO>> logicalMap = new HashMap<>();
        SmcMatchWhReqBO bo = new SmcMatchWhReqBO();
        bo.setOrderId(reqBO.getOrderId());
        bo.setChannelWhId(stockhouseInfoPO.getChannelWhId());
        Set<String> matCodes = new HashSet<>();
        matCodes.add(stockhouseInfoPO.getMatCode());
        List<SmcMatchWhDetailBO> list = new ArrayList<>();
        SmcMatchWhDetailBO smcMatchWhDetailBO = new SmcMatchWhDetailBO();
        smcMatchWhDetailBO.setMatCode(stockhouseInfoPO.getMatCode());
        smcMatchWhDetailBO.setOperNum(outNum);
        list.add(smcMatchWhDetailBO);
        bo.setDetails(list);

        // Relationship type "1" deducts PR quantities; every other type deducts EC quantities at
        // the channel, logical and real levels.
        Boolean prFlag = "1".equals(stockhouseInfoPO.getRelationshipType());
        SmcStockChannelInfoPO smcStockChannelInfoPO = new SmcStockChannelInfoPO();
        SmcStockLogicalInfoPO smcStockLogicalInfoPO = new SmcStockLogicalInfoPO();
        List<SmcStockLogicalInfoPO> logicalStockPOs = new ArrayList<>();
        smcStockChannelInfoPO.setMatCode(stockhouseInfoPO.getMatCode());
        smcStockLogicalInfoPO.setMatCode(stockhouseInfoPO.getMatCode());
        smcStockChannelInfoPO.setChannelWhId(stockhouseInfoPO.getChannelWhId());
        smcStockChannelInfoPO.setChannelStockId(stockId);
        smcStockLogicalInfoPO.setLogicalWhId(stockhouseInfoPO.getLogicalWhId());
        if (prFlag) {
            smcStockChannelInfoPO.setPrAvalibleNum(outNum);
            smcStockLogicalInfoPO.setPrAvalibleNum(outNum);
        } else {
            smcStockChannelInfoPO.setEcAvalibleNum(outNum);
            smcStockLogicalInfoPO.setEcAvalibleNum(outNum);
        }
        channelInfoPOS.add(smcStockChannelInfoPO);
        logicalStockPOs.add(smcStockLogicalInfoPO);
        // The deduction runs at the channel level, then the logical level, then the real warehouse
        // level, all for the same outNum.
        modifyChannelLockNum(channelInfoPOS, reqBO);
        modifyLogicalStockNum(logicalStockPOs, reqBO);
        modifyRealStockNum(stockhouseInfoPO.getStorehouseId(), saleNumMap, "02", stockhouseInfoPO.getLogicalWhId(), prFlag, null);
    }
}
