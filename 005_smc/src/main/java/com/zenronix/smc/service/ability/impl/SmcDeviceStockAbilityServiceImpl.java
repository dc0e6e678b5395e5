/*
 * Handles device stock in three ways: it aligns a physical warehouse's recorded stock with a
 * comparison result, it re-sources orders through the warehouse matching service, and it runs B2B
 * sourcing. B2B sourcing finds, for each channel warehouse and material, the physical warehouses
 * that can supply it. queryStockAndLine drives that path: it aligns stock for every requested
 * warehouse, groups request lines by channel warehouse, totals quantities and reads per-province
 * sales restrictions. It then fetches candidate warehouses, ranks them by relationship type and
 * logistics receipt order, and keeps those with both a real stock row and a logical-to-real
 * relation. Intermediate maps are keyed by concatenating ids and material codes as strings, so
 * each lookup must rebuild the key in exactly the form used to store it.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSONObject;
import com.cmdc.smc.sc.api.bo.ChannelReqBO;
import com.cmdc.smc.sc.api.bo.ScChannelGoodsDetailBO;
import com.cmdc.smc.sc.api.bo.ScMatchChannelWarehouseAbilityReqBO;
import com.cmdc.smc.sc.api.bo.ScMatchChannelWarehouseAbilityRspBO;
import com.cmdc.smc.sc.api.bo.SmcSourceDetailBO;
import com.cmdc.smc.sc.api.bo.SmcStockChannelInfoBO;
import com.cmdc.smc.sc.api.service.busi.ScStockChannelBusiService;
import com.zenronix.newretail.toolkit.bo.RspBaseBO;
import com.zenronix.newretail.toolkit.bo.RspPageBaseBO;
import com.zenronix.smc.ability.SmcDeviceStockAbilityService;
import com.zenronix.smc.ability.bo.QryStockComparisonReqBO;
import com.zenronix.smc.ability.bo.QryStockComparisonRspBO;
import com.zenronix.smc.ability.bo.SmcDeliverGoodsReqBO;
import com.zenronix.smc.api.ability.bo.StockRealLogicalRelationBO;
import com.zenronix.smc.api.ability.bo.StockRealLogicalRelationListReqBO;
import com.zenronix.smc.dao.ProvGoodsInfoMapper;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.dao.StockRealLogicalRelationMapper;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.dao.StockhouseLogisticsLimitMapper;
import com.zenronix.smc.dao.StockhouseSalesWhiteMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.ProvGoodsInfoPO;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.po.StockhouseLogisticsLimitPO;
import com.zenronix.smc.po.StockhouseSalesWhitePO;
import com.zenronix.smc.service.busi.SmcDeliverGoodsBusiService;
import com.zenronix.smc.service.busi.SmcDeviceStockBusiService;
import com.zenronix.smc.service.busi.SmcMatchWarehouseBusiService;
import com.zenronix.smc.service.busi.SmcQryStockComparisonBusiService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Registered as an HSF provider of SmcDeviceStockAbilityService under the service version and
 * group given in the annotation.
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "XLS_DEV", serviceInterface = SmcDeviceStockAbilityService.class)
public class SmcDeviceStockAbilityServiceImpl implements SmcDeviceStockAbilityService {


    private static final Logger log = LoggerFactory.getLogger(SmcDeviceStockAbilityServiceImpl.class);
    @Autowired
    private ProvGoodsInfoMapper provGoodsInfoMapper;
    @Autowired
    private StockhouseSalesWhiteMapper stockhouseSalesWhiteMapper;
    @Autowired
    private StockhouseInfoMapper stockhouseInfoMapper;
    private static final List<String> saleTypes = Arrays.asList("01");
    @Autowired
    private StockhouseLogisticsLimitMapper stockhouseLogisticsLimitMapper;
    @Autowired
    private ScStockChannelBusiService scStockChannelBusiService;
    @Autowired
    private StockRealLogicalRelationMapper stockRealLogicalRelationMapper;
    @Autowired
    private SmcQryStockComparisonBusiService smcQryStockComparisonBusiService;
    @Autowired
    private StockInfoMapper stockInfoMapper;
    @Autowired
    private SmcDeliverGoodsBusiService smcDeliverGoodsBusiService;
    @Autowired
    private SmcDeviceStockBusiService smcDeviceStockBusiService;
    @Autowired
    private SmcMatchWarehouseBusiService smcMatchWarehouseBusiService;
    /**
     * Zero-quantity sentinel: anothOut skips every candidate warehouse of a channel-and-material
     * key whose summed requested quantity equals this value.
     */
    private static final Long lastNum = 0L;

    /**
     * Runs the stock comparison for one warehouse, turns each difference into a
     * material-code-to-quantity entry and hands them to the deliver-goods service for alignment
     * and redistribution. When there are no diffs nothing is sent and success is still returned.
     */
    @Override
    public RspBaseBO modifyStockToSame(QryStockComparisonReqBO reqBO) {
        log.debug("实体仓库存拉齐入参" + JSONObject.toJSONString(reqBO));
        // An empty material list means the whole warehouse is compared, and only then are timing
        // and error messages logged; sourceBefore always passes a list with at least one entry, so
        // its calls log nothing here.
        Boolean logFlag = false;
        if (CollectionUtils.isEmpty(reqBO.getMaterialCodeList())) {
            logFlag = true;
        }
        long start1 = System.currentTimeMillis();
        RspBaseBO result = new RspBaseBO();
        QryStockComparisonRspBO back = smcQryStockComparisonBusiService.qryInventoryComparison(reqBO);
        long end1 = System.currentTimeMillis();
        if (logFlag) {
            log.info(reqBO.getStorehouseId() + "库存查询差异比对结果:" + back.getRespDesc() + ",耗时(ms):" + (end1 - start1));
        }
        if (!CollectionUtils.isEmpty(back.getDiffs())) {
            SmcDeliverGoodsReqBO req = new SmcDeliverGoodsReqBO();
            Map<String, Long> diffMap = new HashMap<>();
            back.getDiffs().forEach(item -> {
                // numDiff is a string parsed to a Long; a non-numeric value throws
                // NumberFormatException, which this method does not catch. If two diffs share a
                // material code, the later one overwrites the earlier.
                diffMap.put(item.getMaterialCode(), Long.parseLong(item.getNumDiff()));
            });
            req.setMatCodeDiffNumMap(diffMap);
            req.setStorehouseId(reqBO.getStorehouseId());
            try {
                smcDeliverGoodsBusiService.laqiStockAndDeliverGoods(req);
            } catch (SmcBusinessException e) {
                if (logFlag) {
                    log.error(reqBO.getStorehouseId() + "库存拉齐库存并分货异常,耗时:" + (end1 - start1), e);
                }
                // Business failures are rethrown with code 9999 and the original message only; the
                // caught exception is not attached as the cause.
                throw new SmcBusinessException("9999", e.getMessage());
            }
        }
        long end2 = System.currentTimeMillis();
        if (logFlag) {
            log.info(reqBO.getStorehouseId() + "库存拉齐库存并分货耗时:" + (end2 - end1) + ",整仓拉齐耗时:" + (end2 - start1));
        }
        result.setRespCode("0000");
        result.setRespDesc("操作成功");
        return result;
    }

    /**
     * Sets order type 03 and clears every line's logical warehouse id on the caller's own request
     * object, then delegates to getStockSourceNew, so the caller sees both changes after the call.
     */
    @Override
    public ScMatchChannelWarehouseAbilityRspBO modifyResource(ScMatchChannelWarehouseAbilityReqBO reqBO) {
        reqBO.setOrderType("03");
        reqBO.getChannelGoodsDetailList().forEach(item -> item.setLogicalWhId(null));
        return smcMatchWarehouseBusiService.getStockSourceNew(reqBO);
    }

    /**
     * Each response line gets hasLine 01 and its ranked source list when resultMap has an entry
     * for its channel warehouse id joined with its material code. Otherwise it gets hasLine 02 and
     * a null source. Alignment failures are swallowed in sourceBefore, so sourcing proceeds on
     * whatever stock is currently recorded.
     */
    @Override
    public ScMatchChannelWarehouseAbilityRspBO queryStockAndLine(ScMatchChannelWarehouseAbilityReqBO reqBO) {
        ScMatchChannelWarehouseAbilityRspBO result = new ScMatchChannelWarehouseAbilityRspBO();
        log.debug("B2B寻源接口入参：" + JSONObject.toJSONString(reqBO));
        // Runs before the lookups below so the stock rows read later in anothOut reflect the
        // alignment; any exception it meets is only logged at debug level.
        sourceBefore(reqBO);
        Map<Long, List<ScChannelGoodsDetailBO>> channelMap = getChannelMap(reqBO);
        Map<String, Long> channelMatMap = getChanneMatlMap(reqBO);
        Map<String, Long> saleMap = getSaleMap(reqBO);
        // Restrictions are looked up for the channel's province, using every material in the
        // request regardless of which channel asked for it.
        Map<String, String> matLimitMap = getLimitMap(saleMap.keySet(), reqBO.getChannelProvinceCode());
        Map<String, List<StockhouseInfoPO>> relationMap = getRelationLineMap(channelMap, channelMatMap, saleMap, matLimitMap, reqBO);
        Set<Long> realWhIdSet = getRealIdSet(relationMap);
        Map<Long, Long> logisticMap = getLogistics(realWhIdSet, reqBO.getOrgId(), reqBO.getAreaProvinceCode(), reqBO.getAreaCityCode());
        Map<String, List<SmcSourceDetailBO>> resultMap = new HashMap<>();
        resultMap = anothOut(relationMap, saleMap, channelMatMap, logisticMap, reqBO.getOrderType(), reqBO);
        // Spring's copyProperties copies references, so result shares the request's detail list,
        // and the loop below sets hasLine and source on the caller's own line objects.
        BeanUtils.copyProperties(reqBO, result);
        for (ScChannelGoodsDetailBO item : result.getChannelGoodsDetailList()) {
            // Example: channel warehouse 10 and material M1 give key "10M1", the same form
            // getChanneMatlMap and getRelationLineMap produce.
            String key = item.getChannelWhId() + item.getMatCode();
            if (resultMap.containsKey(key)) {
                item.setHasLine("01");
            } else {
                item.setHasLine("02");
            }
            item.setSource(resultMap.get(key));
        }
        log.debug("寻源出参：" + JSONObject.toJSONString(result));
        result.setRespCode("0000");
        result.setRespDesc("操作成功");
        return result;
    }

    /**
     * Groups request material codes by each line's physical warehouse id and aligns stock once per
     * warehouse. Lines without a whId land under a null key, which HashMap allows, so alignment is
     * also attempted with a null storehouse id. Because the whole loop sits inside the try, the
     * first failure stops alignment for every warehouse not yet processed.
     */
    private void sourceBefore(ScMatchChannelWarehouseAbilityReqBO reqBO) {
        try {
            Map<Long, List<String>> realMatMap = new HashMap<>();
            for (ScChannelGoodsDetailBO scChannelGoodsDetailBO : reqBO.getChannelGoodsDetailList()) {
                List<String> list = realMatMap.containsKey(scChannelGoodsDetailBO.getWhId()) ? realMatMap.get(scChannelGoodsDetailBO.getWhId()) : new ArrayList<>();
                // Repeated material codes for one warehouse are kept in the list as given.
                list.add(scChannelGoodsDetailBO.getMatCode());
                realMatMap.put(scChannelGoodsDetailBO.getWhId(), list);
            }
            realMatMap.entrySet().forEach(item -> {
                QryStockComparisonReqBO req = new QryStockComparisonReqBO();
                req.setStorehouseId(item.getKey());
                req.setMaterialCodeList(item.getValue());
                modifyStockToSame(req);
            });
        } catch (Exception e) {
            log.debug("拉齐并分货异常" + e.getMessage());
        }
    }


    /**
     * Builds the source list for each channel-and-material key from its candidate warehouses. Each
     * candidate costs two queries, one for its real stock row and one for its logical-to-real
     * relation. The requested quantity is never decremented, so every qualifying warehouse
     * appears, in ranked order.
     */
    private Map<String, List<SmcSourceDetailBO>> anothOut(Map<String, List<StockhouseInfoPO>> relationMap,
                                                          Map<String, Long> saleMap, Map<String, Long> channelMatMap,
                                                          Map<Long, Long> logisticMap, String orderType, ScMatchChannelWarehouseAbilityReqBO reqBO) {
        Map<String, List<SmcSourceDetailBO>> map = new HashMap<>();
        relationMap.entrySet().forEach(item -> {
            item.getValue().forEach(detail -> {
                // Receipt order comes from getLogistics; a warehouse with no logistics row gets
                // 99, placing it after any warehouse of the same relationship type whose receipt
                // order is below 99.
                detail.setReceiptSort(logisticMap.containsKey(detail.getStorehouseId()) ? logisticMap.get(detail.getStorehouseId()) : Long.valueOf(99L));
            });
            //根据RELATIONSHIPS_TYPE+Receiptsort升序排列
            Collections.sort(item.getValue(), Comparator.comparing(StockhouseInfoPO::getRelationshipType).thenComparing(StockhouseInfoPO::getReceiptSort));
            // Summed quantity from getChanneMatlMap; when it is zero every candidate for this key
            // is skipped, the key gets no entry, and the caller reports hasLine 02 for it.
            Long saleNum = channelMatMap.get(item.getKey());
            for (StockhouseInfoPO stockhouseInfoPO : item.getValue()) {
                if (lastNum.equals(saleNum)) {
                    continue;
                }
                // Example: logical 5, real 7 and material M1 give "57M1" and real key "7M1",
                // matching the keys getLogicalReal and getRealStock build.
                String key = stockhouseInfoPO.getLogicalWhId() + stockhouseInfoPO.getStorehouseId() + stockhouseInfoPO.getMatCode();
                String realKey = stockhouseInfoPO.getStorehouseId() + stockhouseInfoPO.getMatCode();
                Set<String> matCodes = new HashSet<>();
                matCodes.add(stockhouseInfoPO.getMatCode());
                List<Long> logicalWhIds = new ArrayList<>();
                logicalWhIds.add(stockhouseInfoPO.getLogicalWhId());
                Set<Long> realIds = new HashSet<>();
                realIds.add(stockhouseInfoPO.getStorehouseId());
                Map<String, StockInfoPO> realStockMap = getRealStock(matCodes, realIds);
                Map<String, Long> logicalReal = getLogicalReal(logicalWhIds, realIds, matCodes);
                Long unsaleNum = 0L;
                // A candidate is listed only when it appears in both maps; the quantity reported
                // is the real stock's unsaleNum, not the relation's available number.
                if (logicalReal.containsKey(key) && realStockMap.containsKey(realKey)) {
                    unsaleNum = realStockMap.get(realKey).getUnsaleNum();
                    SmcSourceDetailBO result = new SmcSourceDetailBO();
                    result.setLogicalWhId(stockhouseInfoPO.getLogicalWhId());
                    result.setNum(unsaleNum);
                    result.setScmFactory(realStockMap.get(realKey).getScmFactory());
                    result.setScmStockAddr(realStockMap.get(realKey).getScmStockAddr());
                    result.setRealWhIdName(realStockMap.get(realKey).getStorehouseName());
                    result.setRealWhId(realStockMap.get(realKey).getStorehouseId());
                    result.setProManageFlag(realStockMap.get(realKey).getProManageFlag());
                    result.setStorehouseType(realStockMap.get(realKey).getSaleType());
                    List<SmcSourceDetailBO> list = map.containsKey(item.getKey()) ? map.get(item.getKey()) : new ArrayList<>();
                    list.add(result);
                    map.put(item.getKey(), list);
                }
            }
        });
        return map;
    }

    /**
     * Maps physical warehouse id to its receipt sort order for the delivery area. An empty
     * province code, no warehouses or a failed query all give an empty map, and anothOut then
     * falls back to 99 for every warehouse. If several rows share a warehouse, the last one read
     * wins.
     */
    private Map<Long, Long> getLogistics(Set<Long> realWhIdSet, Long orgId, String provinceCode, String cityCode) {
        Map<Long, Long> map = new HashMap<>();
        if (StringUtils.isEmpty(provinceCode)) {
            return map;
        }
        if (CollectionUtils.isEmpty(realWhIdSet)) {
            return map;
        }
        List<StockhouseLogisticsLimitPO> limitPOS = null;
        try {
            // Only province code 400000 narrows the lookup by city; any other province is queried
            // with a null city.
            if ("400000".equals(provinceCode)) {
                limitPOS = stockhouseLogisticsLimitMapper.selectByWhIds(orgId, realWhIdSet, provinceCode, cityCode);
            } else {
                limitPOS = stockhouseLogisticsLimitMapper.selectByWhIds(orgId, realWhIdSet, provinceCode, null);
            }
        } catch (Exception e) {
            log.error("查询物流时效失败：" + e.getMessage());
            return map;
        }
        if (!CollectionUtils.isEmpty(limitPOS)) {
            limitPOS.forEach(item -> map.put(item.getStorehouseId(), item.getReceiptSort()));
        }
        return map;
    }

    /**
     * Union of every candidate physical warehouse id across all keys, which bounds the logistics
     * query.
     */
    private Set<Long> getRealIdSet(Map<String, List<StockhouseInfoPO>> relationMap) {
        Set<Long> set = new HashSet<>();
        relationMap.entrySet().forEach(item -> item.getValue().forEach(detail -> set.add(detail.getStorehouseId())));
        return set;
    }

    /**
     * Regroups candidates under their relation key followed by the storehouse id, e.g. key "10M1"
     * and warehouse 7 give "10M17".
     */
    private Map<String, List<StockhouseInfoPO>> getRealkeyMap(Map<String, List<StockhouseInfoPO>> relationMap) {
        Map<String, List<StockhouseInfoPO>> map = new HashMap<>();
        relationMap.entrySet().forEach(item -> item.getValue().forEach(detail -> {
            String key = item.getKey() + detail.getStorehouseId();
            List<StockhouseInfoPO> list = map.containsKey(key) ? map.get(key) : new ArrayList<>();
            list.add(detail);
            map.put(key, list);
        }));
        return map;
    }

    /**
     * Maps material code to its sales restriction value for the given province; a material with no
     * row is absent, which getRelationLineMap treats like any value other than 01.
     */
    private Map<String, String> getLimitMap(Set<String> matSet, String provinceCode) {
        Map<String, String> map = new HashMap<>();
        ProvGoodsInfoPO record = new ProvGoodsInfoPO();
        record.setProvId(provinceCode);
        record.setMaterialCodes(new ArrayList<>(matSet));
        List<ProvGoodsInfoPO> poList = provGoodsInfoMapper.getList(record);
        if (CollectionUtils.isNotEmpty(poList)) {
            poList.forEach(item -> map.put(item.getMaterialCode(), item.getSalesRestrictions()));
        }
        return map;
    }

    /**
     * Queries channel stock for one channel warehouse and material with paging on, returning the
     * first row, or an empty BO when no rows come back.
     */
    private SmcStockChannelInfoBO getChannelStock(Long channelWhId, String matCode) {
        SmcStockChannelInfoBO bo = new SmcStockChannelInfoBO();
        ChannelReqBO record = new ChannelReqBO();
        record.setMatCode(matCode);
        List<String> channelIds = new ArrayList<>();
        channelIds.add(channelWhId.toString());
        record.setChannelWhIds(channelIds);
        record.setPageQueryFlag(true);
        RspPageBaseBO<SmcStockChannelInfoBO> back = scStockChannelBusiService.selectChannel(record);
        if (CollectionUtils.isNotEmpty(back.getRows())) {
            bo = back.getRows().get(0);
        }
        return bo;
    }

    /**
     * Maps physical warehouse id concatenated with material code to its stock row; when rows
     * repeat a key, the last one read wins.
     */
    private Map<String, StockInfoPO> getRealStock(Set<String> matCodes, Set<Long> realIds) {
        Map<String, StockInfoPO> map = new HashMap<>();
        List<StockInfoPO> stockInfoPOS = stockInfoMapper.selectByMatAndWhId(matCodes, realIds);
        if (CollectionUtils.isNotEmpty(stockInfoPOS)) {
            stockInfoPOS.forEach(item -> {
                String key = item.getStorehouseId() + item.getMaterialCode();
                map.put(key, item);
            });
        }
        return map;
    }

    /**
     * Maps logical warehouse id, real warehouse id and material code, concatenated in that order,
     * to the relation's available number.
     */
    private Map<String, Long> getLogicalReal(List<Long> logicalIds, Set<Long> realwhIds, Set<String> materialIds) {
        Map<String, Long> map = new HashMap<>();
        StockRealLogicalRelationListReqBO bo = new StockRealLogicalRelationListReqBO();
        bo.setLogicalWhIds(logicalIds);
        bo.setRealWhIds(new ArrayList<>(realwhIds));
        bo.setMatCodes(new ArrayList<>(materialIds));
        List<StockRealLogicalRelationBO> stockRealLogicalRelationPOS = stockRealLogicalRelationMapper.qryStockRealLogicalRelationList(bo);
        if (!CollectionUtils.isEmpty(stockRealLogicalRelationPOS)) {
            stockRealLogicalRelationPOS.stream().forEach(item -> {
                String key = item.getLogicalWhId() + item.getRealWhId() + item.getMatCode();
                Long num = item.getAvalibleNum();
                map.put(key, num);
            });
        }
        return map;
    }

    /**
     * Collects candidate physical warehouses per channel warehouse and material, keyed by channel
     * warehouse id plus material code. Without an explicit warehouse, a material whose restriction
     * is 01 is looked up through the sales whitelist and any other through the sale types. A line
     * with a whId is looked up against that warehouse alone. One query is made per kept line of
     * channelMap, which has already dropped repeated materials within a channel.
     */
    private Map<String, List<StockhouseInfoPO>> getRelationLineMap(Map<Long, List<ScChannelGoodsDetailBO>> channelMap,
                                                                   Map<String, Long> channelMatMap, Map<String, Long> saleMap,
                                                                   Map<String, String> matLimitMap, ScMatchChannelWarehouseAbilityReqBO reqBO) {
        Map<String, List<StockhouseInfoPO>> map = new HashMap<>();
        // This set is shared by every channel entry and never cleared. Once one channel has an
        // item with a whId, every channel handled after it takes the explicit-warehouse branch,
        // where items with a null whId still use the whitelist or sale-type lookup.
        Set<Long> storehouseIdSet = new HashSet<>();
        channelMap.entrySet().forEach(item -> {
            List<StockhouseInfoPO> limitList = new ArrayList<>();
            item.getValue().forEach(value -> {
                if (value.getWhId() != null) {
                    storehouseIdSet.add(value.getWhId());
                }
            });
            if (storehouseIdSet.isEmpty()) {
                item.getValue().forEach(value -> {
                    if ("01".equals(matLimitMap.get(value.getMatCode()))) {
                        limitList.addAll(getLimitList(reqBO, item.getKey(), true, null, value.getMatCode()));
                    } else {
                        limitList.addAll(getLimitList(reqBO, item.getKey(), false, null, value.getMatCode()));
                    }
                });
            } else {
                item.getValue().forEach(value -> {
                    if (value.getWhId() == null) {
                        limitList.addAll(getLimitList(reqBO, item.getKey(), "01".equals(matLimitMap.get(value.getMatCode())), null, value.getMatCode()));
                        return;
                    }
                    List<Long> list = new ArrayList<>();
                    list.add(value.getWhId());
                    limitList.addAll(getLimitList(reqBO, item.getKey(), null, list, value.getMatCode()));
                });
            }
            if (CollectionUtils.isNotEmpty(limitList)) {
                limitList.forEach(limit -> {
                    // getLimitList has stamped each row with its material code, so this key
                    // matches the channelWhId-plus-matCode keys of getChanneMatlMap.
                    String key = item.getKey() + limit.getMatCode();
                    List<StockhouseInfoPO> list = map.containsKey(key) ? map.get(key) : new ArrayList<>();
                    list.add(limit);
                    map.put(key, list);
                });
            }
        });
        return map;
    }

    /**
     * Builds the storehouse query for one channel warehouse and material. A non-empty explicit
     * warehouse list takes precedence and sets flag 1. Otherwise hasLimit chooses between
     * whitelist ids and sale types 01, 04 and 06, so hasLimit must be non-null whenever the list
     * is empty. Activity type 01 excludes storehouse type 13. Any failure of the query or of
     * stamping the rows, a null result included, is rethrown as business error 0003.
     */
    private List<StockhouseInfoPO> getLimitList(ScMatchChannelWarehouseAbilityReqBO reqBO, Long channelWhId,
                                                Boolean hasLimit, List<Long> storehouseId, String matCode) {
        List<StockhouseInfoPO> list = new ArrayList<>();
        StockhouseInfoPO stockhouseInfoPO = new StockhouseInfoPO();
        stockhouseInfoPO.setNoChooseStorehouseType("01".equals(reqBO.getActType()) ? "13" : null);
        if (CollectionUtils.isNotEmpty(storehouseId)) {
            stockhouseInfoPO.setStorehouseIds(storehouseId);
            stockhouseInfoPO.setFlag("1");
        } else {
            if (hasLimit) {
                stockhouseInfoPO.setStorehouseIds(getSaleWairt(reqBO));
            } else {
                stockhouseInfoPO.setSaleTypes(Arrays.asList("01", "04", "06"));
            }
        }
        List<StockhouseInfoPO> pos = null;
        try {
            pos = stockhouseInfoMapper.selectCurrencyWhIdByChannelWhId(stockhouseInfoPO, channelWhId);
            pos.forEach(item -> {
                // Stamping matCode lets getRelationLineMap key each row by material and lets
                // anothOut query stock and relations for this material.
                item.setMatCode(matCode);
            });
        } catch (Exception e) {
            log.error("查询实体仓信息失败：" + e.getMessage());
            throw new SmcBusinessException("0003", "查询实体仓信息失败");
        }
        list.addAll(pos);
        return list;
    }

    /**
     * Returns the whitelisted warehouse ids registered for the channel id if there are any.
     * Otherwise it returns those registered for the channel's region when a channel province code
     * is given, and otherwise an empty list.
     */
    private List<Long> getSaleWairt(ScMatchChannelWarehouseAbilityReqBO reqBO) {
        List<Long> list = new ArrayList<>();
        List<StockhouseSalesWhitePO> stockhouseSalesWhitePOS = null;
        if (reqBO.getChannelId() != null) {
            log.debug("获取渠道商白名单信息[渠道商id]！");
            stockhouseSalesWhitePOS = stockhouseSalesWhiteMapper.selectByChannelIdAndWhIds(null, reqBO.getChannelId());
            if (CollectionUtils.isNotEmpty(stockhouseSalesWhitePOS)) {
                list = stockhouseSalesWhitePOS.stream().map(item -> item.getWhId()).collect(Collectors.toList());
                return list;
            }
        }
        if (!StringUtils.isEmpty(reqBO.getChannelProvinceCode())) {
            log.debug("获取渠道商白名单信息[区域限制]！");
            stockhouseSalesWhitePOS = stockhouseSalesWhiteMapper.selectByRegion(null, reqBO);
            if (CollectionUtils.isNotEmpty(stockhouseSalesWhitePOS)) {
                list = stockhouseSalesWhitePOS.stream().map(item -> item.getWhId()).collect(Collectors.toList());
            }
        }
        return list;
    }

    /**
     * Totals requested quantities per material across all channel warehouses, e.g. M1 with 2 in
     * channel 10 and 3 in channel 20 gives M1 = 5; only its key set feeds the restriction lookup.
     */
    private Map<String, Long> getSaleMap(ScMatchChannelWarehouseAbilityReqBO reqBO) {
        Map<String, Long> map = new HashMap<>();
        reqBO.getChannelGoodsDetailList().forEach(item -> {
            String key = item.getMatCode();
            Long num = map.containsKey(key) ? map.get(key) + item.getNum() : item.getNum();
            map.put(key, num);
        });
        return map;
    }

    /**
     * Keeps, for each channel warehouse, the first item and any later item whose material differs
     * from every material already kept. An item repeating a kept material is dropped, and so is
     * any item when its or the first item's material code is null. Quantities are totalled separately in
     * getChanneMatlMap.
     */
    private Map<Long, List<ScChannelGoodsDetailBO>> getChannelMap(ScMatchChannelWarehouseAbilityReqBO reqBO) {
        Map<Long, List<ScChannelGoodsDetailBO>> channelMap = new HashMap<>();
        reqBO.getChannelGoodsDetailList().forEach(item -> {
            Long key = item.getChannelWhId();
            List<ScChannelGoodsDetailBO> list = channelMap.containsKey(key) ? channelMap.get(key) : new ArrayList<>();
            if (CollectionUtils.isNotEmpty(list)) {
                if (item.getMatCode() == null || list.get(0) == null || list.get(0).getMatCode() == null) {
                } else if (list.stream().noneMatch(kept -> item.getMatCode().equals(kept.getMatCode()))) {
                    list.add(item);
                }
            } else {
                list.add(item);
            }
            channelMap.put(key, list);
        });
        return channelMap;
    }

    /**
     * 按渠道仓+物料汇总数量
     */
    private Map<String, Long> getChanneMatlMap(ScMatchChannelWarehouseAbilityReqBO reqBO) {
        Map<String, Long> map = new HashMap<>();
        reqBO.getChannelGoodsDetailList().forEach(item -> {
            // Example: channel warehouse 10 with material M1 on two lines of 2 and 3 gives "10M1"
            // = 5; a null material code yields the key "10null".
            String key = item.getChannelWhId() + item.getMatCode();
            Long num = map.containsKey(key) ? map.get(key) + item.getNum() : item.getNum();
            map.put(key, num);
        });
        return map;
    }
}
