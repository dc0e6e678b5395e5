/*
 * Finds the physical warehouses that can supply requested materials for channel warehouses, and
 * compares their SMC stock with SCM quantities. querySourceHouse validates the request and groups
 * goods details by channel warehouse and sales restriction. For each group, findStore calls
 * outStock, which chains getChannelInfo, getRealWhInfosByChannel and getRealWhStockInfos to build
 * per-material warehouse lists; these are written back as sources on the response details.
 * querySmcStockByScmStock uses those sources, or a single given warehouse, to load SMC stock rows
 * and match them against an SCM material query in getScmStock. modifyStockByScmStock passes the
 * resulting differences to a business service, and failures surface as SmcBusinessException with
 * short codes.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSONObject;
import com.cmdc.smc.sc.api.bo.ScChannelGoodsDetailBO;
import com.cmdc.smc.sc.api.bo.ScMatchChannelWarehouseAbilityReqBO;
import com.cmdc.smc.sc.api.bo.ScMatchChannelWarehouseAbilityRspBO;
import com.cmdc.smc.sc.api.bo.SmcSourceDetailBO;
import com.cmdc.smc.sc.api.service.dao.SmcStockChannelInfoDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockLogicalInfoDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockhouseLogicalInfoDAO;
import com.cmdc.smc.sc.api.service.dao.StockhouseBrandRelationMapper;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockChannelInfoPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockLogicalInfoPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockhouseLogicalInfoPO;
import com.zenronix.externalinter.busi.bo.QueryMaterialZsdif005RfcRspBO;
import com.zenronix.externalinter.busi.bo.QueryMaterialZsdif005RfcTypeReqBO;
import com.zenronix.externalinter.busi.bo.QueryMaterialZsdif005S002BO;
import com.zenronix.externalinter.busi.bo.QueryMatnrialTableOfZsdif005S002BO;
import com.zenronix.externalinter.busi.service.SCMQueryMaterialService;
import com.zenronix.newretail.toolkit.bo.RspBaseBO;
import com.zenronix.smc.ability.SmcStockSyncFromScmAbilityService;
import com.zenronix.smc.api.ability.bo.ScmStockDiffeInfoBO;
import com.zenronix.smc.api.ability.bo.SmcMatchWhReqBO;
import com.zenronix.smc.api.ability.bo.SmcStockHouseBO;
import com.zenronix.smc.api.ability.bo.StockRealLogicalRelationBO;
import com.zenronix.smc.api.ability.bo.StockRealLogicalRelationListReqBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.api.commodity.SmcIntfSelectSkuAndSupListService;
import com.zenronix.smc.bo.commodity.SmcIntfSelectSkuAndSupListReqBO;
import com.zenronix.smc.bo.commodity.SmcIntfSelectSkuAndSupListRspBO;
import com.zenronix.smc.dao.OrganizationMapper;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.dao.StockRealLogicalRelationMapper;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.dao.StockhouseLogisticsLimitMapper;
import com.zenronix.smc.dao.StockhouseSalesWhiteMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.OrganizationPO;
import com.zenronix.smc.po.StockInfoBusiPO;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.po.StockhouseLogisticsLimitPO;
import com.zenronix.smc.po.StockhouseSalesWhitePO;
import com.zenronix.smc.service.busi.SmcStockSyncFromScmAbilityBusiService;

import java.math.BigDecimal;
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
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Published as an HSF provider under the shown version and group, so remote callers reach these
 * methods through SmcStockSyncFromScmAbilityService.
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "XLS_DEV", serviceInterface = SmcStockSyncFromScmAbilityService.class)
public class SmcStockSyncFromScmAbilityServiceImpl implements SmcStockSyncFromScmAbilityService {
    private static final Logger log = LoggerFactory.getLogger(SmcStockSyncFromScmAbilityServiceImpl.class);

    @Autowired
    private SmcIntfSelectSkuAndSupListService smcIntfSelectSkuAndSupListService;
    @Autowired
    private StockhouseInfoMapper stockhouseInfoMapper;
    @Autowired
    private StockhouseBrandRelationMapper stockhouseBrandRelationMapper;
    @Autowired
    private OrganizationMapper organizationMapper;
    @Autowired
    private SmcStockChannelInfoDAO smcStockChannelInfoDAO;
    @Autowired
    private StockRealLogicalRelationMapper stockRealLogicalRelationMapper;
    @Autowired
    private StockInfoMapper stockInfoMapper;
    @Autowired
    private StockhouseSalesWhiteMapper stockhouseSalesWhiteMapper;
    @Autowired
    private SmcStockhouseLogicalInfoDAO smcStockhouseLogicalInfoDAO;
    /**
     * Receives the difference rows built by modifyStockByScmStock; applying them to stock is left
     * to this service.
     */
    @Autowired
    private SmcStockSyncFromScmAbilityBusiService smcStockSyncFromScmAbilityBusiService;
    @Autowired
    private SmcStockLogicalInfoDAO smcStockLogicalInfoDAO;
    /**
     * SCM material query used by getScmStock; the quantities it returns are compared with the SMC
     * unsale counts.
     */
    @Autowired
    private SCMQueryMaterialService sCMQueryMaterialService;
    @Autowired
    private StockhouseLogisticsLimitMapper stockhouseLogisticsLimitMapper;
    /**
     * Sale types used when a group has no sales restriction; restricted groups query sale types
     * 01, 02 and 04 instead.
     */
    private static final List<String> saleTypes = Arrays.asList(new String[]{"01"});


    @Override
    public ScMatchChannelWarehouseAbilityRspBO querySourceHouse(ScMatchChannelWarehouseAbilityReqBO reqBO) {
        ScMatchChannelWarehouseAbilityRspBO result = new ScMatchChannelWarehouseAbilityRspBO();
        checkSourceParams(reqBO);
        // The response takes the request's properties, including the goods detail list that
        // findStore later fills with sources, so this copy must happen before the search.
        BeanUtils.copyProperties(reqBO, result);
        Map<String, List<ScChannelGoodsDetailBO>> channelMap = new HashMap<>();
        OrganizationPO record = new OrganizationPO();
        record.setOrgId(reqBO.getOrgId());
        // Only the organization's province code is read from this record, later in findStore.
        OrganizationPO orga = organizationMapper.getRecord(record);
        reqBO.getChannelGoodsDetailList().forEach(item -> {
            // Details sharing a channel warehouse and sales restriction are searched together. For
            // example, two materials on warehouse 1001 with restriction "1" share key "1001_1",
            // while a null restriction gives "1001_null".
            String key = item.getChannelWhId() + "_" + item.getSalesRestriction();
            List<ScChannelGoodsDetailBO> list = channelMap.containsKey(key) ? channelMap.get(key) : new ArrayList<>();
            list.add(item);
            if (!CollectionUtils.isEmpty(list)) {
                channelMap.put(key, list);
            }
        });
        if (!channelMap.isEmpty()) {
            try {
                //进入找实体仓流程
                findStore(reqBO, result, channelMap, orga);
            } catch (Exception e) {
                log.error("无销售限制的寻源失败：", e);
                throw new SmcBusinessException("0004", "无销售限制的寻源失败：" + e.getMessage());
            }
        }
        log.debug("寻源出参：" + JSONObject.toJSONString(result));
        result.setRespCode("0000");
        result.setRespDesc("操作成功");
        return result;
    }

    @Override
    public SmcRspPageBaseBO<ScmStockDiffeInfoBO> querySmcStockByScmStock(ScMatchChannelWarehouseAbilityReqBO reqBO) {
        SmcRspPageBaseBO<ScmStockDiffeInfoBO> result = new SmcRspPageBaseBO<>();
        List<ScmStockDiffeInfoBO> rows = new ArrayList<>();
        Map<String, Set<Long>> matMap = new HashMap<>();
        if (reqBO.getWhId() == null) {
            //传物料和数量，寻源
            ScMatchChannelWarehouseAbilityRspBO back = querySourceHouse(reqBO);
            if (!back.getChannelGoodsDetailList().isEmpty()) {
                back.getChannelGoodsDetailList().forEach(item -> {
                    if (!item.getSource().isEmpty()) {
                        item.getSource().forEach(item1 -> {
                            // A material appearing in several details gathers the real warehouses
                            // of all its sources into one set, so each warehouse is queried only
                            // once per material.
                            Set<Long> houseSet = matMap.containsKey(item.getMatCode()) ? matMap.get(item.getMatCode()) : new HashSet<>();
                            houseSet.add(item1.getRealWhId());
                            matMap.put(item.getMatCode(), houseSet);
                        });
                    }
                });
            }
        } else {
            //传物料和库存地点查询
            if (!reqBO.getChannelGoodsDetailList().isEmpty()) {
                // One set instance is shared by every material; this works because the set is only
                // read afterwards.
                Set<Long> set = new HashSet<>();
                set.add(reqBO.getWhId());
                reqBO.getChannelGoodsDetailList().forEach(item -> matMap.put(item.getMatCode(), set));
            }
        }
        if (!matMap.isEmpty()) {
            for (Map.Entry<String, Set<Long>> map : matMap.entrySet()) {
                if (CollectionUtils.isNotEmpty(map.getValue())) {
                    //查询Smc库存
                    List<StockInfoPO> list = getSmcStock(map.getKey(), map.getValue());
                    //查询Scm库存
                    List<ScmStockDiffeInfoBO> returnlist = getScmStock(list);
                    rows.addAll(returnlist);
                }
            }
        }
        result.setRows(rows);
        result.setRespCode("0000");
        result.setRespDesc("操作成功");
        return result;
    }

    @Override
    public RspBaseBO modifyStockByScmStock(ScMatchChannelWarehouseAbilityReqBO reqBO) {
        //查询两边库存
        List<ScmStockDiffeInfoBO> back = querySmcStockByScmStock(reqBO).getRows();
        return smcStockSyncFromScmAbilityBusiService.modifyStockByScmStock(back);
    }

    /**
     * Asks SCM for the quantity of each SMC stock row's factory, storage location and material. A
     * row is returned only where SCM answers with a non-empty quantity for a triple that SMC also
     * holds.
     */
    private List<ScmStockDiffeInfoBO> getScmStock(List<StockInfoPO> list) {
        List<ScmStockDiffeInfoBO> back1 = new ArrayList<>();
        QueryMaterialZsdif005RfcTypeReqBO req = new QueryMaterialZsdif005RfcTypeReqBO();
        QueryMatnrialTableOfZsdif005S002BO tInput = new QueryMatnrialTableOfZsdif005S002BO();
        List<QueryMaterialZsdif005S002BO> item = new ArrayList<>();
        list.forEach(mat -> {
            QueryMaterialZsdif005S002BO bo = new QueryMaterialZsdif005S002BO();
            bo.setVkorg(mat.getScmFactory());
            bo.setLgort(mat.getScmStockAddr());
            bo.setMatnr(mat.getMaterialCode());
            item.add(bo);
        });
        Map<String, StockInfoPO> map = new HashMap<>();
        list.stream().forEach(item1 -> {
            // The key joins factory, location and material with no separator, and the SCM output
            // is matched with the same joining, so both sides must use identical text. When two
            // SMC rows share a triple, the later one wins.
            String key = item1.getScmFactory() + item1.getScmStockAddr() + item1.getMaterialCode();
            map.put(key, item1);
        });
        tInput.setItem(item);
        req.settInput(tInput);
        log.debug("查询scm库存入参：" + JSONObject.toJSONString(req));
        // A single remote call covers every stock row of the material; an empty SMC list still
        // sends a request with no items.
        QueryMaterialZsdif005RfcRspBO back = sCMQueryMaterialService.queryKeyongMaterial(req); //scm库存
        log.debug("scm返回库存数量：" + JSONObject.toJSONString(back));
        // SCM items with an empty quantity, or with a triple unknown to SMC, are dropped. SMC rows
        // that SCM does not return produce no row at all.
        if (!CollectionUtils.isEmpty(back.gettOutput().getItem())) {
            back.gettOutput().getItem().forEach((item1) -> {
                if (!StringUtils.isEmpty(item1.getMenge())) {
                    String key = item1.getVkorg() + item1.getLgort() + item1.getMatnr();
                    if (map.containsKey(key)) {
                        StockInfoPO po = map.get(key);
                        // The quantity must be numeric text; otherwise BigDecimal throws and the
                        // whole query fails.
                        BigDecimal num = new BigDecimal(item1.getMenge());
                        ScmStockDiffeInfoBO bo = new ScmStockDiffeInfoBO();
                        bo.setStorehouseId(po.getStorehouseId().toString());
                        bo.setMaterialCode(po.getMaterialCode());
                        bo.setSaleOrg(po.getScmFactory());
                        bo.setScmStockAddr(po.getScmStockAddr());
                        bo.setSmcStockNum(po.getUnsaleNum());
                        bo.setScmStockNum(num.longValue());
                        // The difference is SMC minus SCM, after truncating SCM's quantity to a
                        // whole number. For example, SMC unsale 10 with SCM "7.5" gives SCM 7 and
                        // difference 3, while SCM "12" gives -2.
                        bo.setDiffNum(po.getUnsaleNum() - num.longValue());
                        bo.setStorehouseName(po.getStorehouseName());
                        back1.add(bo);
                    }
                }
            });
        }
        return back1;
    }

    /**
     * Loads SMC stock rows for one material across the given physical warehouses, using the same
     * mapper query as manual stock adjustments.
     */
    private List<StockInfoPO> getSmcStock(String matcode, Set<Long> realWhId) {
        StockInfoBusiPO record = new StockInfoBusiPO();
        record.setStorehouseIds(new ArrayList<>(realWhId));
        record.setMaterialCode(matcode);
        return stockInfoMapper.getStockWhenManuallyOperateRedisNum(record);
    }

    /**
     * 寻源找到实体仓库
     *
     * @param reqBO
     * @param result
     * @param channelWaritMap
     * @param orga
     */
    private void findStore(ScMatchChannelWarehouseAbilityReqBO reqBO, ScMatchChannelWarehouseAbilityRspBO result, Map<String, List<ScChannelGoodsDetailBO>> channelWaritMap, OrganizationPO orga) {
        // For each group, looks up warehouse stock through outStock and writes the results back as
        // source lists onto the response details of that same group.
        Set<Long> storehouseIds = new HashSet<>();
        channelWaritMap.entrySet().forEach(item -> {
            // A key of two characters or fewer leaves the channel warehouse id at 0. Validation
            // makes the id non-null, so real keys such as "1_null" are always longer.
            Long channelWhId = 0L;
            // Keys are built as channelWhId + "_" + salesRestriction. The text before the first
            // "_" is the channel warehouse id, e.g. "1001_1" or "1001_null" becomes "1001".
            if (!org.apache.commons.lang3.StringUtils.isEmpty(item.getKey()) && item.getKey().length() > 2) {
                String channelWhIdStr = item.getKey().substring(0, item.getKey().indexOf("_"));
                channelWhId = Long.parseLong(channelWhIdStr);
            }
            // The whole request is passed along as well, because the whitelist region and the area
            // codes used for sorting are read from it.
            Map<String, List<SmcStockHouseBO>> map = outStock(channelWhId, item.getValue(), reqBO.getOrgId(), reqBO.getOrderType(), reqBO.getActType(),
                    orga.getProvinceCode(), reqBO);
            log.debug("实体仓出库后的map:" + JSONObject.toJSONString(map));
            // Every group writes into the same response list, but only into the details that
            // belong to this group's channel warehouse and sales restriction.
            result.getChannelGoodsDetailList().forEach(item1 -> {
                if (!(item1.getChannelWhId() + "_" + item1.getSalesRestriction()).equals(item.getKey())) {
                    return;
                }
                // outStock keys its map by channel warehouse id followed directly by material
                // code, so the same concatenation is needed here; for example, 1001 and "M01" give
                // "1001M01". Details with no match keep whatever source they already had.
                String key = item1.getChannelWhId() + item1.getMatCode();
                log.debug("实体仓出库后的出参的key:" + key);
                if (map.containsKey(key)) {
                    List<SmcSourceDetailBO> source = new ArrayList<>();
                    // Each physical warehouse in the list becomes one source, with its capped
                    // usable quantity in num, in the order sortWhList left them.
                    map.get(key).forEach(item2 -> {
                        SmcSourceDetailBO bo = new SmcSourceDetailBO();
                        bo.setLogicalWhId(item2.getLogicalWhId());
                        bo.setNum(item2.getUnsaleNum());
                        bo.setRealWhId(item2.getStorehouseId());
                        bo.setScmFactory(item2.getScmFactory());
                        bo.setScmStockAddr(item2.getScmStockAddr());
                        bo.setProManageFlag(item2.getProManageFlag());
                        bo.setRealWhIdName(item2.getStorehouseName());
                        bo.setLogicalWhIdName(item2.getLogicalWhName());
                        storehouseIds.add(item2.getStorehouseId());
                        source.add(bo);
                    });
                    item1.setSource(source);
                }
            });
        });
    }

    /**
     * 出库存
     *
     * @param channelWhId
     * @param details
     * @param orgId
     * @param orderType
     * @param actType
     * @param provinceCode
     * @return
     */
    private Map<String, List<SmcStockHouseBO>> outStock(Long channelWhId, List<ScChannelGoodsDetailBO> details, Long orgId, String orderType, String actType, String provinceCode, ScMatchChannelWarehouseAbilityReqBO reqBO) {
        // Returns, for each material of the group, the ordered physical warehouse list keyed by
        // channel warehouse id plus material code. The steps must run in this order.
        // getChannelInfo fills matCodes and saleNumMap and yields the logical warehouse id that
        // the stock lookup needs. The warehouse list then feeds the stock query.
        Map<String, List<SmcStockHouseBO>> map = new HashMap<>();
        Map<String, Long> saleNumMap = new HashMap<>();
        List<SmcStockChannelInfoPO> channelInfoPOS = new ArrayList<>();
        Map<Long, String> logicalStockMap = new HashMap<>();
        Set<String> matCodes = new HashSet<>();
        Long logicalWhId = 0L;
        //查询触点仓信息，并检加下参数
        logicalWhId = getChannelInfo(channelWhId, details, orgId, saleNumMap, channelInfoPOS, logicalStockMap, matCodes);
        List<StockhouseInfoPO> stockhouseInfoPOS = new ArrayList<>();
        //获取实体仓信息
        getRealWhInfosByChannel(stockhouseInfoPOS, actType, channelWhId, reqBO, details, matCodes);
        //查询实体仓库存
        Map<String, List<SmcStockHouseBO>> whList = new HashMap<>();
        // getChannelInfo throws when no channel rows are found, so the first row always exists
        // here. Its organization id is the one sortWhList uses for logistics limits.
        getRealWhStockInfos(reqBO, matCodes, saleNumMap, stockhouseInfoPOS, channelInfoPOS.get(0).getOrgId(), whList, logicalWhId, false, provinceCode, orderType);
        SmcMatchWhReqBO bo = new SmcMatchWhReqBO();
        bo.setOrderId(reqBO.getOrderId());
        bo.setChannelWhId(channelWhId);
        log.debug("实体仓寻源");
        // Only the material codes in saleNumMap select entries; the requested quantities are not
        // compared with stock here. A material with no physical stock rows gets no entry, so its
        // detail receives no source.
        for (Map.Entry<String, Long> item : saleNumMap.entrySet()) {
            String key = channelWhId + item.getKey();
            List<SmcStockHouseBO> exitList = new ArrayList<>();
            if (whList.containsKey(item.getKey())) {
                for (SmcStockHouseBO item1 : whList.get(item.getKey())) {
                    exitList.add(item1);
                }
                List<SmcStockHouseBO> list = map.containsKey(key) ? map.get(key) : new ArrayList<>();
                list.addAll(exitList);
                map.put(key, list);
            }
        }
        return map;
    }

    /**
     * 查询触点仓和逻辑仓库存，返回逻辑仓id
     *
     * @param channelWhId
     * @param reqBO
     * @param orgId
     * @param saleNumMap
     * @param channels
     * @param logicalStockMap
     * @param matCodes
     * @return
     */
    private Long getChannelInfo(Long channelWhId, List<ScChannelGoodsDetailBO> reqBO, Long orgId, Map<String, Long> saleNumMap, List<SmcStockChannelInfoPO> channels, Map<Long, String> logicalStockMap, Set<String> matCodes) {
        // Fills matCodes, saleNumMap and the channel list for the caller. It checks that every
        // requested material has both a channel stock row and a logical stock row; otherwise code
        // 0002 names the missing codes. The returned logical warehouse id is that of the last
        // logical row read, so if rows differ in logical warehouse, only the last one counts.
        Long logicalWhId = null;
        for (ScChannelGoodsDetailBO detail : reqBO) {
            matCodes.add(detail.getMatCode());
            // A material repeated within the group keeps only the last detail's quantity.
            saleNumMap.put(detail.getMatCode(), detail.getNum());
        }
        List<SmcStockChannelInfoPO> channelInfoPOS = null;
        try {
            // DAO failures are logged and turned into code 0003, while an empty result gives code
            // 0002, so callers can tell lookup errors from missing data.
            channelInfoPOS = smcStockChannelInfoDAO.selectByWhIdAndMatCodes(channelWhId, orgId, matCodes);
        } catch (Exception e) {
            log.error("批量查询渠道库存失败：" + e.getMessage());
            throw new SmcBusinessException("0003", "批量查询渠道库存失败");
        }

        if (CollectionUtils.isEmpty(channelInfoPOS)) {
            log.error("未查询到渠道库存信息");
            throw new SmcBusinessException("0002", "未查询到渠道库存信息");
        }
        channels.addAll(channelInfoPOS);
        Set<String> checkMatCodes = new HashSet<>();
        for (SmcStockChannelInfoPO po : channelInfoPOS) {
            checkMatCodes.add(po.getMatCode());
        }
        //入参检验
        checkMatCodes(matCodes, checkMatCodes);
        List<SmcStockLogicalInfoPO> logicalInfoPOS = null;
        try {
            logicalInfoPOS = smcStockLogicalInfoDAO.selectByChannelWhIdAndMatCodes(channelWhId, matCodes);
        } catch (Exception e) {
            log.error("查询逻辑库存失败：" + e.getMessage());
            throw new SmcBusinessException("0003", "查询逻辑库存失败");
        }

        if (CollectionUtils.isEmpty(logicalInfoPOS)) {
            log.error("未查询到逻辑库存信息");
            throw new SmcBusinessException("0002", "未查询到逻辑库存信息");
        }
        checkMatCodes = new HashSet<>();
        for (SmcStockLogicalInfoPO po : logicalInfoPOS) {
            logicalStockMap.put(po.getLogicalStockId(), po.getMatCode());
            logicalWhId = po.getLogicalWhId();
            checkMatCodes.add(po.getMatCode());
        }
        //入参检验
        checkMatCodes(matCodes, checkMatCodes);
        return logicalWhId;
    }

    /**
     * 查询触点仓对应实体仓信息
     *
     * @param stockhouseInfoPOS
     * @param actType
     * @param channelWhId
     * @param reqBO
     * @param details
     */
    private void getRealWhInfosByChannel(List<StockhouseInfoPO> stockhouseInfoPOS, String actType, Long channelWhId, ScMatchChannelWarehouseAbilityReqBO reqBO, List<ScChannelGoodsDetailBO> details, Set<String> matCodes) {
        // Loads the physical warehouses linked to the channel warehouse and appends them to
        // stockhouseInfoPOS, throwing 0027 when none qualify. For actType "01", storehouse type
        // "13" is excluded through the filter; any other actType sets no exclusion.
        StockhouseInfoPO stockhouseInfoPO = new StockhouseInfoPO();
        stockhouseInfoPO.setNoChooseStorehouseType("01".equals(actType) ? "13" : null);
        stockhouseInfoPO.setRelationshipType("0");
        Boolean saleWrite = false;
        //是否进入销售限制
        for (ScChannelGoodsDetailBO item : details) {
            // All details of one group share the same salesRestriction, because it is part of the
            // group key, so the last detail's value decides for the whole group.
            saleWrite = "1".equals(item.getSalesRestriction());
        }
        if (saleWrite) {
            //白名单仓库id放入入参
            stockhouseInfoPO.setStorehouseIds(getSaleWairt(reqBO));
            stockhouseInfoPO.setSaleTypes(Arrays.asList(new String[]{"01", "02", "04"}));
        } else {
            //非销售限制，只查询01
            stockhouseInfoPO.setSaleTypes(saleTypes);
        }

        List<StockhouseInfoPO> pos = null;
        try {
            pos = stockhouseInfoMapper.selectWhIdByChannelWhId(stockhouseInfoPO, channelWhId);
        } catch (Exception e) {
            log.error("查询实体仓信息失败：" + e.getMessage());
            throw new SmcBusinessException("0003", "查询实体仓信息失败");
        }

        if (CollectionUtils.isEmpty(pos)) {
            log.error("未查询到满足条件的实体仓");
            throw new SmcBusinessException("0027", "未查询到满足条件的实体仓,或实体仓已失效");
        }

        stockhouseInfoPOS.addAll(pos);
    }

    /**
     * 查询商品白名单，获取仓库id
     *
     * @param reqBO
     * @return
     */
    private List<Long> getSaleWairt(ScMatchChannelWarehouseAbilityReqBO reqBO) {
        // Returns the warehouse ids of the sales whitelist rows for the request's region. The list
        // is empty when the channel province code is empty or nothing is found.
        List<Long> list = new ArrayList<>();
        //有渠道省时按区域查询白名单
        if (!StringUtils.isEmpty(reqBO.getChannelProvinceCode())) {
            log.debug("获取渠道商白名单信息[区域限制]！");
            List<StockhouseSalesWhitePO> stockhouseSalesWhitePOS = stockhouseSalesWhiteMapper.selectByRegion(null, reqBO);
            if (CollectionUtils.isNotEmpty(stockhouseSalesWhitePOS)) {
                list = stockhouseSalesWhitePOS.stream().map(item -> item.getWhId()).collect(Collectors.toList());
            }
        }
        log.debug("销售限制查询出来的仓库id:" + JSONObject.toJSONString(list));
        return list;
    }

    /**
     * 入参校验
     *
     * @param reqBO
     */
    private void checkSourceParams(ScMatchChannelWarehouseAbilityReqBO reqBO) {
        // Checks run in a fixed order and stop at the first failure: request, organization id,
        // detail list and order type, then, per detail, material code, quantity and channel
        // warehouse id. A missing order type uses code 0002 and the rest use 0001; a zero or
        // negative quantity passes.
        if (null == reqBO) {
            log.error("入参为空");
            throw new SmcBusinessException("0001", "入参为空");
        }
        if (null == reqBO.getOrgId()) {
            log.error("机构ID必填");
            throw new SmcBusinessException("0001", "机构ID必填");
        }
        if (CollectionUtils.isEmpty(reqBO.getChannelGoodsDetailList())) {
            log.error("物料信息集合为空");
            throw new SmcBusinessException("0001", "物料信息集合为空");
        }

        if (org.apache.commons.lang3.StringUtils.isBlank(reqBO.getOrderType())) {
            log.error("订单方式为空");
            throw new SmcBusinessException("0002", "订单方式为空");
        }

        for (ScChannelGoodsDetailBO detailBO : reqBO.getChannelGoodsDetailList()) {
            if (org.apache.commons.lang3.StringUtils.isBlank(detailBO.getMatCode())) {
                log.error("物料编码为空");
                throw new SmcBusinessException("0001", "物料编码为空");
            }
            if (null == detailBO.getNum()) {
                log.error("销售数量为空");
                throw new SmcBusinessException("0001", "销售数量为空");
            }
            if (null == detailBO.getChannelWhId()) {
                log.error("触点仓id为空");
                throw new SmcBusinessException("0001", "触点仓id为空");
            }
        }
    }

    /**
     * 查询实体仓库存信息
     *
     * @param reqBO
     * @param matCodes
     * @param saleNumMap
     * @param stockhouseInfoPOS
     * @param orgId
     * @param whMap
     * @param logicalWhId
     * @param isOrg
     * @param provinceCode
     * @param orderType
     */
    private void getRealWhStockInfos(ScMatchChannelWarehouseAbilityReqBO reqBO, Set<String> matCodes, Map<String, Long> saleNumMap, List<StockhouseInfoPO> stockhouseInfoPOS, Long orgId, Map<String, List<SmcStockHouseBO>> whMap, Long logicalWhId, Boolean isOrg, String provinceCode, final String orderType) {
        // For each requested material, lists the physical warehouses that hold it, with the
        // quantity each may supply, sorted by logistics, into whMap keyed by material code. No
        // stock rows at all throws 0027.
        Set<Long> realWhIds = new HashSet<>();
        Map<Long, StockhouseInfoPO> realWhMap = new HashMap<>();
        for (StockhouseInfoPO po : stockhouseInfoPOS) {
            realWhIds.add(po.getStorehouseId());
            // If a warehouse appears twice in stockhouseInfoPOS, the later record is the one
            // copied into the result.
            realWhMap.put(po.getStorehouseId(), po);
        }
        // Read only for the logical warehouse name set on each result; the id itself comes from
        // getChannelInfo.
        SmcStockhouseLogicalInfoPO po = smcStockhouseLogicalInfoDAO.selectByPrimaryKey(logicalWhId);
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

        // Both relation maps run the same relation query. One sums available quantity per logical
        // warehouse and material; the other sums it per material and physical warehouse, where key
        // "M01" with warehouse 2001 gives "M012001".
        Map<String, Long> relationMap = getRelationiTotalMap(logicalWhId, realWhIds, matCodes, true);
        Map<String, Long> numMap = new HashMap<>();
        //逻辑仓-实体仓的关联计算
        Map<String, Long> returnNumMap = getRelationiRealTotalMap(logicalWhId, realWhIds, matCodes, true);
        Map<String, Long> returnNumMapReal = new HashMap<>();
        Map<String, List<StockInfoPO>> totalNumMap = new HashMap<>();
        // One pass builds three maps: unsale totals per material and physical warehouse, unsale
        // totals per material, and the stock rows grouped by material.
        stockInfoPOS.forEach(item -> {
            String key = item.getMaterialCode() + item.getStorehouseId();
            Long returnNum = returnNumMapReal.containsKey(key) ? (returnNumMapReal.get(key) + item.getUnsaleNum()) : item.getUnsaleNum();
            Long num = numMap.containsKey(item.getMaterialCode()) ? numMap.get(item.getMaterialCode()) + item.getUnsaleNum() : item.getUnsaleNum();
            List<StockInfoPO> list = totalNumMap.containsKey(item.getMaterialCode()) ? totalNumMap.get(item.getMaterialCode()) : new ArrayList<>();
            list.add(item);
            returnNumMapReal.put(key, returnNum);
            totalNumMap.put(item.getMaterialCode(), list);
            numMap.put(item.getMaterialCode(), num);
        });

        numMap.entrySet().forEach(item -> {
            String key = logicalWhId + item.getKey();
            Long unsaleNum = null == item.getValue() ? 0 : item.getValue();
            Long avalibleNum = relationMap.containsKey(key) && relationMap.get(key) != null ? relationMap.get(key) : 0L;
            //排序
            List<SmcStockHouseBO> sortWhList = new ArrayList<>();
            // Only warehouses that actually hold a stock row for this material are listed, each
            // once even if it has several rows.
            Set<Long> sortWhIds = totalNumMap.get(item.getKey()).stream().map(item1 -> item1.getStorehouseId()).collect(Collectors.toSet());
            sortWhIds.forEach(item1 -> {
                SmcStockHouseBO whBO = new SmcStockHouseBO();
                BeanUtils.copyProperties(realWhMap.get(item1), whBO);
                whBO.setInvoceType(realWhMap.get(item1).getInvoiceType());
                String numKey = item.getKey() + item1;
                // The usable quantity is the smaller of the relation's available total and the
                // stock's unsale total. For example, available 5 against unsale 8 gives 5, and
                // available 5 against unsale 3 gives 3. A warehouse missing from either map gets 0
                // rather than being dropped.
                if (returnNumMap.containsKey(numKey) && returnNumMapReal.containsKey(numKey)) {
                    Long saleNum = returnNumMap.get(numKey).compareTo(returnNumMapReal.get(numKey)) > 0 ? returnNumMapReal.get(numKey) : returnNumMap.get(numKey);
                    whBO.setUnsaleNum(saleNum);
                } else {
                    whBO.setUnsaleNum(0L);
                }
                whBO.setLogicalWhId(logicalWhId);
                whBO.setLogicalWhName(po.getLogicalWhName());
                whBO.setStorehouseIdStr(realWhMap.get(item1).getStorehouseId() == null ? null : realWhMap.get(item1).getStorehouseId().toString());
                sortWhList.add(whBO);
            });
            // Ordering uses the request's area province and city, not the provinceCode parameter;
            // orgId here is the channel row's organization.
            sortWhList(sortWhList, sortWhIds, reqBO.getAreaProvinceCode(), orgId, reqBO.getAreaCityCode());
            whMap.put(item.getKey(), sortWhList);
        });
    }

    /**
     * 实体仓库存排序
     *
     * @param sortWhList
     */
    private void sortWhList(List<SmcStockHouseBO> sortWhList, Set<Long> sortWhIds, String provinceCode, Long orgId, String areaCityCode) {
        //根据区域进行排序,无省信息直接返回不排序
        if (org.apache.commons.lang3.StringUtils.isEmpty(provinceCode)) {
            return;
        }

        // Besides a missing province, an empty list or a failed or empty logistics lookup also
        // leaves the list in its original order. A lookup error is only logged, so sourcing still
        // succeeds.
        if (CollectionUtils.isEmpty(sortWhList)) {
            return;
        }

        List<StockhouseLogisticsLimitPO> limitPOS = null;
        try {
            limitPOS = stockhouseLogisticsLimitMapper.selectByWhIds(orgId, sortWhIds, provinceCode, areaCityCode);
        } catch (Exception e) {
            log.error("查询物流时效失败：" + e.getMessage());
            return;
        }
        if (CollectionUtils.isEmpty(limitPOS)) {
            return;
        }
        Map<Long, Long> limitMap = new HashMap<>();
        // One sort value is kept per warehouse; when a warehouse has several limit rows, the last
        // one read wins.
        for (StockhouseLogisticsLimitPO limitPO : limitPOS) {
            limitMap.put(limitPO.getStorehouseId(), limitPO.getReceiptSort());
        }
        //先设置排序值再排序
        for (SmcStockHouseBO bo : sortWhList) {
            if (limitMap.containsKey(bo.getStorehouseId())) {
                bo.setReceiptSort(limitMap.get(bo.getStorehouseId()));
            }
        }

        // A warehouse without a limit row and a null sort value is placed last.
        Collections.sort(sortWhList, Comparator.comparing(SmcStockHouseBO::getReceiptSort, Comparator.nullsLast(Comparator.naturalOrder())));
    }

    /**
     * 查询逻辑库与实体仓验证关系
     *
     * @param logicalId
     * @param realwhIds
     * @param materialIds
     * @param flag
     * @return
     */
    private Map<String, Long> getRelationiTotalMap(Long logicalId, Set<Long> realwhIds, Set<String> materialIds, Boolean flag) {
        // Sums available quantity from logical-to-physical relations for the given warehouses and
        // materials, keyed by logical warehouse id followed by material code; 300 and "M01" give
        // "300M01". A false flag limits the query to storehouse level 5, while the shown caller
        // passes true.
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
            stockRealLogicalRelationPOS.stream().forEach(item -> {
                String key = item.getLogicalWhId() + item.getMatCode();
                // Rows sharing a key add up, so the total spans all physical warehouses linked to
                // the logical warehouse for that material.
                Long num = !map.containsKey(key) ? item.getAvalibleNum().longValue() : map.get(key) + item.getAvalibleNum().longValue();
                map.put(key, num);
            });
        }
        return map;
    }

    /**
     * 查询关联关系计算完物料占用后数量
     *
     * @param logicalId
     * @param realwhIds
     * @param materialIds
     * @param flag
     * @return
     */
    private Map<String, Long> getRelationiRealTotalMap(Long logicalId, Set<Long> realwhIds, Set<String> materialIds, Boolean flag) {
        // Runs the same relation query as getRelationiTotalMap, but keys totals by material code
        // followed by physical warehouse id. This is the key getRealWhStockInfos uses to cap each
        // warehouse.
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
            stockRealLogicalRelationPOS.stream().forEach(item -> {
                String key = item.getMatCode() + item.getRealWhId();
                Long num = !map.containsKey(key) ? item.getAvalibleNum().longValue() : map.get(key) + item.getAvalibleNum().longValue();
                map.put(key, num);
            });
        }
        return map;
    }

    /**
     * Throws 0002 listing every requested material absent from the found set; for example,
     * requested {A, B} against found {A} reports [B]. Extra found codes are ignored. Copying into
     * a temporary set leaves the caller's matCodes unchanged.
     */
    private void checkMatCodes(Set<String> matCodes, Set<String> checkMatCodes) {
        Set<String> tempMatCodes = new HashSet<>();
        tempMatCodes.addAll(matCodes);
        tempMatCodes.removeAll(checkMatCodes);
        if (CollectionUtils.isNotEmpty(tempMatCodes)) {
            log.error("未查询到物料【" + tempMatCodes + "】");
            throw new SmcBusinessException("0002", "未查询到物料【" + tempMatCodes + "】");
        }
    }

    /**
     * Checks that the organization carries every material, then splits the materials by whether
     * their brand has any warehouse linked to the channel warehouse and organization. Codes with
     * linked warehouses go into exsitsMatCodes and their warehouses into the returned list,
     * possibly repeated across brands. The remaining codes go into surplusMatCodes.
     */
    private List<StockhouseInfoPO> selectStockhouseBrand(Long channelWhId, ScMatchChannelWarehouseAbilityReqBO reqBO, Set<String> matCodes, Set<String> surplusMatCodes, Set<String> exsitsMatCodes) {
        SmcIntfSelectSkuAndSupListReqBO selectSkuAndSupListReqBO = new SmcIntfSelectSkuAndSupListReqBO();
        selectSkuAndSupListReqBO.setShopId(reqBO.getOrgId());
        selectSkuAndSupListReqBO.setMaterialIds(new ArrayList<>(matCodes));
        // The page size equals the number of materials, so one page can return them all. A row
        // count different from that number fails with 18001.
        selectSkuAndSupListReqBO.setPageSize(matCodes.size());
        selectSkuAndSupListReqBO.setProvinceCode(reqBO.getChannelProvinceCode());
        SmcIntfSelectSkuAndSupListRspBO selectSkuAndSupListRspBO = smcIntfSelectSkuAndSupListService.selectSkuAndSupList(selectSkuAndSupListReqBO);
        if (CollectionUtils.isEmpty(selectSkuAndSupListRspBO.getRows())) {
            throw new SmcBusinessException("18001", "流程校验失败-机构下商品不存在:" + "当前门店[" + reqBO.getOrgId() + "]" + "不存在物料为[" + matCodes + "]的商品");
        }
        if (matCodes.size() != selectSkuAndSupListRspBO.getRows().size()) {
            throw new SmcBusinessException("18001", "流程校验失败-机构下商品不存在:" + "有物料不在该门店中！");
        }
        log.debug("查询品牌信息出参:{}", JSONObject.toJSONString(selectSkuAndSupListRspBO.getRows()));

        //过滤品牌权限
        List<StockhouseInfoPO> stockhouseInfoPOS = new ArrayList<>();
        selectSkuAndSupListRspBO.getRows().forEach(smcSelectSkuAndSupListRspBO -> {
            List<StockhouseInfoPO> infoPOS = stockhouseBrandRelationMapper.qryStockhouseInfo(channelWhId, reqBO.getOrgId(), smcSelectSkuAndSupListRspBO.getBrandId());
            if (CollectionUtils.isEmpty(infoPOS)) {
                surplusMatCodes.add(smcSelectSkuAndSupListRspBO.getMaterialId());
            } else {
                stockhouseInfoPOS.addAll(infoPOS);
                exsitsMatCodes.add(smcSelectSkuAndSupListRspBO.getMaterialId());
            }
        });
        return stockhouseInfoPOS;
    }
}
