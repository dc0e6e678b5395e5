/*
 * Locks or releases stock for a shop's sale items, then adjusts activity stock to match.
 * dealLockStock first validates the request. doInitializeSp then sorts the items into three groups
 * (explicit storehouse, serials only, neither), fills in a storehouse for each from serial indexes
 * or stock rows, and collects activity entries along the way. The resolved items are grouped by
 * storehouse into one central request per storehouse, and all of them are sent in a single call to
 * SmcLockForSyncBusiService. The activity center is called only after that call succeeds. Mappers
 * and the SKU lookup service sit in static fields set through Spring setters, so the static helper
 * methods can reach them.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.newretail.toolkit.bo.InvokeInfo;
import com.zenronix.newretail.toolkit.util.TKGenericServiceUtils;
import com.zenronix.newretail.toolkit.util.snow.TkSnowFlakeUtils;
import com.zenronix.smc.api.ability.SmcLockStockAbilityService;
import com.zenronix.smc.api.ability.bo.SmcLockStockAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcLockStockAbilityRspBO;
import com.zenronix.smc.api.commodity.SmcIntfSelectSkuAndSupListService;
import com.zenronix.smc.api.common.bo.ActInfoDetailBO;
import com.zenronix.smc.api.common.bo.SmcBillSkuBO;
import com.zenronix.smc.api.common.bo.SmcSaleGoodsInfoBO;
import com.zenronix.smc.api.common.bo.SmcSerialNumInfoBO;
import com.zenronix.smc.api.common.bo.SmcStockInfoBO;
import com.zenronix.smc.api.common.bo.SmcSyncStockReduceQryReqBO;
import com.zenronix.smc.api.common.bo.SmcSyncStockReduceQryRspBO;
import com.zenronix.smc.bo.commodity.SmcIntfSelectSkuAndSupListReqBO;
import com.zenronix.smc.bo.commodity.SmcIntfSelectSkuAndSupListRspBO;
import com.zenronix.smc.bo.commodity.SmcSelectSkuAndSupListRspBO;
import com.zenronix.smc.dao.ImsiStoreIndexMapper;
import com.zenronix.smc.dao.ProvGoodsInfoMapper;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.ImsiStoreIndexPO;
import com.zenronix.smc.po.ProvGoodsInfoPO;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.service.busi.SmcLockForSyncBusiService;
import com.zenronix.smc.service.busi.bo.SmcLockForSyncBusiServiceReqBO;
import com.zenronix.smc.service.busi.bo.SmcLockForSyncBusiServiceRspBO;
import com.zenronix.smc.service.busi.bo.SmcLockStockBusiReqBO;
import com.zenronix.smc.service.busi.bo.StockhouseInfoBO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.map.HashedMap;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 新零售-SMC-占解库同步服务<br>
 * 1）校验入参<br>
 * 2）中心库占解库<br>
 * 3）同步活动库存
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "XLS_UAT",
        serviceInterface = SmcLockStockAbilityService.class)
public class SmcLockStockAbilityServiceImpl implements SmcLockStockAbilityService {
    /**
     * Shared by the instance methods and the static helpers, including saveProvGoodsInfoPO, which
     * logs at info level when it swallows a save error.
     */
    private final static Logger log =
            LoggerFactory.getLogger(SmcLockStockAbilityServiceImpl.class);

    /**
     * 默认数量为1
     */
    private static final String DEFAULT_NUM = "1";
    /**
     * 占库标记
     */
    private static final String LOCK = "1";
    /**
     * 解库标记
     */
    private static final String UNLOCK = "2";
    /**
     * 优先使用的仓库类型 = 01
     */
    private static final String GOODS_TYPE = "01";
    /**
     * 售后仓库类型 = 07
     */
    private static final String AFTER_SALED_TYPE = "07";
    private static StockInfoMapper stockInfoMapper;
    /**
     * Read only by dealSpWhenNoHouseButImsi to map serial strings to storehouses. It is static for
     * the same reason as the other mappers and is filled by setImsiStoreIndexMapper.
     */
    private static ImsiStoreIndexMapper imsiStoreIndexMapper;
    /**
     * An ordinary instance field, unlike the static collaborators. Only doLockStock and
     * doUnLockStock use it, and both send their whole request list to the same
     * dealLockStockForSync method.
     */
    @Autowired
    private SmcLockForSyncBusiService smcLockForSyncBusiService;
    /**
     * Used for four lookups: shop and storehouse validation, the fallback storehouse for SKUs that
     * allow negative stock, and storehouse names for the response.
     */
    private static StockhouseInfoMapper stockhouseInfoMapper;
    /**
     * Queried once per request by dealSpWhenNoHouseImsi, with every SKU that has neither
     * storehouse nor serials, to learn which of them allow negative stock.
     */
    private static SmcIntfSelectSkuAndSupListService smcIntfSelectSkuAndSupListService;
    /**
     * Written only through saveProvGoodsInfoPO, which inserts a row only when no row exists for
     * the same material code and province.
     */
    private static ProvGoodsInfoMapper provGoodsInfoMapper;

    @Override
    public SmcLockStockAbilityRspBO dealLockStock(SmcLockStockAbilityReqBO reqBO) {
        // The guard keeps the request from being serialized to JSON unless debug logging is on.
        if (log.isDebugEnabled()) {
            log.debug("\u5360\u89e3\u5e93\u540c\u6b65\u5165\u53c2\uff1a{}", JSON.toJSONString(reqBO));
        }

        // 1）校验入参
        check(reqBO);

        // 2）商品明细处理（获取指定仓库、活动信息等）
        JSONArray actArray = new JSONArray();
        // Must run before the lock or unlock branch. It fills actArray and resolves a storehouse
        // for every item, and it also writes resolved storehouse ids back into reqBO's own items,
        // which the response-building code below reads. Errors from check and from this step
        // happen outside the try block, so they reach the caller with their own codes.
        List<SmcSaleGoodsInfoBO> spList = doInitializeSp(reqBO, actArray);

        // 3）调中心库占解库，再同步活动库存
        SmcLockStockAbilityRspBO rspBO = new SmcLockStockAbilityRspBO();
        // Any exception inside this block is rethrown as a business exception with code 8888 and
        // the original message appended. That includes the 18005 failure from doCallAct and the
        // 8888 failures from doLockStock and doUnLockStock.
        try {
            // check has already limited czType to LOCK or UNLOCK, so exactly one branch runs.
            // Either way the central stock call comes first and the activity update second, so a
            // central failure skips the activity call entirely.
            if (LOCK.equals(reqBO.getCzType())) {
                List<SmcLockStockBusiReqBO> outStockReqList = doGetLockReq(spList, reqBO);
                rspBO = doLockStock(outStockReqList);
                // The activity modify type for a lock is "01", the same value as MODIFY_TYPE_DEL.
                doCallAct(actArray, "01");
            } else if (UNLOCK.equals(reqBO.getCzType())) {
                List<SmcLockStockBusiReqBO> outStockReqList = doGetUnLockReq(spList, reqBO);
                rspBO = doUnLockStock(outStockReqList);
                // A release uses "00", the same value as MODIFY_TYPE_ADD.
                doCallAct(actArray, "00");
            }
        } catch (Exception e) {
            if (log.isDebugEnabled()) {
                log.debug("\u5360\u89e3\u5e93\u540c\u6b65\u5931\u8d25\uff1a{}", JSON.toJSONString(reqBO));
            }
            throw new SmcBusinessException("8888", "\u5360\u89e3\u5e93\u540c\u6b65\u5931\u8d25:" + e.getMessage());
        }
        // doLockStock and doUnLockStock return only with "0000" and throw otherwise, so this block
        // runs whenever the branch above completed.
        if ("0000".equals(rspBO.getRespCode())) {
            List<Long> storeHouseIds = new ArrayList<>();
            // Reads the request's own items rather than spList. Items that arrived without a
            // storehouse have had one written back into them by the resolution helpers.
            for (SmcSaleGoodsInfoBO shop : reqBO.getSpInfo()) {
                if (!StringUtils.isEmpty(shop.getStorehouseId())) {
                    storeHouseIds.add(Long.parseLong(shop.getStorehouseId()));
                }
            }
            // A single query covers all ids. Ids that are not found map to null, so the matching
            // item gets a null storehouse name.
            Map<Long, String> houseName = getHouseName(storeHouseIds);
            for (SmcSaleGoodsInfoBO shop : reqBO.getSpInfo()) {
                if (!StringUtils.isEmpty(shop.getStorehouseId())) {
                    shop.setStorehouseName(houseName.get(Long.parseLong(shop.getStorehouseId())));
                }
            }
            // The response echoes the caller's items, now carrying storehouse ids and names,
            // instead of the per-serial items that were sent to the central stock service.
            rspBO.setSpInfo(reqBO.getSpInfo());
        }
        return rspBO;
    }

    /**
     * 锁库：与dealLockStock相同的占解库流程（校验入参、确定仓库、中心库占解库、同步活动库存）
     **/
    @Override
    public SmcLockStockAbilityRspBO dealLockStockSZ(SmcLockStockAbilityReqBO reqBO) {
        // Delegates unchanged, so validation, storehouse resolution, central lock or unlock and
        // the activity update behave exactly as in dealLockStock.
        return dealLockStock(reqBO);
    }

    /**
     * 调用活动中心修改活动库存
     *
     * @param actArray
     * @param modifyType
     */
    private void doCallAct(JSONArray actArray, String modifyType) {
        // With no activity entries, no remote call is made at all.
        if (actArray.size() <= 0) {
            return;
        }
        JSONObject req = new JSONObject();
        req.put("comms", actArray);
        req.put("operType", modifyType);
        JSONObject rspJson = null;
        // The call is generic: the target interface, method and parameter type are given by name,
        // and the request body is the JSON built above, holding the entries under "comms" and the
        // type under "operType".
        InvokeInfo invokeInfo = new InvokeInfo(
                "com.zenronix.newretail.act.ability.ModifyActStockAbilityService",
                "modifyStock", "com.zenronix.newretail.act.bo.ActCommModifyReqBO");
        invokeInfo.setRegisterType("2");
        // Timeout, group and version come from the hsf.clientTimeout, hsf.group and hsf.version
        // properties injected into the fields at the end of the class.
        invokeInfo.setClientTimeout(timeout);
        invokeInfo.setGroup(group);
        invokeInfo.setVersion(version);
        rspJson = TKGenericServiceUtils.genericServiceInvoke(req.toJSONString(), null, invokeInfo);
        // Success needs a non-null response whose respCode is exactly "0000". A missing response
        // or missing code counts as failure.
        if (null != rspJson && rspJson.containsKey("respCode")
                && "0000".equals(rspJson.getString("respCode"))) {
            return;
        }
        // The failure message uses the remote respDesc when present and falls back to a fixed
        // message otherwise. Called from dealLockStock, this exception is wrapped again with code
        // 8888.
        String desc = null != rspJson && rspJson.containsKey("respDesc") ? rspJson.getString("respDesc") : "\u7cfb\u7edf\u5f02\u5e38";
        throw new SmcBusinessException("18005", "\u8c03\u7528\u6d3b\u52a8\u4e2d\u5fc3\u5931\u8d25:" + desc);
    }

    /**
     * 校验入参
     * @param reqBO
     */
    private void check(SmcLockStockAbilityReqBO reqBO) {
        // Each failed check throws code 0001 and stops at the first problem found.
        if (reqBO == null) {
            throw new SmcBusinessException("0001", "\u5165\u53c2\u4e0d\u80fd\u4e3a\u7a7a\uff01");
        }
        if (StringUtils.isEmpty(reqBO.getShopId())) {
            throw new SmcBusinessException("0001", "\u5165\u53c2[\u95e8\u5e97\u7f16\u7801]\u4e0d\u80fd\u4e3a\u7a7a\uff01");
        }
        if (StringUtils.isEmpty(reqBO.getCzType())) {
            throw new SmcBusinessException("0001", "\u5165\u53c2[\u64cd\u4f5c\u7c7b\u578b]\u4e0d\u80fd\u4e3a\u7a7a\uff01");
        }
        // Only "1" (LOCK) and "2" (UNLOCK) are accepted, which is what lets dealLockStock assume
        // one of its two branches runs.
        if (!LOCK.equals(reqBO.getCzType()) && !UNLOCK.equals(reqBO.getCzType())) {
            throw new SmcBusinessException("0001", "\u5165\u53c2[\u64cd\u4f5c\u7c7b\u578b]\u4f20\u503c\u6709\u8bef\uff01");
        }
        if (CollectionUtils.isEmpty(reqBO.getSpInfo())) {
            throw new SmcBusinessException("0001", "\u5165\u53c2[\u5546\u54c1\u660e\u7ec6]\u4e0d\u80fd\u4e3a\u7a7a\uff01");
        }
        // Every item needs a number and a skuId. The number is parsed later with Integer.valueOf
        // or Long.valueOf, so a non-numeric value ends in a NumberFormatException rather than a
        // business error.
        for (SmcSaleGoodsInfoBO good : reqBO.getSpInfo()) {
            if (StringUtils.isEmpty(good.getNumber())) {
                throw new SmcBusinessException("0001", "\u5165\u53c2[\u9500\u552e\u6570\u91cf]\u4e0d\u80fd\u4e3a\u7a7a\uff01");
            }
            if (StringUtils.isEmpty(good.getSkuId())) {
                throw new SmcBusinessException("0001", "\u5165\u53c2[\u5546\u54c1id]\u4e0d\u80fd\u4e3a\u7a7a\uff01");
            }
            // When serials are given, their count must equal the sale number. For example, number
            // "3" with serials [A, B] gives chNum 2, which does not equal 3, so the request is
            // rejected. Items without serials skip this check.
            if (!CollectionUtils.isEmpty(good.getChInfo())) {
                Integer chNum = 0;
                for (SmcSerialNumInfoBO chInfo : good.getChInfo()) {
                    if (StringUtils.isEmpty(chInfo.getCh())) {
                        throw new SmcBusinessException("0001", "\u5165\u53c2[\u4e32\u7801]\u4e0d\u80fd\u4e3a\u7a7a\uff01");
                    }
                    chNum++;
                }
                if (!Integer.valueOf(good.getNumber()).equals(chNum)) {
                    throw new SmcBusinessException("0001", "\u4e32\u53f7\u6570\u91cf\u603b\u548c\u4e0e\u9500\u552e\u6570\u91cf\u4e0d\u5339\u914d\uff01");
                }
            }
        }
    }

    /**
     * 获取活动构造调用活动中心参数
     *
     * @param spBO
     * @param actArray
     */
    private void getActDetails(SmcSaleGoodsInfoBO spBO, JSONArray actArray) {
        // Only activity types "03" and "01" produce entries. Each matching activity adds one entry
        // carrying the item's skuId and full sale number. For example, an item with number "2" and
        // activities of types "01" and "02" adds one entry with skuCount 2.
        for (ActInfoDetailBO detailBO : spBO.getActs()) {
            if ("03".equals(detailBO.getActivityType()) || "01".equals(detailBO.getActivityType())) {
                JSONObject actJson = new JSONObject();
                actJson.put("objCode", spBO.getSkuId());
                actJson.put("activityId", detailBO.getActivityId());
                actJson.put("skuCount", Integer.parseInt(spBO.getNumber()));
                actArray.add(actJson);
            }
        }
    }

    /**
     * 初始化商品明细数据
     *
     * @param reqBO
     * @param actArray
     */
    private List<SmcSaleGoodsInfoBO> doInitializeSp(
            SmcLockStockAbilityReqBO reqBO,
            JSONArray actArray) {
        // Parsed to Long because the shop check and the stock queries take numeric ids. A
        // non-numeric shopId throws NumberFormatException here.
        Long shopId = Long.valueOf(reqBO.getShopId());
        List<Long> shopIdList = new ArrayList<>(1);
        shopIdList.add(shopId);
        //没有仓库ID与串码（通过商品查询）
        List<Long> skuIdList = new ArrayList<>();
        List<SmcSaleGoodsInfoBO> nothingSpList = new ArrayList<>();
        //有仓库ID（直接使用）
        List<Long> storehouseIdList = new ArrayList<>();
        List<SmcSaleGoodsInfoBO> haveHouseIdSpList = new ArrayList<>();

        //没有仓库ID但有串码（通过串码到串码库位中获取仓库）
        List<String> imsiList = new ArrayList<>();
        List<SmcSaleGoodsInfoBO> noHouseIdButImsiSpList = new ArrayList<>();
        // Activity entries are collected for every item, whichever storehouse group it lands in.
        // Each item goes into exactly one of the three groups, decided by whether it has a
        // storehouse id and whether it has serials.
        for (SmcSaleGoodsInfoBO spBO : reqBO.getSpInfo()) {
            //存在活动保存入参信息
            if (org.apache.commons.collections.CollectionUtils.isNotEmpty(spBO.getActs())) {
                getActDetails(spBO, actArray);
            }
            //有仓库ID
            if (!StringUtils.isEmpty(spBO.getStorehouseId())) {
                // Only explicit ids are validated by doCheckShopAndHouse. Storehouses found later
                // from serials or stock rows are not checked against it.
                storehouseIdList.add(Long.valueOf(spBO.getStorehouseId()));
                haveHouseIdSpList.add(spBO);
            } else if (StringUtils.isEmpty(spBO.getStorehouseId())
                    && CollectionUtils.isEmpty(spBO.getChInfo())) {
                //没有仓库ID与串码（通过商品查询仓库信息）
                nothingSpList.add(spBO);
                skuIdList.add(Long.valueOf(spBO.getSkuId()));
            } else if (StringUtils.isEmpty(spBO.getStorehouseId())
                    && !CollectionUtils.isEmpty(spBO.getChInfo())) {
                //没有仓库ID但有串码（通过串码到串码库位中获取仓库）
                noHouseIdButImsiSpList.add(spBO);
                for (SmcSerialNumInfoBO chInfo : spBO.getChInfo()) {
                    // Serials are trimmed here, and every later lookup trims them the same way, so
                    // keys built here match keys used later.
                    imsiList.add(chInfo.getCh().trim());
                }
            }
        }
        //校验门店与仓库信息
        doCheckShopAndHouse(shopIdList, storehouseIdList);

        // Mutates the items in nothingSpList in place, setting their storehouse id and, for
        // negative-stock SKUs, stock info. That is why the same list can be added to spList below.
        dealSpWhenNoHouseImsi(nothingSpList, skuIdList, shopIdList, reqBO.getCzType(), reqBO);

        // Returns new one-serial items rather than the originals, so items with serials are
        // replaced by per-serial items. It returns null when the group is empty, which the isEmpty
        // check below tolerates.
        List<SmcSaleGoodsInfoBO> noHouseIdButImsiSpNewList = dealSpWhenNoHouseButImsi(
                noHouseIdButImsiSpList,
                imsiList, reqBO);
        // The result order is no-house items, then serial-derived items, then explicit-house
        // items. The order only affects grouping order within each storehouse.
        List<SmcSaleGoodsInfoBO> spList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(nothingSpList)) {
            spList.addAll(nothingSpList);
        }
        if (!CollectionUtils.isEmpty(noHouseIdButImsiSpNewList)) {
            spList.addAll(noHouseIdButImsiSpNewList);
        }
        if (!CollectionUtils.isEmpty(haveHouseIdSpList)) {
            spList.addAll(haveHouseIdSpList);
        }
        return spList;
    }

    /**
     * 校验门店与仓库
     *
     * @param shopIdList
     * @param storehouseIdList
     */
    private void doCheckShopAndHouse(List<Long> shopIdList, List<Long> storehouseIdList) {

        // shopIdList always holds the single shop from the request, but the check works for any
        // list.
        if (org.apache.commons.collections.CollectionUtils.isNotEmpty(shopIdList)) {

            List<StockhouseInfoPO> shopPOs = stockhouseInfoMapper.selectByCompanyIds(shopIdList);
            if (CollectionUtils.isEmpty(shopPOs)) {
                log.error("\u672a\u67e5\u8be2\u5230\u95e8\u5e97\u4fe1\u606f");
                throw new SmcBusinessException("0002", "\u672a\u67e5\u8be2\u5230\u95e8\u5e97\u4fe1\u606f");
            }
            Set<String> shopIds = new HashSet<>();
            for (StockhouseInfoPO shop : shopPOs) {
                shopIds.add(shop.getCompanyId());
            }
            // Each companyId returned by the query must be one of the requested shop ids. A
            // returned id outside the list fails the request.
            for (String shopId : shopIds) {
                if (!shopIdList.contains(Long.parseLong(shopId))) {
                    log.error("\u672a\u67e5\u8be2\u5230\u95e8\u5e97\u3010" + shopId + "\u3011");
                    throw new SmcBusinessException("0002", "\u672a\u67e5\u8be2\u5230\u95e8\u5e97\u3010" + shopId + "\u3011");
                }
            }
        }
        if (org.apache.commons.collections.CollectionUtils.isNotEmpty(storehouseIdList)) {

            // Duplicate storehouse ids are collapsed into a set for the query. The loop below
            // still checks each requested id against the valid ids returned.
            List<StockhouseInfoPO> stockhouseInfoPOS = stockhouseInfoMapper
                    .selectValidByIds(new HashSet<>(storehouseIdList));
            if (CollectionUtils.isEmpty(stockhouseInfoPOS)) {
                log.error("\u672a\u67e5\u8be2\u5230\u53ef\u7528\u4ed3\u5e93");
                throw new SmcBusinessException("0002", "\u672a\u67e5\u8be2\u5230\u53ef\u7528\u4ed3\u5e93");
            }
            Set<Long> storehouses = new HashSet<>();
            for (StockhouseInfoPO po : stockhouseInfoPOS) {
                storehouses.add(po.getStorehouseId());
            }
            // For example, requested ids [5, 7] with only 5 returned as valid fails on 7, and the
            // message names that storehouse.
            for (Long storehouseId : storehouseIdList) {
                if (!storehouses.contains(storehouseId)) {
                    log.error("\u4ed3\u5e93\u3010" + storehouseId + "\u3011\u4e0d\u5b58\u5728\u6216\u5df2\u505c\u7528");
                    throw new SmcBusinessException("0002", "\u4ed3\u5e93\u3010" + storehouseId + "\u3011\u4e0d\u5b58\u5728\u6216\u5df2\u505c\u7528");
                }
            }
        }
    }

    /**
     * 处理商品明细，获取串码所在的仓库
     *
     * @param noHouseIdButImsiSpList
     * @param imsiList
     * @param reqBO
     */
    public static List<SmcSaleGoodsInfoBO> dealSpWhenNoHouseButImsi(
            List<SmcSaleGoodsInfoBO> noHouseIdButImsiSpList,
            List<String> imsiList, SmcLockStockAbilityReqBO reqBO) {
        // 通过串码获取仓库信息
        if (!CollectionUtils.isEmpty(noHouseIdButImsiSpList)) {
            // A single query maps all collected serials to storehouse index rows.
            List<ImsiStoreIndexPO> indexList =
                    imsiStoreIndexMapper.getImsiStoreIndexByimsi(imsiList);
            if (CollectionUtils.isEmpty(imsiList)) {
                throw new SmcBusinessException("8888",
                        "\u5728\u5e93\u5b58\u4e2d\u627e\u4e0d\u5230\u4ee5\u4e0b\u4e32\u53f7\u7684\u4ed3\u5e93\u4fe1\u606f,skuId\u4e3a\uff1a" + JSON.toJSONString(imsiList));
            }
            // Sized from the serial count. When a serial has several index rows, only the first
            // row returned is kept.
            Map<String, String> imsiHouseMap = new HashMap<>(imsiList.size());
            for (ImsiStoreIndexPO index : indexList) {
                if (!imsiHouseMap.containsKey(index.getImsi())) {
                    imsiHouseMap.put(index.getImsi(), String.valueOf(index.getStorehouseId()));
                }
            }
            List<SmcSaleGoodsInfoBO> newSpList = new ArrayList<>();
            //组装
            for (SmcSaleGoodsInfoBO spBO : noHouseIdButImsiSpList) {
                // Every serial of every item must have an index row. The first serial without one
                // throws 8888 naming that serial, and nothing is returned.
                for (SmcSerialNumInfoBO ch : spBO.getChInfo()) {
                    if (imsiHouseMap.containsKey(ch.getCh().trim())) {
                        //在存在商品入参中补充仓库信息
                        if (null != reqBO && !CollectionUtils.isEmpty(reqBO.getSpInfo())) {
                            // For each request item that has serials, its storehouse id is set
                            // from each of its serials in turn, so it ends up with the storehouse
                            // of its last serial. This runs again for every matched serial.
                            for (SmcSaleGoodsInfoBO shop : reqBO.getSpInfo()) {
                                if (CollectionUtils.isEmpty(shop.getChInfo())) {
                                    continue;
                                }
                                for (SmcSerialNumInfoBO imsi : shop.getChInfo()) {
                                    shop.setStorehouseId(imsiHouseMap.get(imsi.getCh().trim()));
                                }
                            }
                        }
                        // Each serial becomes its own item with number DEFAULT_NUM and that
                        // serial's storehouse. For example, sku 9 with serials A (storehouse 3)
                        // and B (storehouse 4) yields two items, which may then land in different
                        // central requests.
                        SmcSaleGoodsInfoBO smcSaleGoodsInfoBO = new SmcSaleGoodsInfoBO();
                        newSpList.add(smcSaleGoodsInfoBO);
                        smcSaleGoodsInfoBO
                                .setSkuId(spBO.getSkuId());
                        smcSaleGoodsInfoBO.setNumber(DEFAULT_NUM);
                        smcSaleGoodsInfoBO.setStorehouseId(imsiHouseMap.get(ch.getCh().trim()));
                        List<SmcSerialNumInfoBO> chInfo = new ArrayList<>(1);
                        SmcSerialNumInfoBO smcSerialNumInfoBO = new SmcSerialNumInfoBO();
                        smcSaleGoodsInfoBO
                                .setChInfo(chInfo);
                        smcSerialNumInfoBO.setCh(ch.getCh().trim());
                        chInfo.add(smcSerialNumInfoBO);
                    } else {
                        throw new SmcBusinessException("8888",
                                "\u6839\u636e\u4e32\u53f7[" + ch.getCh() + "]\u83b7\u53d6\u4e0d\u5230\u4ed3\u5e93\u4fe1\u606f");
                    }
                }
            }
            return newSpList;
        }
        // Returning null for an empty input is handled by the caller's isEmpty check.
        return null;
    }

    /**
     * 没有仓库的处理方式
     *
     * @param nothingSpList
     * @param skuIdList
     * @param shopIdList
     * @param czType
     * @param reqBO
     */
    public static void dealSpWhenNoHouseImsi(
            List<SmcSaleGoodsInfoBO> nothingSpList,
            List<Long> skuIdList, List<Long> shopIdList, String czType,
            SmcLockStockAbilityReqBO reqBO) {
        // Groups the stock rows by skuId so that each item can tell whether any storehouse row
        // exists for its SKU.
        Map<Long, List<SmcSyncStockReduceQryRspBO>> qryHouseSpMap = new HashMap<>();
        if (!CollectionUtils.isEmpty(skuIdList)) {

            Map<Long, ProvGoodsInfoPO> provGoodsMap = new HashMap<>();
            Map<Long, SmcStockInfoBO> skuIdMap = new HashedMap();
            SmcIntfSelectSkuAndSupListReqBO selectSkuAndSupListReqBO = new SmcIntfSelectSkuAndSupListReqBO();
            selectSkuAndSupListReqBO.setSkuIds(skuIdList);
            // The page size equals the SKU count, so one page holds every requested SKU.
            selectSkuAndSupListReqBO.setPageSize(skuIdList.size());
            SmcIntfSelectSkuAndSupListRspBO rspBO = smcIntfSelectSkuAndSupListService
                    .selectSkuAndSupList(selectSkuAndSupListReqBO);
            if (rspBO != null && rspBO.getRows() != null) {
                for (SmcSelectSkuAndSupListRspBO bo : rspBO.getRows()) {
                    // Only SKUs flagged "1" for negative stock are remembered. Their stock info
                    // goes into skuIdMap for the central request, and a province goods record is
                    // prepared to save if their fallback storehouse is used.
                    if ("1".equals(bo.getAllowNegativeStock())) {
                        SmcStockInfoBO smcStockInfoBO = new SmcStockInfoBO();
                        smcStockInfoBO.setMaterialCode(bo.getMaterialId());
                        smcStockInfoBO.setSkuId(bo.getSkuId());
                        smcStockInfoBO.setNegativeFlag(bo.getAllowNegativeStock());
                        skuIdMap.put(bo.getSkuId(), smcStockInfoBO);
                        ProvGoodsInfoPO provGoodsInfoPO = getProvGoodsInfoPO(bo);
                        provGoodsMap.put(bo.getSkuId(), provGoodsInfoPO);
                    }
                }
            }

            SmcSyncStockReduceQryReqBO smcSyncStockReduceQryReqBO = new SmcSyncStockReduceQryReqBO();
            smcSyncStockReduceQryReqBO.setShopIdList(shopIdList);
            smcSyncStockReduceQryReqBO.setSkuIdList(skuIdList);
            // The operation type is passed to the stock query as yzType, so the rows returned can
            // depend on whether this is a lock or an unlock.
            smcSyncStockReduceQryReqBO.setYzType(czType);
            List<SmcSyncStockReduceQryRspBO> reduceQryList =
                    stockInfoMapper.getHouseInfoForSync(smcSyncStockReduceQryReqBO);
            // With no stock rows at all, the request fails on the first SKU that does not allow
            // negative stock. SKUs that do allow it continue to the fallback below.
            if (CollectionUtils.isEmpty(reduceQryList)) {
                for (Long skuId : skuIdList) {
                    if (!skuIdMap.containsKey(skuId)) {
                        throw new SmcBusinessException("8888",
                                "\u5728\u5e93\u5b58\u4e2d\u627e\u4e0d\u5230\u4ee5\u4e0b\u5546\u54c1\u7684\u4ed3\u5e93\u4fe1\u606f,skuId\u4e3a\uff1a" + skuId);
                    }
                }
            }
            for (SmcSyncStockReduceQryRspBO reduce : reduceQryList) {
                Long key = reduce.getSkuId();
                if (qryHouseSpMap.containsKey(key)) {
                    qryHouseSpMap.get(key).add(reduce);
                } else {
                    List<SmcSyncStockReduceQryRspBO> list = new ArrayList<>(1);
                    list.add(reduce);
                    qryHouseSpMap.put(key, list);
                }
            }

            // Items are resolved one by one, in request order.
            for (SmcSaleGoodsInfoBO good : nothingSpList) {
                Long key = Long.valueOf(good.getSkuId());
                // An item with no stock rows for its SKU may still proceed if the SKU allows
                // negative stock. Otherwise it throws 8888 naming the SKU.
                if (!qryHouseSpMap.containsKey(key)) {
                    if (skuIdMap.containsKey(key)) {
                        StockhouseInfoBO stockhouseInfoBO = new StockhouseInfoBO();
                        // The fallback takes the first storehouse listed for the shop, attaches
                        // the negative-stock info, saves the province goods record if absent, and
                        // moves to the next item. If the shop lists no storehouse, the item falls
                        // through to the selection below.
                        stockhouseInfoBO.setShopId(shopIdList.get(0));
                        List<StockhouseInfoBO> stockhouseInfoBOList =
                                stockhouseInfoMapper.getListByUserInfo(stockhouseInfoBO);
                        if (!CollectionUtils.isEmpty(stockhouseInfoBOList)) {
                            good.setStorehouseId(stockhouseInfoBOList.get(0).getStorehouseId().toString());
                            good.setSmcStockInfoBO(skuIdMap.get(key));
                            if (provGoodsMap.containsKey(key)) {
                                saveProvGoodsInfoPO(provGoodsMap.get(key));
                            }
                            continue;
                        }
                    } else {
                        throw new SmcBusinessException("8888",
                                "\u5728\u5e93\u5b58\u4e2d\u83b7\u53d6\u4e0d\u5230\u5546\u54c1[" + key + "]\u7684\u4ed3\u5e93\u4fe1\u606f");
                    }
                }

                Long storehouseId = null;
                //优先取类型01的仓库
                for (SmcSyncStockReduceQryRspBO bo : reduceQryList) {
                    if (GOODS_TYPE.equals(bo.getStorehouseType())
                            && key.equals(bo.getSkuId())) {
                        storehouseId = bo.getStorehouseId();
                        break;
                    }
                }
                //售后仓
                if (storehouseId == null) {
                    for (SmcSyncStockReduceQryRspBO bo : reduceQryList) {
                        if (AFTER_SALED_TYPE.equals(bo.getStorehouseType())
                                && key.equals(bo.getSkuId())) {
                            storehouseId = bo.getStorehouseId();
                            break;
                        }
                    }
                }
                //其他仓库，取最后一个匹配的
                if (storehouseId == null) {
                    for (SmcSyncStockReduceQryRspBO bo : reduceQryList) {
                        if (key.equals(bo.getSkuId())) {
                            storehouseId = bo.getStorehouseId();
                        }
                    }
                }
                //补充仓库信息
                if (null != reqBO && !CollectionUtils.isEmpty(reqBO.getSpInfo())) {
                    for (SmcSaleGoodsInfoBO shop : reqBO.getSpInfo()) {
                        if (good.getSkuId().equals(shop.getSkuId())) {
                            shop.setStorehouseId(String.valueOf(storehouseId));
                        }
                    }
                }
                // The id is stored as a string because doGethouseIdSpMap groups by the string form
                // and the lock builders parse it back with Long.valueOf.
                good.setStorehouseId(String.valueOf(storehouseId));
            }
        }
    }

    /**
     * Builds an id-to-name map from one list query. Storehouses that are not returned are absent
     * from the map.
     */
    private Map<Long, String> getHouseName(List<Long> storeHouseIds) {
        Map<Long, String> map = new HashMap<>();
        StockhouseInfoPO record = new StockhouseInfoPO();
        record.setStorehouseIds(storeHouseIds);
        List<StockhouseInfoPO> stockhouseInfoBOList = stockhouseInfoMapper.getList(record);
        if (!CollectionUtils.isEmpty(stockhouseInfoBOList)) {
            for (StockhouseInfoPO po : stockhouseInfoBOList) {
                map.put(po.getStorehouseId(), po.getStorehouseName());
            }
        }
        return map;
    }

    /**
     * 构造占库请求参数
     *
     * @param spList
     * @param reqBO
     * @return
     */
    private List<SmcLockStockBusiReqBO> doGetLockReq(
            List<SmcSaleGoodsInfoBO> spList,
            SmcLockStockAbilityReqBO reqBO) {
        List<SmcLockStockBusiReqBO> outStockReqList = new ArrayList<>();
        // One central request is built per storehouse. The map is a HashMap, so the order of
        // requests in the list is not tied to item order.
        Map<String, List<SmcSaleGoodsInfoBO>> houseIdSpMap = doGethouseIdSpMap(spList);
        if (!CollectionUtils.isEmpty(houseIdSpMap)) {
            houseIdSpMap.forEach((k, v) -> {
                Long storehouseId = Long.valueOf(k);
                SmcLockStockBusiReqBO smcLockStockBusiReqBO = new SmcLockStockBusiReqBO();
                // Copies the request's matching properties, such as shop and remark, into each
                // per-storehouse request before its storehouse, object type and SKU list are set.
                BeanUtils.copyProperties(reqBO, smcLockStockBusiReqBO);
                outStockReqList.add(smcLockStockBusiReqBO);
                smcLockStockBusiReqBO
                        .setStorehouseId(storehouseId);
                // Object type "12" marks a lock request. doGetUnLockReq builds the same structure
                // with "11", and that type is all that tells the two apart when both go to the
                // same service method.
                smcLockStockBusiReqBO.setObjectType("12");
                List<SmcBillSkuBO> skuList = new ArrayList<>();
                smcLockStockBusiReqBO.setSkuList(skuList);
                doBuildSkuList(skuList, v, true, reqBO);
            });
        }
        return outStockReqList;
    }

    /**
     * 构造解库请求参数
     *
     * @param spList
     * @param reqBO
     * @return
     */
    private List<SmcLockStockBusiReqBO> doGetUnLockReq(
            List<SmcSaleGoodsInfoBO> spList,
            SmcLockStockAbilityReqBO reqBO) {
        List<SmcLockStockBusiReqBO> outStockReqList = new ArrayList<>();
        Map<String, List<SmcSaleGoodsInfoBO>> houseIdSpMap = doGethouseIdSpMap(spList);
        if (!CollectionUtils.isEmpty(houseIdSpMap)) {
            houseIdSpMap.forEach((k, v) -> {
                Long storehouseId = Long.valueOf(k);
                SmcLockStockBusiReqBO smcLockStockBusiReqBO = new SmcLockStockBusiReqBO();
                BeanUtils.copyProperties(reqBO, smcLockStockBusiReqBO);
                outStockReqList.add(smcLockStockBusiReqBO);
                smcLockStockBusiReqBO
                        .setStorehouseId(storehouseId);
                // "11" is the release counterpart of the "12" used in doGetLockReq.
                smcLockStockBusiReqBO.setObjectType("11");
                List<SmcBillSkuBO> skuList = new ArrayList<>();
                smcLockStockBusiReqBO.setSkuList(skuList);
                // Passes true for the serial flag, as doGetLockReq does, so serial items are sent
                // one entry per serial.
                doBuildSkuList(skuList, v, true, reqBO);
            });
        }
        return outStockReqList;
    }

    /**
     * 构造中心库参数
     *
     * @param skuList
     * @param v
     * @param singleImsiFlag
     * @param reqBO
     */
    private void doBuildSkuList(
            List<SmcBillSkuBO> skuList, List<SmcSaleGoodsInfoBO> v,
            boolean singleImsiFlag,
            SmcLockStockAbilityReqBO reqBO) {
        // Both callers pass singleImsiFlag true. In that mode an item without serials adds one
        // entry carrying its number and any negative-stock info, and an item with serials adds
        // only per-serial entries.
        for (SmcSaleGoodsInfoBO good : v) {
            SmcBillSkuBO skuBO = new SmcBillSkuBO();
            skuBO.setBillDetailNum(Long.valueOf(good.getNumber()));
            skuBO
                    .setSkuId(Long.valueOf(good.getSkuId()));
            skuBO.setRemark(reqBO.getRemark());

            // Only items that took the negative-stock fallback in dealSpWhenNoHouseImsi carry
            // stock info. It is copied onto the item-level entry only, not onto per-serial
            // entries.
            if (good.getSmcStockInfoBO() != null) {
                skuBO.setSmcStockInfoBO(good.getSmcStockInfoBO());
                skuBO.setNegativeFlag(good.getSmcStockInfoBO().getNegativeFlag());
            }
            // With the flag false, every item adds one entry, and serials are attached to it as a
            // list instead of being split out.
            if ((!singleImsiFlag)) {
                skuList.add(skuBO);
            } else if (CollectionUtils.isEmpty(good.getChInfo()) && singleImsiFlag) {
                skuList.add(skuBO);
            }
            // The serial list is created in both modes, but it is attached to the entry only when
            // the flag is false.
            if (!CollectionUtils.isEmpty(good.getChInfo())) {
                List<String> imsiList = new ArrayList<>(good.getChInfo().size());
                if (!singleImsiFlag) {
                    skuBO.setImsiList(imsiList);
                }
                for (SmcSerialNumInfoBO chInfo : good.getChInfo()) {
                    if (!singleImsiFlag) {
                        imsiList.add(chInfo.getCh().trim());
                        continue;
                    }
                    // Each per-serial entry gets the item's full number as its detail number. For
                    // serial-derived items that number is DEFAULT_NUM, so each entry counts 1.
                    SmcBillSkuBO skuSingleImsiBO = new SmcBillSkuBO();
                    skuList.add(skuSingleImsiBO);
                    skuSingleImsiBO.setBillDetailNum(Long.valueOf(good.getNumber()));
                    skuSingleImsiBO.setImsi(chInfo.getCh().trim());
                    skuSingleImsiBO
                            .setSkuId(Long.valueOf(good.getSkuId()));
                    skuSingleImsiBO.setRemark(reqBO.getRemark());
                }
            }
        }
    }

    /**
     * 处理商品，获取仓库key的商品分组
     *
     * @param spList
     * @return
     */
    private Map<String, List<SmcSaleGoodsInfoBO>> doGethouseIdSpMap(List<SmcSaleGoodsInfoBO> spList) {
        // Groups by the storehouse string. Items keep their spList order within each group.
        Map<String, List<SmcSaleGoodsInfoBO>> houseIdSpMap = new HashMap<>();
        for (SmcSaleGoodsInfoBO spBO : spList) {
            String key = spBO.getStorehouseId();
            if (houseIdSpMap.containsKey(key)) {
                houseIdSpMap.get(key).add(spBO);
            } else {
                List<SmcSaleGoodsInfoBO> list = new ArrayList<>(1);
                list.add(spBO);
                houseIdSpMap.put(key, list);
            }
        }
        return houseIdSpMap;
    }

    /**
     * 占库存
     *
     * @param outStockReqList
     */
    private SmcLockStockAbilityRspBO doLockStock(List<SmcLockStockBusiReqBO> outStockReqList) {
        // All per-storehouse requests go in one call. A non-"0000" response throws 8888 with the
        // remote description, so no activity update follows.
        SmcLockForSyncBusiServiceReqBO smcLockForSyncBusiServiceReqBO = new SmcLockForSyncBusiServiceReqBO();
        smcLockForSyncBusiServiceReqBO.setLockStockReq(outStockReqList);
        SmcLockForSyncBusiServiceRspBO smcLockForSyncBusiServiceRspBO = smcLockForSyncBusiService.dealLockStockForSync(smcLockForSyncBusiServiceReqBO);
        if (!"0000".equals(smcLockForSyncBusiServiceRspBO.getRespCode())) {
            throw new SmcBusinessException("8888", smcLockForSyncBusiServiceRspBO.getRespDesc());
        } else {
            SmcLockStockAbilityRspBO rspBO = new SmcLockStockAbilityRspBO();
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("\u5360\u5e93\u64cd\u4f5c\u6210\u529f");
            return rspBO;
        }
    }

    /**
     * 解占库存
     *
     * @param outStockReqList
     */
    private SmcLockStockAbilityRspBO doUnLockStock(List<SmcLockStockBusiReqBO> outStockReqList) {
        // Same call and failure handling as doLockStock. Only the success description differs, and
        // the release direction is carried by the "11" object type inside each request.
        SmcLockForSyncBusiServiceReqBO smcLockForSyncBusiServiceReqBO = new SmcLockForSyncBusiServiceReqBO();
        smcLockForSyncBusiServiceReqBO.setLockStockReq(outStockReqList);
        SmcLockForSyncBusiServiceRspBO smcLockForSyncBusiServiceRspBO = smcLockForSyncBusiService.dealLockStockForSync(smcLockForSyncBusiServiceReqBO);
        if (!"0000".equals(smcLockForSyncBusiServiceRspBO.getRespCode())) {
            throw new SmcBusinessException("8888", smcLockForSyncBusiServiceRspBO.getRespDesc());
        } else {
            SmcLockStockAbilityRspBO rspBO = new SmcLockStockAbilityRspBO();
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("\u89e3\u5360\u5e93\u64cd\u4f5c\u6210\u529f");
            return rspBO;
        }
    }

    /**
     * Copies catalogue fields into a province goods record with state "1". The first vendor, when
     * present, fills reserve1 and reserve2, and the SKU code goes into reserve3.
     */
    private static ProvGoodsInfoPO getProvGoodsInfoPO(SmcSelectSkuAndSupListRspBO bo) {
        ProvGoodsInfoPO provGoodsInfoPO = new ProvGoodsInfoPO();
        provGoodsInfoPO.setMaterialCode(bo.getMaterialId());
        provGoodsInfoPO.setProvId(bo.getProvinceCode());
        provGoodsInfoPO.setBrandId(bo.getBrandId());
        provGoodsInfoPO.setBrandName(bo.getBrandName());
        provGoodsInfoPO.setErpGoodType(bo.getErpGoodsType());
        provGoodsInfoPO.setErpGoodName(bo.getErpGoodsTypeStr());
        provGoodsInfoPO.setGoodsName(bo.getSkuLongName());
        provGoodsInfoPO.setGoodsModel(bo.getMfgSku());
        provGoodsInfoPO.setGoodsColor(bo.getColorName());
        provGoodsInfoPO.setGoodsMemory(bo.getMemoryName());
        provGoodsInfoPO.setImsiFlag(bo.getHasSerialNumber());
        provGoodsInfoPO.setNegativeFlag(bo.getAllowNegativeStock());
        provGoodsInfoPO.setState("1");
        if (!CollectionUtils.isEmpty(bo.getVendorBOList())) {
            provGoodsInfoPO.setReserve1(bo.getVendorBOList().get(0).getVendorId());
            provGoodsInfoPO.setReserve2(bo.getVendorBOList().get(0).getVendorName());
        }
        provGoodsInfoPO.setReserve3(bo.getSkuCode());
        return provGoodsInfoPO;
    }

    /**
     * 保存省份商品信息到数据库内
     *
     * @param provGoodsInfoPO
     */
    private static void saveProvGoodsInfoPO(ProvGoodsInfoPO provGoodsInfoPO) {
        // Any exception here is logged at info level and swallowed, so a failed save never stops
        // the stock lock or release.
        try {
            if (provGoodsInfoPO != null) {
                ProvGoodsInfoPO qryProvGoodsParam = new ProvGoodsInfoPO();
                qryProvGoodsParam.setMaterialCode(provGoodsInfoPO.getMaterialCode());
                qryProvGoodsParam.setProvId(provGoodsInfoPO.getProvId());
                // Looks up by material code and province, and inserts with a new snowflake id only
                // when no matching row exists. Repeated calls for the same material and province
                // therefore insert at most once each time no row is found.
                ProvGoodsInfoPO provGoodsInfoResult = provGoodsInfoMapper.getModelBy(qryProvGoodsParam);
                if (provGoodsInfoResult == null) {
                    provGoodsInfoPO.setSeq(TkSnowFlakeUtils.nextId());
                    provGoodsInfoMapper.insert(provGoodsInfoPO);
                }
            }
        } catch (Exception e) {
            //保存本地异常，可不进行异常抛出或处理
            log.info("\u9884\u5360\u670d\u52a1\u4fdd\u5b58\u5e93\u5b58\u7701\u4efd\u5546\u54c1\u8868\u4fdd\u5b58\u5f02\u5e38, \u4e0d\u8fdb\u884c\u5f02\u5e38\u629b\u51fa\u6216\u5904\u7406");
        }
    }

    /**
     * Spring calls this setter on the bean, storing the mapper in a static field that the static
     * helpers read. The same applies to the other setters below.
     */
    @Autowired
    public void setProvGoodsInfoMapper(ProvGoodsInfoMapper provGoodsInfoMapper) {
        SmcLockStockAbilityServiceImpl.provGoodsInfoMapper = provGoodsInfoMapper;
    }

    @Autowired
    public void setSmcIntfSelectSkuAndSupListService(
            SmcIntfSelectSkuAndSupListService smcIntfSelectSkuAndSupListService) {
        SmcLockStockAbilityServiceImpl.smcIntfSelectSkuAndSupListService = smcIntfSelectSkuAndSupListService;
    }

    /**
     * This mapper serves both the instance methods and the static dealSpWhenNoHouseImsi.
     */
    @Autowired
    public void setStockhouseInfoMapper(StockhouseInfoMapper stockhouseInfoMapper) {
        SmcLockStockAbilityServiceImpl.stockhouseInfoMapper = stockhouseInfoMapper;
    }

    @Autowired
    public void setImsiStoreIndexMapper(ImsiStoreIndexMapper imsiStoreIndexMapper) {
        SmcLockStockAbilityServiceImpl.imsiStoreIndexMapper = imsiStoreIndexMapper;
    }

    @Autowired
    public void setStockInfoMapper(StockInfoMapper stockInfoMapper) {
        SmcLockStockAbilityServiceImpl.stockInfoMapper = stockInfoMapper;
    }

    /**
     * 修改类型：增加
     */
    public static final String MODIFY_TYPE_ADD = "00";

    /**
     * 修改类型：减少
     */
    public static final String MODIFY_TYPE_DEL = "01";

    /**
     * 版本号
     */
    @Value("${hsf.version}")
    private String version;

    /**
     * 组
     */
    @Value("${hsf.group}")
    private String group;

    /**
     * 超时时间
     */
    @Value("${hsf.clientTimeout}")
    private Integer timeout;

}
