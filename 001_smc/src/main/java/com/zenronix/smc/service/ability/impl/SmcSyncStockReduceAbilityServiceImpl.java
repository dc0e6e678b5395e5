/*
 * Applies a sales-side stock change to warehouse stock. syncStockReduce validates the request,
 * finds a storehouse for every goods line, groups the lines by storehouse into one bill request
 * per storehouse, and hands the whole list to the out-store or in-store sync business service
 * depending on czType. Lines that name a storehouse are used as given. Lines with serial numbers
 * are split one per serial and placed by the serial index. Plain lines get a storehouse picked
 * from stock rows, with a shop-storehouse fallback for SKUs the commodity service marks as
 * allowing negative stock. Input-check failures throw SmcBusinessException with code "0001";
 * lookup and downstream failures use "8888".
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSON;
import com.zenronix.smc.api.ability.SmcSyncStockReduceAbilityService;
import com.zenronix.smc.api.ability.bo.SmcInStoreBillAddAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcOutStoreBillAddAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcSyncStockReduceAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcSyncStockReduceAbilityRspBO;
import com.zenronix.smc.api.commodity.SmcIntfSelectSkuAndSupListService;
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
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.ImsiStoreIndexPO;
import com.zenronix.smc.service.busi.SmcInStoreBillAddForSyncBusiService;
import com.zenronix.smc.service.busi.SmcOutStoreBillAddForSyncBusiService;
import com.zenronix.smc.service.busi.bo.SmcInStoreBillAddForSyncBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcInStoreBillAddForSyncBusiRspBO;
import com.zenronix.smc.service.busi.bo.SmcOutStoreBillAddForSyncBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcOutStoreBillAddForSyncBusiRspBO;
import com.zenronix.smc.service.busi.bo.StockhouseInfoBO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.map.HashedMap;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Description 销售后台库存同步
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "XLS_UAT",serviceInterface = SmcSyncStockReduceAbilityService.class)
public class SmcSyncStockReduceAbilityServiceImpl implements SmcSyncStockReduceAbilityService {

    private static final Logger log = LoggerFactory.getLogger(SmcSyncStockReduceAbilityServiceImpl.class);
    /**
     * Quantity given to each line produced by splitting a serial-bearing line, because one serial
     * stands for one unit.
     */
    private static final String DEFAULT_NUM="1";
    /**
     * Storehouse type tried first when choosing a storehouse for a line with neither storehouse
     * nor serials; per the map comment in dealSpWhenNoHouseImsi, 01 is the main storehouse.
     */
    private static final String GOODS_TYPE = "01";
    // 售后仓
    private static final String AFTER_SALED_TYPE = "07";

    /**
     * Its getHouseInfoForSync query serves twice: checking that the requested shop and storehouses
     * exist, and listing per-SKU storehouse rows for lines with neither storehouse nor serials.
     */
    @Autowired
    private StockInfoMapper stockInfoMapper;

    /**
     * Maps serial numbers to the storehouse holding them; used only for lines that carry serials
     * but no storehouse.
     */
    @Autowired
    private ImsiStoreIndexMapper imsiStoreIndexMapper;

    @Autowired
    private SmcOutStoreBillAddForSyncBusiService smcOutStoreBillAddForSyncBusiService;

    @Autowired
    private SmcInStoreBillAddForSyncBusiService smcInStoreBillAddForSyncBusiService;

    @Autowired
    private SmcIntfSelectSkuAndSupListService smcIntfSelectSkuAndSupListService;

    /**
     * Supplies the shop's storehouses when a negative-stock SKU has no stock row to place it in.
     */
    @Autowired
    private StockhouseInfoMapper stockhouseInfoMapper;

    @Override
    public SmcSyncStockReduceAbilityRspBO syncStockReduce(SmcSyncStockReduceAbilityReqBO reqBO) {
        // Serializing the request to JSON is skipped unless debug logging is on.
        if(log.isDebugEnabled()){
            log.debug("库存同步入参：{}", JSON.toJSONString(reqBO));
        }
        // 1.入参校验
        check(reqBO);
        //2.如果入参没有商品绑定仓库和串码，则出调用商品接口校验，是否定义为非负库存，在库存信息里获取仓库信息和销售类型
        List<SmcSaleGoodsInfoBO> spList = doInitializeSp(reqBO);
        // The response starts empty. Because check only admits czType "1" or "2", one branch below
        // always replaces it, and failures inside either branch throw rather than return a code.
        SmcSyncStockReduceAbilityRspBO rspBO = new SmcSyncStockReduceAbilityRspBO();
        //操作类型；1：出库/2：入库
        if("1".equals(reqBO.getCzType())){
            //3.拼接出库入参
            List<SmcOutStoreBillAddAbilityReqBO> outStockReqList = doGetOutStockReq(spList,reqBO);
            //4.调用出库服务
            rspBO = doOutStock(outStockReqList);
        }else if("2".equals(reqBO.getCzType())){
            //3.拼接入库入参
            List<SmcInStoreBillAddAbilityReqBO> inStockReqList = doGetInStockReq(spList,reqBO);
            //4.调用入库服务
            rspBO = doInStock(inStockReqList);
        }
        return rspBO;
    }

    /**
     * Sends all per-storehouse in-store bills in one call. A response code other than "0000" is
     * rethrown as "8888" with the service's own description, so the caller gets either the fixed
     * success response or an exception.
     */
    private SmcSyncStockReduceAbilityRspBO doInStock(List<SmcInStoreBillAddAbilityReqBO> inStockReqList) {
        SmcInStoreBillAddForSyncBusiReqBO smcInStoreBillAddForSyncBusiReqBO = new SmcInStoreBillAddForSyncBusiReqBO();
        smcInStoreBillAddForSyncBusiReqBO.setInStockReq(inStockReqList);
        SmcInStoreBillAddForSyncBusiRspBO smcInStoreBillAddForSyncBusiRspBO = smcInStoreBillAddForSyncBusiService.dealInStockForSync(smcInStoreBillAddForSyncBusiReqBO);
        if(!"0000".equals(smcInStoreBillAddForSyncBusiRspBO.getRespCode())){
            throw new SmcBusinessException("8888",smcInStoreBillAddForSyncBusiRspBO.getRespDesc());
        }
        SmcSyncStockReduceAbilityRspBO rspBO = new SmcSyncStockReduceAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("销售入库操作成功");
        return rspBO;
    }

    /**
     * Same pattern as doInStock, applied to out-store bills: one downstream call for the whole
     * list, and a non-"0000" code becomes an "8888" exception.
     */
    private SmcSyncStockReduceAbilityRspBO doOutStock(List<SmcOutStoreBillAddAbilityReqBO> outStockReqList) {
        //拼接统一出库业务员需要的参数
        SmcOutStoreBillAddForSyncBusiReqBO smcOutStoreBillAddForSyncBusiReqBO = new SmcOutStoreBillAddForSyncBusiReqBO();
        smcOutStoreBillAddForSyncBusiReqBO.setOutStockReq(outStockReqList);
        SmcOutStoreBillAddForSyncBusiRspBO smcOutStoreBillAddForSyncBusiRspBO = smcOutStoreBillAddForSyncBusiService.dealOutStockForSync(smcOutStoreBillAddForSyncBusiReqBO);
        if(!"0000".equals(smcOutStoreBillAddForSyncBusiRspBO.getRespCode())){
            throw new SmcBusinessException("8888",smcOutStoreBillAddForSyncBusiRspBO.getRespDesc());
        }
        SmcSyncStockReduceAbilityRspBO rspBO = new SmcSyncStockReduceAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("销售出库操作成功");
        return rspBO;
    }

    /**
     * Sorts each goods line into exactly one of three groups by its storehouseId and chInfo,
     * validates the shop and any given storehouses, and fills in storehouses for the other two
     * groups. Plain lines are updated in place, while serial lines are replaced by new objects.
     * The result is merged in this order: plain lines, given-storehouse lines, then serial-split
     * lines.
     */
    private List<SmcSaleGoodsInfoBO> doInitializeSp(SmcSyncStockReduceAbilityReqBO reqBO) {
        /**
         * 根据是否有仓库id和串码分组
         */
        Long shopId = Long.valueOf(reqBO.getShopId());
        // The shop id must be numeric, or Long.valueOf above throws NumberFormatException. It is
        // wrapped in a list because the queries below take shop id lists.
        List<Long> shopIdList = new ArrayList<>(1);
        shopIdList.add(shopId);
        List<Long> skuIdList = new ArrayList<>();

        /*1.当既没仓库id又没串码的时候*/
        List<SmcSaleGoodsInfoBO> nothingSpList = new ArrayList<>();

        /*2.当有设置仓库id的时候*/
        List<Long> storehouseIdList = new ArrayList<>();
        List<SmcSaleGoodsInfoBO> haveHouseIdSpList = new ArrayList<>();

        /*3.没有设置仓库，但是有设置串码的时候*/
        List<String> imsiList = new ArrayList<>();
        List<SmcSaleGoodsInfoBO> noHouseIdButImsiSpList = new ArrayList<>();
        for (SmcSaleGoodsInfoBO spBO:reqBO.getSpInfo()) {
            // A non-empty storehouseId takes precedence even when serials are present, so those
            // serials stay with the line unchanged instead of being looked up.
            if(!StringUtils.isEmpty(spBO.getStorehouseId())){
                storehouseIdList.add(Long.valueOf(spBO.getStorehouseId()));
                haveHouseIdSpList.add(spBO);
            }else if(StringUtils.isEmpty(spBO.getStorehouseId()) && CollectionUtils.isEmpty(spBO.getChInfo())){
                nothingSpList.add(spBO);
                skuIdList.add(Long.valueOf(spBO.getSkuId()));
            }else if(StringUtils.isEmpty(spBO.getStorehouseId()) && !CollectionUtils.isEmpty(spBO.getChInfo())){
                noHouseIdButImsiSpList.add(spBO);
                for(SmcSerialNumInfoBO chInfo:spBO.getChInfo()){
                    // Serials are trimmed when collected, matching the trimmed values used as keys
                    // when the lines are split.
                    imsiList.add(chInfo.getCh().trim());
                }
            }
        }
        // 校验请求过来的门店、仓库是否存在
        doCheckTheRequestShopAndHouse(shopIdList,storehouseIdList);
        //当既没仓库id又没串码的时候 按商品查询仓库信息
        dealSpWhenNoHouseImsi(nothingSpList,skuIdList,shopIdList,reqBO.getCzType());
        //当没仓库id但是有串码的时候 按序列号查询仓库信息
        List<SmcSaleGoodsInfoBO> noHouseIdButImsiSpNewList = dealSpWhenNoHouseButImsi(noHouseIdButImsiSpList,imsiList);

        /*重新组合新的最终可以成功的数据*/
        List<SmcSaleGoodsInfoBO> spList = new ArrayList<>();
        // The group lists are never null here. The null case applies to the serial-split result,
        // which is null when no line had serials.
        if(!CollectionUtils.isEmpty(nothingSpList)){
            spList.addAll(nothingSpList);
        }
        if(!CollectionUtils.isEmpty(haveHouseIdSpList)){
            spList.addAll(haveHouseIdSpList);
        }
        if(!CollectionUtils.isEmpty(noHouseIdButImsiSpNewList)){
            spList.addAll(noHouseIdButImsiSpNewList);
        }
        return spList;
    }

    /**
     * Queries stock info by shop, narrowed to the requested storehouses when any were given, and
     * throws with a message naming the ids if nothing comes back. When storehouses were given,
     * every one of them must appear among the returned rows. A request naming one valid and one
     * unknown storehouse therefore fails on the unknown one. The shop check runs even when every
     * line has a storehouse.
     */
    private void doCheckTheRequestShopAndHouse(List<Long> shopIdList, List<Long> storehouseIdList) {
        SmcSyncStockReduceQryReqBO smcSyncStockReduceQryReqBO = new SmcSyncStockReduceQryReqBO();
        smcSyncStockReduceQryReqBO.setShopIdList(shopIdList);
        if(!CollectionUtils.isEmpty(storehouseIdList)) {
            smcSyncStockReduceQryReqBO.setStorehouseIdList(storehouseIdList);
        }
        List<SmcSyncStockReduceQryRspBO> reduceQryList = stockInfoMapper.getHouseInfoForSync(smcSyncStockReduceQryReqBO);
        if(CollectionUtils.isEmpty(storehouseIdList) && CollectionUtils.isEmpty(reduceQryList)){
            // 不传仓库id的时候
            throw new SmcBusinessException("8888","根据入参门店编码"+ JSON.toJSONString(shopIdList)+"获取不到仓库和库存信息");
        }else if(!CollectionUtils.isEmpty(storehouseIdList) && CollectionUtils.isEmpty(reduceQryList)){
            // 传仓库id的时候
            throw new SmcBusinessException("8888","根据入参门店编码"+ JSON.toJSONString(shopIdList)+"及仓库id"+ JSON.toJSONString(storehouseIdList)+"获取不到仓库和库存信息");
        }
        // 传仓库id的时候
        if(!CollectionUtils.isEmpty(storehouseIdList)){
            // 校验请求过来的仓库是否存在
            for(Long storehouseId:storehouseIdList){
                // Linear scan per requested id. The comparison is Long.equals, so a row matches
                // only when its storehouseId is a Long with the same value.
                boolean flag = false;
                for(SmcSyncStockReduceQryRspBO qryBO:reduceQryList){
                    if(storehouseId.equals(qryBO.getStorehouseId())){
                        flag = true;
                        break;
                    }
                }
                if(!flag){
                    throw new SmcBusinessException("8888","根据入参仓库id["+ storehouseId+"]获取不到仓库和库存信息");
                }
            }
        }
    }

    /**
     * Returns null when no line carried serials. Otherwise it looks up storehouses for all serials
     * in one query and builds one new line per serial. Example: SKU 100 with number "2" and
     * serials A and B becomes two lines of number "1", each with a single-serial chInfo and the
     * storehouse indexed for that serial; the two storehouses may differ. The new lines carry only
     * skuId, number, storehouseId and chInfo.
     */
    private List<SmcSaleGoodsInfoBO> dealSpWhenNoHouseButImsi(List<SmcSaleGoodsInfoBO> noHouseIdButImsiSpList,List<String> imsiList) {

        if(!CollectionUtils.isEmpty(noHouseIdButImsiSpList)){
            List<ImsiStoreIndexPO> indexList = imsiStoreIndexMapper.getImsiStoreIndexByimsi(imsiList);
            if(CollectionUtils.isEmpty(imsiList)){
                throw new SmcBusinessException("8888","在库存中找不到以下串号的仓库信息,skuId为："+ JSON.toJSONString(imsiList));
            }
            Map<String,String> imsiHouseMap = new HashMap<>(imsiList.size());
            for(ImsiStoreIndexPO index:indexList){
                // If a serial is indexed under several storehouses, the first row returned wins.
                if(!imsiHouseMap.containsKey(index.getImsi())){
                    imsiHouseMap.put(index.getImsi(),String.valueOf(index.getStorehouseId()));
                }
            }


            List<SmcSaleGoodsInfoBO> newSpList = new ArrayList<>();
            for (SmcSaleGoodsInfoBO spBO:noHouseIdButImsiSpList){
                for(SmcSerialNumInfoBO ch:spBO.getChInfo()){
                    // A serial missing from the index fails the whole request instead of skipping
                    // that line.
                    if(!imsiHouseMap.containsKey(ch.getCh().trim())){
                        throw new SmcBusinessException("8888","根据串号["+ch.getCh()+"]获取不到仓库信息");
                    }
                    SmcSaleGoodsInfoBO smcSaleGoodsInfoBO = new SmcSaleGoodsInfoBO();
                    newSpList.add(smcSaleGoodsInfoBO);
                    smcSaleGoodsInfoBO.setSkuId(spBO.getSkuId());
                    smcSaleGoodsInfoBO.setNumber(DEFAULT_NUM);
                    smcSaleGoodsInfoBO.setStorehouseId(imsiHouseMap.get(ch.getCh().trim()));
                    List<SmcSerialNumInfoBO> chInfo = new ArrayList<>(1);
                    SmcSerialNumInfoBO smcSerialNumInfoBO = new SmcSerialNumInfoBO();
                    smcSaleGoodsInfoBO.setChInfo(chInfo);
                    smcSerialNumInfoBO.setCh(ch.getCh().trim());
                    chInfo.add(smcSerialNumInfoBO);
                }
            }
            return newSpList;
        }
        return null;
    }

    //当既没仓库id又没串码的时候
    private void dealSpWhenNoHouseImsi(List<SmcSaleGoodsInfoBO> nothingSpList,
                                   List<Long> skuIdList,List<Long> shopIdList,String czType) {
        /**
         * 第一个key为skuId
         * StorehouseType 01-主仓 07-售后仓
         */
        Map<Long,List<SmcSyncStockReduceQryRspBO>> qryHouseSpMap = new HashMap<>();// 按skuId分组的库存仓库信息
        // Nothing is resolved when there are no plain lines.
        if(!CollectionUtils.isEmpty(skuIdList)) {// 根据商品id校验在库存信息里是否有数据
            // Holds the SKUs the commodity service flags with allowNegativeStock "1". Only these
            // SKUs may proceed without any stock row.
            Map<Long, SmcStockInfoBO> skuIdMap = new HashedMap();       // 商品id与是否可以负库存标记
            SmcIntfSelectSkuAndSupListReqBO selectSkuAndSupListReqBO = new SmcIntfSelectSkuAndSupListReqBO();
            selectSkuAndSupListReqBO.setSkuIds(skuIdList);
            // Page size equals the number of SKU ids, so one page can hold every requested SKU.
            selectSkuAndSupListReqBO.setPageSize(skuIdList.size());
            SmcIntfSelectSkuAndSupListRspBO rspBO = smcIntfSelectSkuAndSupListService.selectSkuAndSupList(selectSkuAndSupListReqBO);
            if (rspBO != null && rspBO.getRows() != null) {
                for (SmcSelectSkuAndSupListRspBO bo : rspBO.getRows()) {
                    if ("1".equals(bo.getAllowNegativeStock())) { // 这是在库存管理里面定义是否可以负库存
                        SmcStockInfoBO smcStockInfoBO = new SmcStockInfoBO();
                        smcStockInfoBO.setMaterialCode(bo.getMaterialId());
                        smcStockInfoBO.setNegativeFlag(bo.getAllowNegativeStock());
                        smcStockInfoBO.setSkuId(bo.getSkuId());
                        skuIdMap.put(bo.getSkuId(), smcStockInfoBO);
                    }
                }
            }
            SmcSyncStockReduceQryReqBO smcSyncStockReduceQryReqBO = new SmcSyncStockReduceQryReqBO();
            smcSyncStockReduceQryReqBO.setShopIdList(shopIdList);
            smcSyncStockReduceQryReqBO.setSkuIdList(skuIdList);
            smcSyncStockReduceQryReqBO.setCzType(czType);
            // Unlike the shop check, this query also passes the SKU ids and czType.
            List<SmcSyncStockReduceQryRspBO> reduceQryList = stockInfoMapper.getHouseInfoForSync(smcSyncStockReduceQryReqBO);
            // When no stock row exists at all, every plain-line SKU must allow negative stock.
            // This fails fast, before any grouping.
            if (CollectionUtils.isEmpty(reduceQryList)) {   // 如果库存信息表里没有对应的商品，则校验是否可以负库存
                for (Long skuId : skuIdList) {
                    if (!skuIdMap.containsKey(skuId)) {
                        throw new SmcBusinessException("8888", "在库存中找不到以下商品的仓库信息,skuId为：" + skuId);
                    }
                }
            }
            // Groups the rows by SKU so the loop below can tell which lines have at least one
            // stock row.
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

            for (SmcSaleGoodsInfoBO good : nothingSpList) {
                Long key = Long.valueOf(good.getSkuId());
                // A SKU without rows is accepted only if it allows negative stock. It is then put
                // in the first storehouse listed for the shop, whose id is the single request shop
                // id. It also carries the stock info whose negative flag doBuildSkuList passes on.
                // Lines whose SKU does have rows get no stock info, even if negative stock is
                // allowed.
                if (!qryHouseSpMap.containsKey(key)) {
                    if (!skuIdMap.containsKey(key)) {
                        throw new SmcBusinessException("8888", "在库存中获取不到商品[" + key + "]的仓库信息");
                    } else { // 这种情况设置是可以负库存
                        //取到该门店下的仓库设为负库
                        StockhouseInfoBO stockhouseInfoBO = new StockhouseInfoBO();
                        stockhouseInfoBO.setShopId(shopIdList.get(0));
                        List<StockhouseInfoBO> stockhouseInfoBOList = stockhouseInfoMapper.getListByUserInfo(stockhouseInfoBO);
                        if (!CollectionUtils.isEmpty(stockhouseInfoBOList)) {
                            good.setStorehouseId(stockhouseInfoBOList.get(0).getStorehouseId().toString());
                            good.setSmcStockInfoBO(skuIdMap.get(key));
                            continue;
                        }
                    }
                }
                // Chooses the storehouse by priority: the first row of GOODS_TYPE, else the first
                // of AFTER_SALED_TYPE, else the last matching row of any type. Example: rows for
                // SKU 100 of (5, "03"), (6, "07"), (7, "03") give 6; without the "07" row they
                // give 7.
                Long storehouseId = null;
                for (SmcSyncStockReduceQryRspBO bo : reduceQryList) {
                    // 主仓的时候
                    if (GOODS_TYPE.equals(bo.getStorehouseType()) && key.equals(bo.getSkuId())) {
                        storehouseId = bo.getStorehouseId();
                        break;
                    }
                }
                if (storehouseId == null) {
                    // 主仓没找到的话，再遍历一次，看看有没有售后仓的
                    for (SmcSyncStockReduceQryRspBO bo : reduceQryList) {
                        if(AFTER_SALED_TYPE.equals(bo.getStorehouseType()) && key.equals(bo.getSkuId())){
                            storehouseId = bo.getStorehouseId();
                            break;
                        }
                    }
                }
                if (storehouseId == null) {
                    // 不是主仓、售后仓的时候，直接取最后一条匹配的仓库id
                    for (SmcSyncStockReduceQryRspBO bo : reduceQryList) {
                        if (key.equals(bo.getSkuId())) {
                            storehouseId = bo.getStorehouseId();
                        }
                    }
                }
                // Stored as text because lines are later grouped by the storehouseId string.
                good.setStorehouseId(String.valueOf(storehouseId));

            }
        }
    }

    /**
     * 销售入库
     */
    private List<SmcInStoreBillAddAbilityReqBO> doGetInStockReq(List<SmcSaleGoodsInfoBO> spList, SmcSyncStockReduceAbilityReqBO reqBO) {
        //拼接统一入库业务员需要的参数
        List<SmcInStoreBillAddAbilityReqBO> inStockReqList  = new ArrayList<>();
        // Builds one in-store bill per distinct storehouse. HashMap iteration means bill order
        // need not follow request order.
        Map<String,List<SmcSaleGoodsInfoBO>> houseIdSpMap = doGethouseIdSpMap(spList);
        if(!CollectionUtils.isEmpty(houseIdSpMap)){
            //每个仓库单独走一个入库流程
            houseIdSpMap.forEach((k,v)->{
                Long storehouseId = Long.valueOf(k);
                SmcInStoreBillAddAbilityReqBO smcInStoreBillAddAbilityReqBO = new SmcInStoreBillAddAbilityReqBO();
                inStockReqList.add(smcInStoreBillAddAbilityReqBO);
                /*入库相关公共信息赋值*/
                BeanUtils.copyProperties(reqBO,smcInStoreBillAddAbilityReqBO);
                smcInStoreBillAddAbilityReqBO.setObjectType("09");
                smcInStoreBillAddAbilityReqBO.setInStoreNo(storehouseId);
                smcInStoreBillAddAbilityReqBO.setStorehouseId(storehouseId);
                smcInStoreBillAddAbilityReqBO.setRelativeObjectId(reqBO.getOrderID());
                List<SmcBillSkuBO> skuList = new ArrayList<>();
                smcInStoreBillAddAbilityReqBO.setSkuList(skuList);
                // In-store mode keeps each line's serials together in one entry (singleImsiFlag
                // false).
                doBuildSkuList(skuList,v,false,reqBO);
            });
        }
        return inStockReqList;
    }

    /**
     * Appends bill SKU entries for one storehouse's lines. With singleImsiFlag false (in-store),
     * each line gives one entry of its full number, with all trimmed serials in imsiList. With
     * true (out-store), a line without serials gives one entry, and a line with serials gives one
     * entry of quantity 1 per serial in place of the line entry. Example: out-store SKU 100,
     * number 2, serials A and B gives two entries, A and B, each of 1. Per-serial entries carry no
     * stock info or negative flag.
     */
    private void doBuildSkuList(List<SmcBillSkuBO> skuList, List<SmcSaleGoodsInfoBO> v,boolean singleImsiFlag,SmcSyncStockReduceAbilityReqBO reqBO) {
        for(SmcSaleGoodsInfoBO good:v){
            SmcBillSkuBO skuBO = new SmcBillSkuBO();
            //数量
            skuBO.setBillDetailNum(Long.valueOf(good.getNumber()));
            skuBO.setSkuId(Long.valueOf(good.getSkuId()));
            skuBO.setRemark(reqBO.getRemark());
            if(good.getSmcStockInfoBO() != null){
                skuBO.setSmcStockInfoBO(good.getSmcStockInfoBO());
                // 封装正负库标记
                skuBO.setNegativeFlag(good.getSmcStockInfoBO().getNegativeFlag());
            }
            if(!singleImsiFlag){
                //有很多个串码的话就放一起
                skuList.add(skuBO);
            }else if(CollectionUtils.isEmpty(good.getChInfo()) && singleImsiFlag){
                //该商品没传串码
                skuList.add(skuBO);
            }
            if(!CollectionUtils.isEmpty(good.getChInfo())){
                List<String> imsiList = new ArrayList<>(good.getChInfo().size());
                if(!singleImsiFlag){
                    skuBO.setImsiList(imsiList);
                }
                for(SmcSerialNumInfoBO chInfo:good.getChInfo()){
                    if(!singleImsiFlag){
                        imsiList.add(chInfo.getCh().trim());
                    }else {
                        //单独走出库每个串码对应一个SkuBO
                        SmcBillSkuBO skuSingleImsiBO = new SmcBillSkuBO();
                        skuList.add(skuSingleImsiBO);
                        skuSingleImsiBO.setBillDetailNum(1L);
                        skuSingleImsiBO.setSkuId(Long.valueOf(good.getSkuId()));
                        skuSingleImsiBO.setImsi(chInfo.getCh().trim());
                        skuSingleImsiBO.setRemark(reqBO.getRemark());
                    }
                }
            }
        }
    }

    /**
     * 组装出库请求参数
     */
    private List<SmcOutStoreBillAddAbilityReqBO> doGetOutStockReq(List<SmcSaleGoodsInfoBO> spList, SmcSyncStockReduceAbilityReqBO reqBO) {
        /*
        商品出参信息怎么生成通用单信息：
        1.商品没传串码的，直接放到一块
        2.有串码的一条串码一个单信息
         */
        List<SmcOutStoreBillAddAbilityReqBO> outStockReqList  = new ArrayList<>();
        //拼接统一出库业务员需要的参数
        Map<String,List<SmcSaleGoodsInfoBO>> houseIdSpMap = doGethouseIdSpMap(spList);
        // Builds one out-store bill per distinct storehouse, following the same steps as
        // doGetInStockReq. The differences are objectType "10" and splitting serials into one
        // entry each.
        if(!CollectionUtils.isEmpty(houseIdSpMap)){
            //每个仓库单独走一个出库流程
            houseIdSpMap.forEach((k,v)->{
                Long storehouseId = Long.valueOf(k);
                SmcOutStoreBillAddAbilityReqBO smcOutStoreBillAddAbilityReqBO = new SmcOutStoreBillAddAbilityReqBO();
                // copyProperties runs before the explicit setters, so the order id and storehouse
                // fields set below override any same-named request properties.
                BeanUtils.copyProperties(reqBO,smcOutStoreBillAddAbilityReqBO);
                outStockReqList.add(smcOutStoreBillAddAbilityReqBO);

                //出库相关公共信息赋值
                smcOutStoreBillAddAbilityReqBO.setRelativeObjectId(reqBO.getOrderID());
                smcOutStoreBillAddAbilityReqBO.setObjectType("10");
                smcOutStoreBillAddAbilityReqBO.setOutStoreNo(storehouseId);
                smcOutStoreBillAddAbilityReqBO.setStorehouseId(storehouseId);
                //skuList赋值
                List<SmcBillSkuBO> skuList = new ArrayList<>();
                smcOutStoreBillAddAbilityReqBO.setSkuList(skuList);
                doBuildSkuList(skuList,v,true,reqBO);
            });
        }
        return outStockReqList;
    }

    /**
     * Groups lines by storehouseId compared as exact text, keeping request order within each
     * group.
     */
    private Map<String, List<SmcSaleGoodsInfoBO>> doGethouseIdSpMap(List<SmcSaleGoodsInfoBO> spList) {
        Map<String,List<SmcSaleGoodsInfoBO>> houseIdSpMap = new HashMap<>();
        for(SmcSaleGoodsInfoBO spBO:spList){
            String key = spBO.getStorehouseId();
            if(houseIdSpMap.containsKey(key)){
                houseIdSpMap.get(key).add(spBO);
            }else{
                List<SmcSaleGoodsInfoBO> list = new ArrayList<>(1);
                list.add(spBO);
                houseIdSpMap.put(key,list);
            }
        }
        return houseIdSpMap;
    }

    /**
     * Checks, in order: the request itself, orderID, shopId, czType (which must be "1" or "2"), a
     * non-empty spInfo, then skuId and number on each line. It throws "0001" on the first failure.
     */
    private void check(SmcSyncStockReduceAbilityReqBO reqBO) {
        if(reqBO == null ){
            throw new SmcBusinessException("0001","入参不能为空！");
        }
        if(StringUtils.isEmpty(reqBO.getOrderID())){
            throw new SmcBusinessException("0001","入参[订单号]不能为空！");
        }
        if(StringUtils.isEmpty(reqBO.getShopId())){
            throw new SmcBusinessException("0001","入参[门店编码]不能为空！");
        }
        if(StringUtils.isEmpty(reqBO.getCzType())){
            throw new SmcBusinessException("0001","入参[操作类型]不能为空！");
        }

        if(!"1".equals(reqBO.getCzType()) && !"2".equals(reqBO.getCzType())){
            throw new SmcBusinessException("0001","入参[操作类型]传值有误！");
        }

        if(CollectionUtils.isEmpty(reqBO.getSpInfo())){
            throw new SmcBusinessException("0001","入参[商品明细]不能为空！");
        }
        for(SmcSaleGoodsInfoBO good:reqBO.getSpInfo()){
            if(StringUtils.isEmpty(good.getSkuId())){
                throw new SmcBusinessException("0001","入参[商品id]不能为空！");
            }
            if(StringUtils.isEmpty(good.getNumber())){
                throw new SmcBusinessException("0001","入参[销售数量]不能为空！");
            }
            // When serials are given, their count must equal number; for example, number "3" with
            // two serials fails. Number must also parse as an Integer, or Integer.valueOf throws
            // NumberFormatException.
            if(!CollectionUtils.isEmpty(good.getChInfo())){
                Integer chNum = 0;
                for(SmcSerialNumInfoBO chInfo:good.getChInfo()){
                    if(StringUtils.isEmpty(chInfo.getCh())){
                        throw new SmcBusinessException("0001","入参[串码]不能为空！");
                    }
                    chNum++;
                }
                if(!Integer.valueOf(good.getNumber()).equals(chNum)){
                    throw new SmcBusinessException("0001","串号数量总和与销售数量不匹配！");
                }
            }
        }

    }
}
