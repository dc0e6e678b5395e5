/*
 * Finds one real warehouse that can ship every line of an order, then reserves stock there.
 * b2bWholeOrderGetStockSource gathers each channel warehouse's logical stock rows and candidate
 * real warehouses. The helper methods load real stock and logical-to-real relation quantities into
 * maps the caller creates and passes in, and the candidate warehouses are intersected across
 * materials and tried in ranked order. Once one passes, real stock is locked first, then logical
 * stock with history rows, then the channel temporary locks, and each goods line's source is
 * filled in. wholeOrderGetStockSource first has channel warehouses matched to the lines and then
 * runs the same flow, and each failure path throws SmcBusinessException.
 */
package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cmdc.smc.sc.api.bo.ScChannelGoodsDetailBO;
import com.cmdc.smc.sc.api.bo.ScMatchChannelWarehouseAbilityReqBO;
import com.cmdc.smc.sc.api.bo.ScMatchChannelWarehouseAbilityRspBO;
import com.cmdc.smc.sc.api.bo.SmcSourceDetailBO;
import com.cmdc.smc.sc.api.service.busi.ScMatchChannelWarehouseBusiService;
import com.cmdc.smc.sc.api.service.dao.SmcStockChannelInfoDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockLogicalInfoDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockLogicalInfoHisDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockhouseLogicalInfoDAO;
import com.cmdc.smc.sc.api.service.dao.StockhouseBrandRelationMapper;
import com.cmdc.smc.sc.api.service.dao.StockhouseShipAreaRelationMapper;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockChannelInfoPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockLogicalInfoHisPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockLogicalInfoPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockhouseLogicalInfoPO;
import com.cmdc.smc.sc.api.service.dao.po.StockhouseShipAreaRelationPO;
import com.zenronix.newretail.toolkit.bo.RspBaseBO;
import com.zenronix.smc.api.ability.bo.GoodMaterialBO;
import com.zenronix.smc.api.ability.bo.SmcStockHouseBO;
import com.zenronix.smc.api.ability.bo.StockRealLogicalRelationBO;
import com.zenronix.smc.api.ability.bo.StockRealLogicalRelationListReqBO;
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
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.po.StockhouseLogisticsLimitPO;
import com.zenronix.smc.po.StockhouseSalesWhitePO;
import com.zenronix.smc.service.atom.SmcDicDictionaryAtomService;
import com.zenronix.smc.service.busi.UpdateScLogicalStockhouseInfoBusiService;
import com.zenronix.smc.service.busi.WholeOrderStockSourceBusiService;
import com.zenronix.smc.service.busi.bo.UpdateScLogicalStockhouseInfoBusiReqBO;

import java.util.ArrayList;
import java.util.Arrays;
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
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 *
 *用于B2B有效单据，外部订单整单发货
 */
@Service
public class WholeOrderStockSourceBusiServiceImpl implements WholeOrderStockSourceBusiService {


    private static final Logger log = LoggerFactory.getLogger(WholeOrderStockSourceBusiServiceImpl.class);

    @Autowired
    private OrganizationMapper organizationMapper;
    @Autowired
    private SmcStockChannelInfoDAO smcStockChannelInfoDAO;
    @Autowired
    private SmcStockLogicalInfoDAO smcStockLogicalInfoDAO;
    @Autowired
    private StockhouseSalesWhiteMapper stockhouseSalesWhiteMapper;
    @Autowired
    private StockInfoMapper stockInfoMapper;
    @Autowired
    private StockhouseInfoMapper stockhouseInfoMapper;
    @Autowired
    private StockRealLogicalRelationMapper stockRealLogicalRelationMapper;
    @Autowired
    private SmcStockhouseLogicalInfoDAO smcStockhouseLogicalInfoDAO;
    @Autowired
    private StockhouseLogisticsLimitMapper stockhouseLogisticsLimitMapper;
    @Autowired
    private UpdateScLogicalStockhouseInfoBusiService updateScLogicalStockhouseInfoBusiService;
    @Autowired
    private SmcStockLogicalInfoHisDAO smcStockLogicalInfoHisDAO;
    @Autowired
    private StockhouseShipAreaRelationMapper stockhouseShipAreaRelationMapper;
    @Autowired
    private SmcDicDictionaryAtomService smcDicDictionaryAtomService;
    @Autowired
    private ScMatchChannelWarehouseBusiService scMatchChannelWarehouseBusiService;
    @Autowired
    private SmcIntfSelectSkuAndSupListService smcIntfSelectSkuAndSupListService;
    @Autowired
    private StockhouseBrandRelationMapper stockhouseBrandRelationMapper;

    /**
     * Default sale-type filter for the real-warehouse query, used when the last goods line carries
     * no sales restriction; the restricted branch uses a three-code list instead.
     */
    private static final List<String> saleTypes = Arrays.asList("01");

    /**
     * Runs sourcing in numbered steps that must stay in order: the maps filled in steps 5 to 7
     * feed the warehouse choice in step 8, and steps 9 to 11 write stock only after a warehouse is
     * chosen. Each write step throws on failure, and this method does not undo the steps already
     * written before it. On success it returns respCode 0000 with each goods line's source set.
     */
    @Override
    public ScMatchChannelWarehouseAbilityRspBO b2bWholeOrderGetStockSource(ScMatchChannelWarehouseAbilityReqBO reqBO) {
        log.debug("B2B整单寻源接口入参：" + JSONObject.toJSONString(reqBO));
        ScMatchChannelWarehouseAbilityRspBO result = new ScMatchChannelWarehouseAbilityRspBO();
        // 入参校验
        checkSourceParams(reqBO);
        // The response starts as a copy of the request, and step 12 attaches sources to the goods
        // detail list it carries.
        BeanUtils.copyProperties(reqBO, result);
        OrganizationPO record = new OrganizationPO();
        record.setOrgId(reqBO.getOrgId());
//        根据机构查询省份
        OrganizationPO orga = organizationMapper.getRecord(record);
        //存物料数量
        Map<String, Long> saleNumMap = new HashMap<>();
//        存物料集合
        Set<String> matCodes = new HashSet<>();
//        存触点仓+物料的销售数量
        Map<String, Long> logicalSaleMap = new HashMap<>();
//        存实体仓信息(key:物料编码)
        Map<String, List<SmcStockHouseBO>> whList = new HashMap<>();
//        存储物料+实体仓id集合
        Map<String, List<Long>> matStockIdList = new HashMap<>();
//        存储逻辑仓+实体仓+物料关系
        Map<String, Long> relationMap = new HashMap<>();
//        实际可销售数量
        Map<String, Long> returnNumMapReal = new HashMap<>();
//        存放触点仓+物料集合
        Set<String> channelMatSet = new HashSet<>();
//        存储逻辑仓中和触点仓关联的详细信息
        Map<String, SmcStockLogicalInfoPO> logicalInfoMap = new HashMap<>();
//        存储触点仓销售物料中对应的逻辑仓
        Map<Long, List<Long>> channelLogicalIdMap = new HashMap<>();
//        存储触点仓查出来的，可以发货的实体仓
        Map<Long, List<StockhouseInfoPO>> channelLogicalStockIdMap = new HashMap<>();
//        存储实体仓ID与实体仓信息
        Map<Long, StockhouseInfoPO> stockhouseInfoMap = new HashMap<>();

        // Aggregates the goods lines two ways. Example: lines (channel 8, M1, 3), (9, M1, 2), (8,
        // M2, 1) give saleNumMap {M1=5, M2=1}, logicalSaleMap {8-M1=3, 9-M1=2, 8-M2=1} and
        // matCodes {M1, M2}. Both lookups below run once per goods line, so a channel with several
        // lines is queried each time.
        for (ScChannelGoodsDetailBO scChannelGoodsDetailBO : reqBO.getChannelGoodsDetailList()) {
            if (saleNumMap.containsKey(scChannelGoodsDetailBO.getMatCode())) {
                Long num = saleNumMap.get(scChannelGoodsDetailBO.getMatCode()) + scChannelGoodsDetailBO.getNum();
                saleNumMap.put(scChannelGoodsDetailBO.getMatCode(), num);
            } else {
                saleNumMap.put(scChannelGoodsDetailBO.getMatCode(), scChannelGoodsDetailBO.getNum());
            }
            matCodes.add(scChannelGoodsDetailBO.getMatCode());
            // The hyphen-joined key, e.g. 8-M1, is split later with index 0 read as the channel
            // warehouse ID and index 1 as the material code.
            String key = scChannelGoodsDetailBO.getChannelWhId().toString() + "-" + scChannelGoodsDetailBO.getMatCode();
            channelMatSet.add(key);
            // A repeated channel-plus-material line adds to the quantity, as saleNumMap above
            // sums by material.
            logicalSaleMap.merge(key, scChannelGoodsDetailBO.getNum(), Long::sum);
            //5.查询触点仓对应的逻辑库存信息
            getChannelInfo(scChannelGoodsDetailBO.getChannelWhId(), scChannelGoodsDetailBO.getMatCode(), logicalInfoMap, channelLogicalIdMap);
            //6.查询实体仓相关信息（关联信息）
            getRealWhInfosByChannel(channelLogicalStockIdMap, reqBO.getActType(),
                    scChannelGoodsDetailBO.getChannelWhId(), reqBO, reqBO.getChannelGoodsDetailList(), stockhouseInfoMap);
        }
        // Step 7 runs once per distinct channel warehouse, and orderOfType 02 takes the
        // external-order path that also adds brand-bound warehouses. Every call queries all order
        // materials and puts its per-material warehouse lists into matStockIdList and whList, so
        // when channels share a material the lists from the channel iterated last are the ones
        // step 8 uses.
        for (Long channelWhId : channelLogicalStockIdMap.keySet()) {
            if (!StringUtils.isEmpty(reqBO.getOrderOfType()) && "02".equals(reqBO.getOrderOfType())) {
                getRealWhStockInfosOutOrder(channelWhId, reqBO, matCodes, channelLogicalStockIdMap.get(channelWhId), reqBO.getOrgId(), whList, channelLogicalIdMap.get(channelWhId), orga.getProvinceCode(), matStockIdList, relationMap, returnNumMapReal);
            } else {
                getRealWhStockInfos(reqBO, matCodes, channelLogicalStockIdMap.get(channelWhId), reqBO.getOrgId(), whList, channelLogicalIdMap.get(channelWhId), orga.getProvinceCode(), matStockIdList, relationMap, returnNumMapReal);
            }
        }
        //8.得到最终实体仓，进行逻辑仓寻源

        int i = 0;
        // Intersects the ranked warehouse ID lists of all materials. Example: M1 has [5, 9, 7] and
        // M2 has [7, 5]; if M1 is iterated first, stockList becomes [5, 7]. retainAll keeps the
        // first list's order, and matCodes is a HashSet, so which material's ranking sets the
        // order is not fixed by the request.
        List<Long> stockList = new ArrayList<>();
        SmcStockHouseBO smcStockHouseBO = new SmcStockHouseBO();
        for (String matCode : matCodes) {
            List<Long> list = matStockIdList.get(matCode);
            if (i == 0) {
                stockList.addAll(list);
            } else {
                stockList.retainAll(list);
            }
            i++;
        }
        // An empty intersection means no single real warehouse stocks every material, so the order
        // cannot ship as a whole.
        if (CollectionUtils.isEmpty(stockList)){
            log.error("多个触点仓未找到同一个实体仓，不允许整单发货");
            throw new SmcBusinessException("9999","多个触点仓未找到同一个实体仓，不允许整单发货");
        }
        log.debug("实体仓ID交集" + JSON.toJSONString(stockList));
        log.debug("saleNumMap" + JSON.toJSONString(saleNumMap));
        log.debug("returnNumMapReal" + JSON.toJSONString(returnNumMapReal));
        log.debug("logicalSaleMap" + JSON.toJSONString(logicalSaleMap));
        log.debug("relationMap" + JSON.toJSONString(relationMap));
        Map<Long, List<String>> stockLogicalRelationMap = new HashMap<>();
        //得到最终的逻辑仓
        Long stockId = null;
        Map<String, Long> logicalNum = new HashMap<>();
        Map<String, String> shareTypeMap = new HashMap<>();
        // Candidates are tried in stockList order, and the first warehouse that passes both the
        // real-stock check and the logical-relation check for every channel line is chosen.
        for (Long stockWhId : stockList) {
            List<String> list = new ArrayList<>();
            // logicalNum is reset per candidate so that only the chosen warehouse's sums reach
            // step 10. shareTypeMap is not reset, but the chosen candidate matched every line and
            // so overwrote every entry.
            logicalNum.clear();
            int matchedCount = 0;
            for (Map.Entry<String, Long> item : saleNumMap.entrySet()) {
                // Counts the materials whose real unsold stock in this warehouse covers the order
                // total. The key is the material code followed by the warehouse ID with no
                // separator: M1 in warehouse 5 reads key M15 and passes if its value is at least
                // 5.
                if (returnNumMapReal.get(item.getKey()+stockWhId.toString()) >= item.getValue()) {
                    matchedCount += 1;
                }
            }
            int matchedLogicalCount = 0;
            // One pass per channel-plus-material line, so a channel warehouse carrying several
            // materials has each of them matched.
            for (String key1 : channelMatSet) {
                Long channelId = Long.valueOf(key1.split("-")[0]);
                String matCode = key1.split("-")[1];
                List<Long> list1 = channelLogicalIdMap.get(channelId);
                for (Long logicalWhId : list1) {
                    // This test gives the same answer for every line of one candidate: unless
                    // every material passed the real-stock count, no line matches and the
                    // candidate is rejected below.
                    if (saleNumMap.size() == matchedCount) {
                        SmcStockLogicalInfoPO smcStockLogicalInfoPO = logicalInfoMap.get(logicalWhId.toString() + "-" + matCode);
                        // The channel's logical warehouses of its other materials carry no row
                        // for this material and are skipped.
                        if (smcStockLogicalInfoPO == null) {
                            continue;
                        }
                        String key;
                        // This key must match the one built in getRelationiTotalMap: logical ID,
                        // real ID, material, then the relation's isShare value. Relationship type
                        // 0 maps to suffix 00 and any other value to 01; logical 12, warehouse 5,
                        // M1 and type 0 give 125M100.
                        if ("0".equals(smcStockLogicalInfoPO.getRelationshipType())) {
                            key = logicalWhId.toString() + stockWhId.toString() + matCode + "00";
                        } else {
                            key = logicalWhId.toString() + stockWhId.toString() + matCode + "01";
                        }
                        // A logical warehouse that has no relation row is skipped, so later logical
                        // warehouses for the same channel are still tried.
                        if (!relationMap.containsKey(key)) {
                            continue;
                        }
                        if (logicalSaleMap.get(key1) <= relationMap.get(key)) {
                            // key2 records logical ID, real ID, material and relationship type
                            // joined by hyphens, which step 10 splits (index 0 logical ID, index 2
                            // material). The contains check stops a logical warehouse from being
                            // recorded twice when two channel lines share it.
                            String key2 = logicalWhId.toString() + "-" + stockWhId.toString() + "-" + matCode + "-" + smcStockLogicalInfoPO.getRelationshipType();
                            if (!list.contains(key2)) {
                                list.add(key2);
                            }
                            // Keyed by the logical warehouse ID and the material, so channel lines
                            // that share a logical warehouse add their quantities here.
                            logicalNum.merge(logicalWhId.toString() + "-" + matCode, logicalSaleMap.get(key1), Long::sum);
                            matchedLogicalCount += 1;
                            shareTypeMap.put(key1, smcStockLogicalInfoPO.getRelationshipType());
                            // Only the first fitting logical warehouse, in channelLogicalIdMap
                            // order, serves this line.
                            break;
                        }
                    }
                }
            }
            // Every channel-plus-material line must be matched for the warehouse to be accepted.
            // logicalSaleMap has one entry per distinct line, and a repeated line sums its
            // quantities.
            if (logicalSaleMap.size() == matchedLogicalCount) {
                stockId = stockWhId;
                stockLogicalRelationMap.put(stockId, list);
                break;
            }
        }

        // Reached when every warehouse in the intersection failed one of the checks above.
        if (null == stockId) {
            log.error("整单发货没有满足可发货的仓库");
            throw new SmcBusinessException("0027", "整单发货没有满足可发货的仓库");
        }
        //9.回更实体库存
        for (Map.Entry<String, Long> item : saleNumMap.entrySet()) {
            Long saleNum = item.getValue();
            Map<String, Long> saleNumMap1 = new HashMap<>();
            saleNumMap1.put(item.getKey(), saleNum);
            modifyRealStockNum(stockId, saleNumMap1, "02", false,reqBO.getmUserId());
        }
        //10.回更逻辑仓可用库存
        log.debug("逻辑仓占库入参：" + JSONObject.toJSONString(stockLogicalRelationMap));
        Map<String, String> matLogicalIdAndName = new HashMap<>();
        if (!stockLogicalRelationMap.isEmpty()) {
            // Step 10 walks the relations recorded for the chosen warehouse and locks each logical
            // warehouse's stock for the quantity held in logicalNum.
            for (String s : stockLogicalRelationMap.get(stockId)) {
                Map<String,Long> logicalSaleNumMap = new HashMap<>();
                String[] s1 = s.split("-");
                String key = s1[0] + stockId + s1[1];
                Long logicalId = Long.valueOf(s1[0]);
                // logicalNum holds the quantity summed over every channel line this logical
                // warehouse serves for the material, keyed logical ID, hyphen, material.
                logicalSaleNumMap.put(s1[2],logicalNum.get(s1[0] + "-" + s1[2]));
                log.debug("logicalSaleNumMap："+ JSONObject.toJSONString(logicalSaleNumMap));
                SmcStockhouseLogicalInfoPO po = smcStockhouseLogicalInfoDAO.selectByPrimaryKey(logicalId);
                boolean flag = false;
                // isShare 01 sets the flag passed as prFLag. That flag moves the locked quantity
                // to the pr column and skips the logical-to-real relation update in
                // modifyLogicalStockNum.
                if ("01".equals(po.getIsShare())) {
                    flag = true;
                }
                String name = s1[0] + "-" + po.getLogicalWhName();
                // Keyed by material alone, as logical ID and name joined by a hyphen. If channel
                // lines of one material were served by different logical warehouses, the entry
                // processed last supplies the logical warehouse reported for all of them in step
                // 12.
                matLogicalIdAndName.put(s1[2], name);
                Set<Long> logicalSet = new HashSet<>();
                logicalSet.add(logicalId);
                Set<String> matCode = new HashSet<>();
                matCode.add(s1[2]);
                // The logical stock row is looked up for this one logical warehouse and material,
                // and only the first row's logicalStockId is used. When no row comes back, nothing
                // is locked in logical stock for this entry.
                List<SmcStockLogicalInfoPO> smcStockLogicalInfoPOS = smcStockLogicalInfoDAO.selectByLogicalInfoAndMaterial(logicalSet, matCode);
                if (CollectionUtils.isNotEmpty(smcStockLogicalInfoPOS)) {
                    SmcStockLogicalInfoPO smcStockLogicalInfoPO = smcStockLogicalInfoPOS.get(0);
                    modifyLogicalStockNum(null, reqBO, smcStockLogicalInfoPO.getLogicalStockId(), logicalSaleNumMap, "02", flag, logicalId, stockId,s1[2],logicalNum.get(s1[0] + "-" + s1[2]));
                }
            }
        }
        //11.回更触点仓临时占库数量
        List<SmcStockChannelInfoPO> channelInfoPOList = new ArrayList<>();
        // Step 11 builds one update row per channel-plus-material line. The line quantity goes to
        // both the temporary and the regular lock number, and to the ec available number only when
        // the line's relationship type was 0.
        for (String s : logicalSaleMap.keySet()) {
            SmcStockChannelInfoPO smcStockChannelInfoPO = new SmcStockChannelInfoPO();
            String shareType = shareTypeMap.get(s);
            Long lockNum = logicalSaleMap.get(s);
            if ("0".equals(shareType)){
                smcStockChannelInfoPO.setEcAvalibleNum(lockNum);
            }
            String[] split = s.split("-");
            smcStockChannelInfoPO.setTempLockNum(lockNum);
            smcStockChannelInfoPO.setLockNum(lockNum);
            smcStockChannelInfoPO.setMatCode(split[1]);
            // split[0] is the channel warehouse ID from the key, and it is placed in the row's
            // logicalWhId field.
            smcStockChannelInfoPO.setLogicalWhId(Long.valueOf(split[0]));
            smcStockChannelInfoPO.setUpdater(reqBO.getmTenantId());
            smcStockChannelInfoPO.setUpdTime(new Date());
            channelInfoPOList.add(smcStockChannelInfoPO);
        }
        log.debug("回更触点仓入参" + JSON.toJSONString(channelInfoPOList));
        // All rows go in one batch call. Any exception becomes code 0027, and by then the real and
        // logical stock locks above have already been written.
        try {
            smcStockChannelInfoDAO.updateTempLockNum(channelInfoPOList);
        } catch (Exception e) {
            log.error("回更触点仓临时占库数量异常", e);
            throw new SmcBusinessException("0027", "回更触点仓临时占库数量异常");
        }
        //12.封装返回数据
        Map<String, List<SmcStockHouseBO>> map = new HashMap<>();
        // Step 12 builds the source entry for each channel line from its material's ranked
        // warehouse list. The map key joins the channel ID and the material with no separator, the
        // same form rebuilt as key3 below.
        for (String matCode : channelMatSet) {
            String[] split = matCode.split("-");
            List<SmcStockHouseBO> list = new ArrayList<>();
            // whList holds one entry per distinct warehouse for the material, and stockId was
            // taken from the list stored in the same call, so this filter yields a single entry.
            for (SmcStockHouseBO stockHouseBO : whList.get(split[1])) {
                if (stockHouseBO.getStorehouseId().equals(stockId)) {
                    SmcStockHouseBO smcStockHouseBO1 = new SmcStockHouseBO();
                    BeanUtils.copyProperties(stockHouseBO, smcStockHouseBO1);
                    String key = stockHouseBO.getLogicalWhId().toString() + "_" + split[1];
                    // unsaleNum is the in-memory count read in step 7, before step 9 locked stock,
                    // and it becomes the num reported in the line's source.
                    smcStockHouseBO1.setUnsaleNum(returnNumMapReal.get(split[1]+stockId));
                    String s = matLogicalIdAndName.get(split[1]);
                    String[] split1 = s.split("-");
                    smcStockHouseBO1.setLogicalWhId(Long.valueOf(split1[0]));
                    smcStockHouseBO1.setLogicalWhName(split1[1]);
                    list.add(smcStockHouseBO1);
                }
            }
            String key = split[0] + split[1];
            map.put(key, list);
        }
        log.debug("寻源最终结果" + JSONObject.toJSONString(map));
        log.debug("实体仓出库后的map:" + JSONObject.toJSONString(map));
        result.getChannelGoodsDetailList().forEach(item -> {
            // A Long plus a String concatenates, so key3 has the same channel-then-material form
            // as the keys in map.
            String key3 = item.getChannelWhId() + item.getMatCode();
            log.debug("实体仓出库后的出参的key:" + key3);
            if (map.containsKey(key3)) {
                List<SmcSourceDetailBO> source = new ArrayList<>();
                map.get(key3).forEach(item1 -> {
                    SmcSourceDetailBO bo = new SmcSourceDetailBO();
                    bo.setLogicalWhId(item1.getLogicalWhId());
                    bo.setNum(item1.getUnsaleNum());
                    bo.setRealWhId(item1.getStorehouseId());
                    bo.setScmFactory(item1.getScmFactory());
                    bo.setScmStockAddr(item1.getScmStockAddr());
                    bo.setProManageFlag(item1.getProManageFlag());
                    bo.setRealWhIdName(item1.getStorehouseName());
                    bo.setLogicalWhIdName(item1.getLogicalWhName());
                    source.add(bo);
                });
                item.setSource(source);
            }
        });
        log.debug("寻源出参：" + JSONObject.toJSONString(result));
        result.setRespCode("0000");
        result.setRespDesc("操作成功");
        return result;
    }

    /**
     * Lets matchChannelWarehouse assign channel warehouses to the goods lines, puts its returned
     * lines on the request, then runs the whole-order flow on them. A response code other than
     * 0000 is rethrown with that response's code and description.
     */
    @Override
    public ScMatchChannelWarehouseAbilityRspBO wholeOrderGetStockSource(ScMatchChannelWarehouseAbilityReqBO reqBO) {
        log.debug("外部订单整单规则寻源入参:{}", reqBO.toString());
        ScMatchChannelWarehouseAbilityRspBO rspBO = scMatchChannelWarehouseBusiService.matchChannelWarehouse(reqBO);
        if(rspBO != null && "0000".equals(rspBO.getRespCode())){
            reqBO.setChannelGoodsDetailList(rspBO.getChannelGoodsDetailList());
            rspBO = b2bWholeOrderGetStockSource(reqBO);
            log.debug("外部订单整单规则寻源出参:{}", rspBO.toString());
            return rspBO;
        }
        throw new SmcBusinessException(rspBO.getRespCode(), rspBO.getRespDesc());
    }

    /**
     * 入参校验
     *
     * @param reqBO
     */
    private void checkSourceParams(ScMatchChannelWarehouseAbilityReqBO reqBO) {
        // Checks run in a fixed order and the first failure throws: request, org ID, a non-empty
        // goods list, order type (code 0002), then each line's material, quantity and channel
        // warehouse. Quantities are only checked for null, so zero or negative values pass.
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
        if (StringUtils.isBlank(reqBO.getOrderType())) {
            log.error("订单方式为空");
            throw new SmcBusinessException("0002", "订单方式为空");
        }
        for (ScChannelGoodsDetailBO detailBO : reqBO.getChannelGoodsDetailList()) {
            if (StringUtils.isBlank(detailBO.getMatCode())) {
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
     * 5.查询触点仓对应的逻辑库存信息
     *
     * @param channelWhId
     * @param matCode
     * @param logicalInfoMap
     * @param channelLogicalIdMap
     */
    private void getChannelInfo(Long channelWhId, String matCode, Map<String, SmcStockLogicalInfoPO> logicalInfoMap, Map<Long, List<Long>> channelLogicalIdMap) {
        // Loads the logical stock rows of one channel warehouse for a single material, stored
        // under logicalWhId-matCode, the key step 8 reads. A failed query throws 0003 and an empty
        // result throws 0002, so every goods line needs at least one logical stock row.
        Long logicalWhId = null;
        Set<String> matCodes = new HashSet<>();
        matCodes.add(matCode);
        List<SmcStockLogicalInfoPO> logicalInfoPOS;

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
        log.debug("逻辑库存查询出参：" + JSON.toJSONString(logicalInfoPOS));
        List<Long> logicalIdList = new ArrayList<>();
        for (SmcStockLogicalInfoPO po : logicalInfoPOS) {
            String key = po.getLogicalWhId().toString() + "-" + po.getMatCode();
            logicalInfoMap.put(key, po);
            logicalIdList.add(po.getLogicalWhId());
        }
        // A channel warehouse with several materials collects the logical warehouses of all of them.
        channelLogicalIdMap.computeIfAbsent(channelWhId, k -> new ArrayList<>()).addAll(logicalIdList);
    }
    /**
     * 6.查询实体仓相关信息（关联信息）
     */
    private void getRealWhInfosByChannel(Map<Long, List<StockhouseInfoPO>> channelLogicalStockIdMap,
                                         String actType, Long channelWhId,
                                         ScMatchChannelWarehouseAbilityReqBO reqBO,
                                         List<ScChannelGoodsDetailBO> details,
                                         Map<Long, StockhouseInfoPO> stockhouseInfoMap) {
        // Called once per goods line, so a channel with several lines is queried again each time
        // and its entry in channelLogicalStockIdMap is replaced by the latest result.
        StockhouseInfoPO stockhouseInfoPO = new StockhouseInfoPO();

        // actType 01 sets noChooseStorehouseType to 13 on the query; any other value leaves it
        // null.
        stockhouseInfoPO.setNoChooseStorehouseType("01".equals(actType) ? "13" : null);

        // Each pass overwrites saleWrite, so only the last goods line's salesRestriction, compared
        // with 1, picks the branch, and it picks the same branch for every channel.
        Boolean saleWrite = false;
        for (ScChannelGoodsDetailBO item : details) {
            saleWrite = "1".equals(item.getSalesRestriction());
        }
        if (saleWrite) {
            // The whitelist lookup gets a fresh request that carries only the channel province
            // code. The restricted branch then sets both a warehouse ID list and three sale types
            // on the query.
            ScMatchChannelWarehouseAbilityReqBO reqBO1 = new ScMatchChannelWarehouseAbilityReqBO();
            reqBO1.setChannelProvinceCode(reqBO.getChannelProvinceCode());
            stockhouseInfoPO.setStorehouseIds(getSaleWairt(reqBO1));
            stockhouseInfoPO.setSaleTypes(Arrays.asList("01", "02", "04"));
        } else {
            stockhouseInfoPO.setSaleTypes(saleTypes);
        }

        List<StockhouseInfoPO> pos = null;
        try {
            // Returns the channel's real warehouses that meet these filters; a thrown error
            // becomes 0003.
            pos = stockhouseInfoMapper.selectCurrencyWhIdByChannelWhId(stockhouseInfoPO, channelWhId);
        } catch (Exception e) {
            log.error("查询实体仓信息失败：" + e.getMessage());
            throw new SmcBusinessException("0003", "查询实体仓信息失败");
        }
        // Finding no real warehouse for any one channel fails the whole order with 0027.
        if (CollectionUtils.isEmpty(pos)) {
            log.error("未查询到满足条件的实体仓");
            throw new SmcBusinessException("0027", "未查询到满足条件的实体仓");
        }

        List<StockhouseInfoPO> logicalStockIdList = new ArrayList<>();

        for (StockhouseInfoPO po : pos) {
            logicalStockIdList.add(po);
            stockhouseInfoMap.put(po.getStorehouseId(), po);
        }
        channelLogicalStockIdMap.put(channelWhId, logicalStockIdList);
        log.debug("实体仓数据查询出参：" + JSON.toJSONString(channelLogicalStockIdMap));
    }

    private List<Long> getSaleWairt(ScMatchChannelWarehouseAbilityReqBO reqBO) {

        List<Long> list = new ArrayList<>();
        // Uses Spring's StringUtils, so a null or empty province skips the region lookup and the
        // empty list is returned; no whitelist rows also gives an empty list.
        if (!org.springframework.util.StringUtils.isEmpty(reqBO.getChannelProvinceCode())) {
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
     * Throws 0002 naming every code in matCodes that checkMatCodes lacks. The set difference is
     * taken on a copy, so the caller's set is not changed.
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
     * 根据销售物料和实体仓，查询库存信息
     *
     * @param matCodes
     * @param stockhouseInfoPOS
     */
    private void getRealWhStockInfos(ScMatchChannelWarehouseAbilityReqBO reqBO, Set<String> matCodes,
                                     List<StockhouseInfoPO> stockhouseInfoPOS, Long orgId, Map<String, List<SmcStockHouseBO>> whMap,
                                     List<Long> logicalWhIds, String provinceCode, Map<String, List<Long>> matStockIdList,
                                     Map<String, Long> relationMap, Map<String, Long> returnNumMapReal) {
        // For one channel's warehouses, fills the caller's maps: relationMap with relation
        // quantities, returnNumMapReal with unsold stock per material and warehouse, and per
        // material the ranked warehouse list and its ID order. The stock query must return rows,
        // or 0027 is thrown.
        List<StockInfoPO> stockInfoPOS = new ArrayList<>();
        List<StockInfoPO> stockInfoPO;
        Set<Long> realWhIds = new HashSet<>();
        Map<Long, StockhouseInfoPO> realWhMap = new HashMap<>();
        try {
            for (StockhouseInfoPO po1 : stockhouseInfoPOS) {
                realWhIds.add(po1.getStorehouseId());
                realWhMap.put(po1.getStorehouseId(), po1);
            }
            // One query covers every order material across all of this channel's warehouses; its
            // failure becomes 0003.
            stockInfoPO = stockInfoMapper.selectByMatAndWhId(matCodes, realWhIds);
        } catch (Exception e) {
            log.error("根据物料集合+实体仓ID集合查询实体库存失败：" + e.getMessage());
            throw new SmcBusinessException("0003", "根据物料集合+实体仓ID集合查询实体库存失败");
        }
        if (CollectionUtils.isEmpty(stockInfoPO)) {
            log.error("未查询到符合条件的实体库存");
            throw new SmcBusinessException("0027", "未查询到符合条件的实体库存");
        }
        log.debug("符合条件的实体库存出参：" + JSON.toJSONString(stockInfoPO));
        stockInfoPOS.addAll(stockInfoPO);
        // With flag true the storehouse-level filter stays off, so relations of every level are
        // summed.
        Map<String, Long> relationiTotalMap = getRelationiTotalMap(logicalWhIds, realWhIds, matCodes, true);
        relationMap.putAll(relationiTotalMap);
        log.debug("逻辑仓寻源出参：" + JSON.toJSONString(relationMap));
        Map<String, Long> numMap = new HashMap<>();
        Map<String, List<StockInfoPO>> totalNumMap = new HashMap<>();
        stockInfoPOS.forEach(item -> {
            String key = item.getMaterialCode() + item.getStorehouseId();
            // Only the first row seen for a material-plus-warehouse key is stored, so the value is
            // that row's unsaleNum. Rows seen later for the same key, in this call or a later
            // channel's, leave it unchanged.
            Long returnNum = returnNumMapReal.containsKey(key) ? (returnNumMapReal.get(key) + item.getUnsaleNum()) : item.getUnsaleNum();
            // numMap sums unsold stock per material, but only its keys are used below, to pick out
            // the materials that have stock rows.
            Long num = numMap.containsKey(item.getMaterialCode()) ? (numMap.get(item.getMaterialCode()) + item.getUnsaleNum()) : item.getUnsaleNum();
            List<StockInfoPO> list = totalNumMap.containsKey(item.getMaterialCode()) ? totalNumMap.get(item.getMaterialCode()) : new ArrayList<>();
            list.add(item);
            if (!returnNumMapReal.containsKey(key)) {
                returnNumMapReal.put(key, returnNum);
            }
            totalNumMap.put(item.getMaterialCode(), list);
            numMap.put(item.getMaterialCode(), num);
        });
        numMap.entrySet().forEach(item -> {
            List<SmcStockHouseBO> sortWhList = new ArrayList<>();
            List<Long> stockIdList = new ArrayList<>();
            // A set, so each warehouse appears once per material however many stock rows it has.
            // Its iteration order is unspecified, so the list has a defined order only when
            // sortWhList finds ranking rows.
            Set<Long> sortWhIds = totalNumMap.get(item.getKey()).stream().map(StockInfoPO::getStorehouseId).collect(Collectors.toSet());
            sortWhIds.forEach(item1 -> {
                SmcStockHouseBO whBO = new SmcStockHouseBO();
                BeanUtils.copyProperties(realWhMap.get(item1), whBO);
                //字段名不一致，需单独赋值
                whBO.setInvoceType(realWhMap.get(item1).getInvoiceType());
                whBO.setStorehouseIdStr(realWhMap.get(item1).getStorehouseId() == null ? null : realWhMap.get(item1).getStorehouseId().toString());

                sortWhList.add(whBO);
            });
            // Ranks by logistics time for the org's province and the request's area city; this
            // order decides which warehouse step 8 tries first.
            sortWhList(sortWhList, sortWhIds, provinceCode, orgId, reqBO.getAreaCityCode());
            for (SmcStockHouseBO smcStockHouseBO : sortWhList) {
                stockIdList.add(smcStockHouseBO.getStorehouseId());
            }
            // Both maps are put per material, replacing whatever an earlier channel stored for the
            // same material.
            matStockIdList.put(item.getKey(), stockIdList);
            whMap.put(item.getKey(), sortWhList);
        });
    }

    /**
     * 根据销售物料和实体仓，查询库存信息 外部订单整单逻辑
     *
     * @param matCodes
     * @param stockhouseInfoPOS
     */
    private void getRealWhStockInfosOutOrder(Long channelWhId, ScMatchChannelWarehouseAbilityReqBO reqBO, Set<String> matCodes,
                                             List<StockhouseInfoPO> stockhouseInfoPOS, Long orgId, Map<String, List<SmcStockHouseBO>> whMap,
                                             List<Long> logicalWhIds, String provinceCode, Map<String, List<Long>> matStockIdList,
                                             Map<String, Long> relationMap, Map<String, Long> returnNumMapReal) {
        // Works like getRealWhStockInfos but adds this channel's brand-bound warehouses: their
        // stock for the materials that have such warehouses is read first, then the channel's own
        // warehouses for all materials. Brand rows come first in stockInfoPOS, so for a key
        // present in both, returnNumMapReal keeps the brand row's number.
        List<StockInfoPO> stockInfoPOS = new ArrayList<>();
        List<StockInfoPO> stockInfoPO;
        Set<Long> realWhIds = new HashSet<>();
        Map<Long, StockhouseInfoPO> realWhMap = new HashMap<>();
        Set<String> surplusMatCodes = new HashSet<>();
        Set<String> exsitsMatCodes = new HashSet<>();
        Set<Long> realWhIdBrands = new HashSet<>();
        // Fills exsitsMatCodes with the materials whose brand has bound warehouses and
        // surplusMatCodes with the rest; only exsitsMatCodes is queried below.
        List<StockhouseInfoPO> stockhouseBrand = selectStockhouseBrand(channelWhId, reqBO, matCodes, surplusMatCodes, exsitsMatCodes);
        if (!CollectionUtils.isEmpty(stockhouseBrand)) {
            List<StockInfoPO> stockInfoPOBrand;
            for (StockhouseInfoPO po : stockhouseBrand) {
                realWhIdBrands.add(po.getStorehouseId());
                realWhMap.put(po.getStorehouseId(), po);
            }
            try {
                stockInfoPOBrand = stockInfoMapper.selectByMatAndWhId(exsitsMatCodes, realWhIdBrands);
            } catch (Exception e) {
                log.error("根据物料集合+实体仓ID集合查询实体库存失败：" + e.getMessage());
                throw new SmcBusinessException("0003", "根据物料集合+实体仓ID集合查询实体库存失败");
            }
            // Brand warehouses that exist but return no stock rows for those materials fail the
            // order with 0027.
            if (CollectionUtils.isEmpty(stockInfoPOBrand)) {
                log.error("未查询到符合条件的实体库存");
                throw new SmcBusinessException("0027", "未查询到符合条件的实体库存");
            }
            stockInfoPOS.addAll(stockInfoPOBrand);
        }
        try {
            for (StockhouseInfoPO po1 : stockhouseInfoPOS) {
                realWhIds.add(po1.getStorehouseId());
                // A warehouse in both lists ends up with the channel query's info object, because
                // it is put after the brand ones.
                realWhMap.put(po1.getStorehouseId(), po1);
            }
            // realWhIds holds the channel's warehouses for this stock query. Brand-bound
            // warehouses are added after it so that the relation lookup below covers them too.
            stockInfoPO = stockInfoMapper.selectByMatAndWhId(matCodes, realWhIds);
            realWhIds.addAll(realWhIdBrands);
        } catch (Exception e) {
            log.error("根据物料集合+实体仓ID集合查询实体库存失败：" + e.getMessage());
            throw new SmcBusinessException("0003", "根据物料集合+实体仓ID集合查询实体库存失败");
        }
        // The channel's own warehouses must also return stock rows; rows from brand warehouses
        // alone still end in this 0027.
        if (CollectionUtils.isEmpty(stockInfoPO)) {
            log.error("未查询到符合条件的实体库存");
            throw new SmcBusinessException("0027", "未查询到符合条件的实体库存");
        }
        log.debug("符合条件的实体库存出参：" + JSON.toJSONString(stockInfoPO));
        stockInfoPOS.addAll(stockInfoPO);
        Map<String, Long> relationiTotalMap = getRelationiTotalMap(logicalWhIds, realWhIds, matCodes, true);
        relationMap.putAll(relationiTotalMap);
        log.debug("逻辑仓寻源出参：" + JSON.toJSONString(relationMap));
        Map<String, Long> numMap = new HashMap<>();
        Map<String, List<StockInfoPO>> totalNumMap = new HashMap<>();
        stockInfoPOS.forEach(item -> {
            String key = item.getMaterialCode() + item.getStorehouseId();
            Long returnNum = returnNumMapReal.containsKey(key) ? (returnNumMapReal.get(key) + item.getUnsaleNum()) : item.getUnsaleNum();
            Long num = numMap.containsKey(item.getMaterialCode()) ? (numMap.get(item.getMaterialCode()) + item.getUnsaleNum()) : item.getUnsaleNum();
            List<StockInfoPO> list = totalNumMap.containsKey(item.getMaterialCode()) ? totalNumMap.get(item.getMaterialCode()) : new ArrayList<>();
            list.add(item);
            if (!returnNumMapReal.containsKey(key)) {
                returnNumMapReal.put(key, returnNum);
            }
            totalNumMap.put(item.getMaterialCode(), list);
            numMap.put(item.getMaterialCode(), num);
        });
        numMap.entrySet().forEach(item -> {
            List<SmcStockHouseBO> sortWhList = new ArrayList<>();
            List<Long> stockIdList = new ArrayList<>();
            Set<Long> sortWhIds = totalNumMap.get(item.getKey()).stream().map(StockInfoPO::getStorehouseId).collect(Collectors.toSet());
            sortWhIds.forEach(item1 -> {
                SmcStockHouseBO whBO = new SmcStockHouseBO();
                BeanUtils.copyProperties(realWhMap.get(item1), whBO);
                //字段名不一致，需单独赋值
                whBO.setInvoceType(realWhMap.get(item1).getInvoiceType());
                whBO.setStorehouseIdStr(realWhMap.get(item1).getStorehouseId() == null ? null : realWhMap.get(item1).getStorehouseId().toString());
                sortWhList.add(whBO);
            });
            sortWhList(sortWhList, sortWhIds, provinceCode, orgId, reqBO.getAreaCityCode());
            for (SmcStockHouseBO smcStockHouseBO : sortWhList) {
                stockIdList.add(smcStockHouseBO.getStorehouseId());
            }
            matStockIdList.put(item.getKey(), stockIdList);
            whMap.put(item.getKey(), sortWhList);
        });
    }

    /**
     * Fetches each material's product row for the org and channel province in one page sized to
     * the material count, and throws 18001 when no rows come back or the row count differs from
     * the material count. For each row's brand it collects the warehouses bound to this channel,
     * org and brand; a warehouse bound to several brands can appear more than once.
     */
    private List<StockhouseInfoPO> selectStockhouseBrand(Long channelWhId, ScMatchChannelWarehouseAbilityReqBO reqBO, Set<String> matCodes, Set<String> surplusMatCodes, Set<String> exsitsMatCodes) {
        //获取物料在当前机构的品牌信息
        SmcIntfSelectSkuAndSupListReqBO selectSkuAndSupListReqBO = new SmcIntfSelectSkuAndSupListReqBO();
        selectSkuAndSupListReqBO.setShopId(reqBO.getOrgId());
        selectSkuAndSupListReqBO.setMaterialIds(new ArrayList<>(matCodes));
        selectSkuAndSupListReqBO.setPageSize(matCodes.size());
        //根据省份查询品牌
        selectSkuAndSupListReqBO.setProvinceCode(reqBO.getChannelProvinceCode());
        SmcIntfSelectSkuAndSupListRspBO selectSkuAndSupListRspBO = smcIntfSelectSkuAndSupListService.selectSkuAndSupList(selectSkuAndSupListReqBO);
        if (org.springframework.util.CollectionUtils.isEmpty(selectSkuAndSupListRspBO.getRows())) {
            throw new SmcBusinessException("18001", "流程校验失败-机构下商品不存在:当前门店[" + reqBO.getOrgId() + "]不存在物料为[" + matCodes + "]的商品");
        }
        if (matCodes.size() != selectSkuAndSupListRspBO.getRows().size()) {
            throw new SmcBusinessException("18001", "流程校验失败-机构下商品不存在:有物料不在该门店中！");
        }
        log.debug("查询品牌信息出参:{}", JSONObject.toJSONString(selectSkuAndSupListRspBO.getRows()));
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

    /**
     * 获取逻辑仓+实体仓 关联库存总量Map key:逻辑仓ID + 实体仓ID + 物料编码 + 是否共享
     *
     * @param logicalId:逻辑仓ID集合
     * @param realwhIds:实体仓ID集合
     * @param materialIds:物料编码集合
     * @param flag
     * @return
     */
    private Map<String, Long> getRelationiTotalMap(List<Long> logicalId, Set<Long> realwhIds, Set<String> materialIds, Boolean flag) {
        // Rows with the same logical, real, material and isShare key are summed, so two rows of 4
        // and 6 under key 125M100 give 10. With flag false the query is limited to storehouse
        // level 5. An empty result gives an empty map, and every relation check in step 8 then
        // fails.
        Map<String, Long> map = new HashMap<>();
        StockRealLogicalRelationListReqBO bo = new StockRealLogicalRelationListReqBO();
        bo.setLogicalWhIds(logicalId);
        bo.setRealWhIds(new ArrayList<>(realwhIds));
        bo.setMatCodes(new ArrayList<>(materialIds));
        if (!flag) {
            bo.setStorehouseLevel("5");
        }
        List<StockRealLogicalRelationBO> stockRealLogicalRelationPOS = stockRealLogicalRelationMapper.qryStockRealLogicalRelationList(bo);
        if (!CollectionUtils.isEmpty(stockRealLogicalRelationPOS)) {
            stockRealLogicalRelationPOS.stream().forEach(item -> {
                String key = item.getLogicalWhId().toString() + item.getRealWhId().toString() + item.getMatCode() + item.getIsShare();
                Long num = !map.containsKey(key) ? item.getAvalibleNum() : (map.get(key) + item.getAvalibleNum());
                map.put(key, num);
            });
        }
        return map;
    }

    /**
     * 获取逻辑仓+实体仓 关联库存总量Map key:物料编码 + 实体仓ID
     *
     * @param logicalId:逻辑仓ID
     * @param realwhIds:实体仓ID集合
     * @param materialIds:物料编码集合
     * @param flag
     * @return
     */
    private Map<String, Long> getRelationiRealTotalMap(Long logicalId, Set<Long> realwhIds, Set<String> materialIds, Boolean flag) {
        // Sums the same way as getRelationiTotalMap but for one logical warehouse, keyed by
        // material then real warehouse ID with no separator, the form returnNumMapReal uses.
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
                Long num = !map.containsKey(key) ? item.getAvalibleNum() : (map.get(key) + item.getAvalibleNum());
                map.put(key, num);
            });
        }
        return map;
    }

    /**
     * 13.多仓逻辑根据物流时效排序
     *
     * @param sortWhList
     * @param sortWhIds
     * @param provinceCode
     * @param orgId
     */
    private void sortWhList(List<SmcStockHouseBO> sortWhList, Set<Long> sortWhIds, String provinceCode, Long orgId, String areaCityCode) {
        // The list keeps its incoming order when the province is empty, the list is empty, the
        // query throws (which is only logged) or no ranking rows come back.
        if (StringUtils.isEmpty(provinceCode)) {
            return;
        }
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
        for (StockhouseLogisticsLimitPO limitPO : limitPOS) {
            // One receiptSort per warehouse; if several rows come back for the same warehouse, the
            // last one wins. Example: warehouse A ranked 2, B ranked 1 and C unranked end up
            // ordered B, A, C.
            limitMap.put(limitPO.getStorehouseId(), limitPO.getReceiptSort());
        }
        for (SmcStockHouseBO bo : sortWhList) {
            if (limitMap.containsKey(bo.getStorehouseId())) {
                bo.setReceiptSort(limitMap.get(bo.getStorehouseId()));
            }
        }
        // Warehouses that still have a null receiptSort, either because they had no ranking row
        // or because the value was never set on them, are placed last.
        Collections.sort(sortWhList, Comparator.comparing(SmcStockHouseBO::getReceiptSort, Comparator.nullsLast(Comparator.naturalOrder())));
    }

    /**
     * 14.实体仓占库
     *
     * @param whId
     * @param saleNumMap
     * @param operType
     * @param prFlag
     */
    private void modifyRealStockNum(Long whId, Map<String, Long> saleNumMap, String operType, boolean prFlag, Long userId) {

        // Dispatches on operType: 02 locks, 03 unlocks and 01 ships out the quantities in
        // saleNumMap for warehouse whId, and any other code does nothing. A mapper failure becomes
        // code 0004.
        log.debug("实体仓占库开始operType" + operType);
        switch (operType) {
            case "02":
                try {
                    stockInfoMapper.updateLockNumByWhIdANdMatCodes(whId, saleNumMap);
                } catch (Exception e) {
                    log.error("预占实体库存失败：" + e.getMessage());
                    throw new SmcBusinessException("0004", "预占实体库存失败");
                }
                break;
            case "03":
                try {
                    stockInfoMapper.updateUnLockNumByWhIdANdMatCodes(whId, saleNumMap);
                } catch (Exception e) {
                    log.error("解占实体库存失败：" + e.getMessage());
                    throw new SmcBusinessException("0004", "解占实体库存失败");
                }
                break;
            case "01":
                try {
                    stockInfoMapper.updateOutNumByWhIdANdMatCodes(whId, saleNumMap);
                } catch (Exception e) {
                    log.error("出库实体库存失败：" + e.getMessage());
                    throw new SmcBusinessException("0004", "出库实体库存失败");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 15.逻辑仓扣减、锁定
     *
     * @param linkNum
     * @param reqBO
     * @param logicalStockId
     * @param saleNumMap
     * @param operType
     * @param prFLag
     */
    private void modifyLogicalStockNum(Long linkNum, ScMatchChannelWarehouseAbilityReqBO reqBO, Long logicalStockId, Map<String, Long> saleNumMap, String operType, boolean prFLag, Long logicalId, Long whId, String matCode, Long num) {

        // Writes the logical stock row update first, then the logical-to-real relation update for
        // non-shared stock, then one history row. A failure at any point throws, and the later
        // writes are not made. The row carries num as both the available and the lock quantity.
        UpdateScLogicalStockhouseInfoBusiReqBO updateScLogicalStockhouseInfoBusiReqBO = new UpdateScLogicalStockhouseInfoBusiReqBO();
        Date date = new Date();
        List<SmcStockLogicalInfoPO> logicalInfoPOS = new ArrayList<>();
        List<SmcStockLogicalInfoHisPO> hisPOS = new ArrayList<>();
        List<GoodMaterialBO> goodMaterialBOList = new ArrayList<GoodMaterialBO>();
        SmcStockLogicalInfoPO logicalInfoPO = new SmcStockLogicalInfoPO();
        logicalInfoPO.setLogicalStockId(logicalStockId);

        logicalInfoPO.setAvalibleNum(num);
        logicalInfoPO.setLockNum(num);

        // prFLag true puts num in the pr available column and zero in ec, and false does the
        // reverse; step 10 passes true when the logical warehouse's isShare is 01.
        if (prFLag) {
            logicalInfoPO.setEcAvalibleNum(0L);
            logicalInfoPO.setPrAvalibleNum(num);
        } else {
            logicalInfoPO.setEcAvalibleNum(num);
            logicalInfoPO.setPrAvalibleNum(0L);
        }
        logicalInfoPO.setUpdater(reqBO.getmUserId());
        logicalInfoPO.setUpdTime(date);
        logicalInfoPOS.add(logicalInfoPO);
        SmcStockLogicalInfoHisPO hisPO = new SmcStockLogicalInfoHisPO();
        // The history row ties the change to the order ID, with business type 01 and the operation
        // code as passed in.
        hisPO.setSerialNum(reqBO.getOrderId());
        hisPO.setLinkNum(linkNum);
        hisPO.setOperType(operType);
        hisPO.setBusiType("01");
        hisPO.setOperNum(num);
        hisPO.setLogicalStockId(logicalStockId);
        hisPO.setCreator(reqBO.getmUserId());
        hisPO.setCrtTime(date);
        hisPOS.add(hisPO);
        // busiStockType for the relation update follows operType: 02 gives 02, 03 gives 03 and 01
        // gives 04. It stays unset when prFLag is true, because the relation update is then
        // skipped.
        switch (operType) {
            case "02":
                try {
                    if (!prFLag) {
                        updateScLogicalStockhouseInfoBusiReqBO.setBusiStockType("02");
                    }

                    smcStockLogicalInfoDAO.updateStockLockNumBatch(logicalInfoPOS);
                } catch (Exception e) {
                    log.error("批量预占逻辑库存失败：" + e.getMessage());
                    throw new SmcBusinessException("0004", "批量预占逻辑库存失败");
                }
                break;
            case "03":
                try {
                    if (!prFLag) {
                        updateScLogicalStockhouseInfoBusiReqBO.setBusiStockType("03");
                    }
                    smcStockLogicalInfoDAO.updateStockUnLockNumBatch(logicalInfoPOS);
                } catch (Exception e) {
                    log.error("批量解占逻辑库存失败：" + e.getMessage());
                    throw new SmcBusinessException("0004", "批量解占逻辑库存失败");
                }
                break;
            case "01":
                try {
                    if (!prFLag) {
                        updateScLogicalStockhouseInfoBusiReqBO.setBusiStockType("04");
                    }
                    smcStockLogicalInfoDAO.updateStockOutNumBatch(logicalInfoPOS);
                } catch (Exception e) {
                    log.error("批量出库逻辑库存失败：" + e.getMessage());
                    throw new SmcBusinessException("0004", "批量出库逻辑库存失败");
                }
                break;
            default:
                break;
        }
        // Only non-shared stock reaches this block, which sends one material line for this logical
        // warehouse and real warehouse whId.
        if (!prFLag) {
            updateScLogicalStockhouseInfoBusiReqBO.setUpdater(reqBO.getmUserId());
            updateScLogicalStockhouseInfoBusiReqBO.setRealWhId(whId);
            GoodMaterialBO bo = new GoodMaterialBO();
            bo.setMatCode(matCode);
            bo.setNum(num);
            bo.setLogicalWhId(logicalId);
            goodMaterialBOList.add(bo);
            updateScLogicalStockhouseInfoBusiReqBO.setRealWhId(whId);
            updateScLogicalStockhouseInfoBusiReqBO.setGoodMaterialBOList(goodMaterialBOList);
            // A non-0000 response is rethrown as 0004 with the service's description, after the
            // logical row above has already been updated.
            RspBaseBO rspBaseBO = updateScLogicalStockhouseInfoBusiService.updateLogicalStockhouseInfo(updateScLogicalStockhouseInfoBusiReqBO);
            if (!"0000".equals(rspBaseBO.getRespCode())) {
                throw new SmcBusinessException("0004", rspBaseBO.getRespDesc());
            }
        }
        try {
            // The history insert comes last; its failure throws 0006 after all the stock updates
            // above have been written.
            smcStockLogicalInfoHisDAO.insertBatch(hisPOS);
        } catch (Exception e) {
            log.error("批量新增逻辑库存历史失败：" + e.getMessage());
            throw new SmcBusinessException("0006", "批量新增逻辑库存历史失败");
        }
    }


    /**
     * 16.区域优先配置排序
     *
     * @param sortWhList
     * @param sortWhIds
     */
    private void areaSortWhList(List<SmcStockHouseBO> sortWhList, Set<Long> sortWhIds, ScMatchChannelWarehouseAbilityReqBO reqBO, Long orgId) {
        // Ranks warehouses by their position in the area-priority rows for the request's area
        // province and city, so rows for warehouses 7 then 3 give 7 rank 1 and 3 rank 2. A query
        // failure returns without sorting.
        List<StockhouseShipAreaRelationPO> shipAreaRelationPOS = null;
        try {
            shipAreaRelationPOS = stockhouseShipAreaRelationMapper.selectByWhIds(orgId, sortWhIds, reqBO.getAreaProvinceCode(), reqBO.getAreaCityCode());
        } catch (Exception e) {
            log.error("查询优先发货区域时失败：" + e.getMessage());
            return;
        }
        if (CollectionUtils.isEmpty(shipAreaRelationPOS)) {
            // With no area rows, only warehouses whose scmStockAddr is 1001 get a rank, namely
            // their 1-based position in the list; at positions 1 and 3 they get 1 and 3.
            for (int i = 1; i <= sortWhList.size(); i++) {
                if ("1001".equals(sortWhList.get(i - 1).getScmStockAddr())) {
                    sortWhList.get(i - 1).setReceiptSort(Long.parseLong(i + ""));
                }
            }
        } else {
            Map<Long, Long> limitMap = new HashMap<>();
            for (int i = 1; i <= shipAreaRelationPOS.size(); i++) {
                limitMap.put(shipAreaRelationPOS.get(i - 1).getStorehouseId(), Long.parseLong(i + ""));
            }
            for (SmcStockHouseBO bo : sortWhList) {
                if (limitMap.containsKey(bo.getStorehouseId())) {
                    bo.setReceiptSort(limitMap.get(bo.getStorehouseId()));
                }
            }
        }
        Collections.sort(sortWhList, Comparator.comparing(SmcStockHouseBO::getReceiptSort));
    }
}
