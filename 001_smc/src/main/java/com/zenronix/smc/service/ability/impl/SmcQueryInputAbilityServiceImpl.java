/*
 * Builds one page of purchase, sale and stock summary rows for a statistics date, which defaults
 * to today when the request has none. querySumInput pages bill rows through billDetailInfoMapper.
 * For each row it parses the row's comma-separated SKU and object id lists and builds three
 * lookups: detail lines grouped by SKU id (getMap), goods and vendor data from the SKU service
 * (getGoods), and stock summed per store and SKU (getStock). toBO merges the row with these
 * lookups, a cached parent company name and the shop-type dictionary, then tallies quantities by
 * object type code. Every call builds fresh maps, and the class holds no state beyond its injected
 * collaborators.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.cache.CacheClient;
import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.api.ability.SmcQueryInputAbilityService;
import com.zenronix.smc.api.ability.bo.SmcInputBO;
import com.zenronix.smc.api.ability.bo.SmcInputReqBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.api.commodity.SmcIntfSelectSkuAndSupListService;
import com.zenronix.smc.bo.commodity.SmcIntfSelectSkuAndSupListReqBO;
import com.zenronix.smc.bo.commodity.SmcIntfSelectSkuAndSupListRspBO;
import com.zenronix.smc.bo.commodity.SmcSelectSkuAndSupListRspBO;
import com.zenronix.smc.bo.commodity.SmcVendorBO;
import com.zenronix.smc.constant.SmcCommonConstant;
import com.zenronix.smc.dao.BillDetailInfoMapper;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.dao.SysDicDictionaryMapper;
import com.zenronix.smc.po.MiDetailPO;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.po.SysDicDictionaryPO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 供给侧：查询进销存汇总
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "XLS_UAT", serviceInterface = SmcQueryInputAbilityService.class)
public class SmcQueryInputAbilityServiceImpl implements SmcQueryInputAbilityService {
    private static final Logger log = LoggerFactory.getLogger(SmcQueryInputAbilityServiceImpl.class);

    /**
     * Serves two queries: the paged bill rows in querySumInput and the detail lines that getMap
     * groups by SKU.
     */
    @Autowired
    private BillDetailInfoMapper billDetailInfoMapper;

    /**
     * Remote SKU service that getGoods uses for brand, goods type, name and vendor list.
     */
    @Autowired
    private SmcIntfSelectSkuAndSupListService smcIntfSelectSkuAndSupListService;

    @Autowired
    private StockInfoMapper stockInfoMapper;

    /**
     * Read in toBO for the parent company JSON, keyed by AUTHORITY_STORE_ID followed by the store
     * id.
     */
    @Autowired
    private CacheClient cacheClient;

    /**
     * getShopType queries it with parent code IS_SELF to turn a shop's self-run flag into a
     * display title.
     */
    @Autowired
    private SysDicDictionaryMapper sysDicDictionaryMapper;

    /**
     * The page comes back with "0000" and the summary rows. If any row lacks SKU ids or object
     * ids, it stops at that row and returns "8888" with the rows built so far and no paging
     * totals.
     */
    @Override
    public SmcRspPageBaseBO<SmcInputBO> querySumInput(SmcInputReqBO smcInputReqBO) {
        SmcRspPageBaseBO<SmcInputBO> result = new SmcRspPageBaseBO<>();
        // 默认统计当天
        if(StringUtils.isEmpty(smcInputReqBO.getInputDate())) {
            final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // Writes the default date back into the caller's request object, so the same date
            // reaches both the query filter and each row's statistical time.
            smcInputReqBO.setInputDate(sdf.format(new Date()));
        }
        List<SmcInputBO> rows = new ArrayList<>();
        Page<MiDetailPO> page = new Page(smcInputReqBO.getPageNo(), smcInputReqBO.getPageSize());
        MiDetailPO record = new MiDetailPO();
        record.setInputTime(smcInputReqBO.getInputDate());
        log.debug("先查询单据");
        // The page object goes into the mapper call, and the totals set on the result further down
        // are read from it after this query.
        List<MiDetailPO>  poList = billDetailInfoMapper.getInputStockData(record, page);
        if(!CollectionUtils.isEmpty(poList)) {
            for (MiDetailPO po : poList) {
                // Comma-separated id lists on the bill row; getListLong turns null or empty text
                // into an empty list, which triggers the early return below.
                List<Long> skuIds = getListLong(po.getSkuList());
                List<Long> objectIds = getListLong(po.getObjectIdList());
                Map<Long, List<MiDetailPO>> goodsMap = new HashMap<>();
                Map<Long, SmcSelectSkuAndSupListRspBO> detailMap = new HashMap<>();
                Map<String, StockInfoPO> stockMap = new HashMap<>();
                if(CollectionUtils.isEmpty(skuIds) || CollectionUtils.isEmpty(objectIds)) {
                    result.setRespCode("8888");
                    result.setRespDesc("单据或商品为空");
                    result.setRows(rows);
                    return result;
                } else {
                    // The three lookups are keyed by SKU id (stock by store and SKU id) and built
                    // from this row's lists only, so toBO finds data only for the SKU of this row.
                    goodsMap = getMap(skuIds, objectIds);
                    detailMap = getGoods(skuIds);
                    stockMap = getStock(skuIds);
                }
                SmcInputBO bo = toBO(po, goodsMap, detailMap, stockMap, smcInputReqBO.getInputDate());
                rows.add(bo);
            }
        }
        // total is the number of pages, while recordsTotal is the number of matching rows.
        result.setTotal(page.getTotalPages());
        result.setRecordsTotal(page.getTotalCount());
        result.setPageNo(page.getPageNo());
        result.setRespCode("0000");
        result.setRespDesc("成功");
        result.setRows(rows);
        return result;
    }

    /**
     * Copies region, shop and SKU fields from the bill row, fills goods and stock fields only when
     * the lookups hold this row's SKU or store/SKU key, and sums detail quantities into ten
     * movement counters.
     */
    private SmcInputBO toBO(MiDetailPO po,  Map<Long, List<MiDetailPO>> goodsMap,
                            Map<Long, SmcSelectSkuAndSupListRspBO> detailMap, Map<String, StockInfoPO> stockMap,
                            String statisticalTime) {
        SmcInputBO bo = new SmcInputBO();
        bo.setCityCode(po.getCityCode());
        bo.setCityName(po.getCityName());
        bo.setProvinceCode(po.getProvinceCode());
        bo.setProvinceName(po.getProvinceName());
        bo.setCountyCode(po.getDistrictCode());
        bo.setCountyName(po.getDistrictName());
        if(detailMap.containsKey(po.getSkuId())) {
            bo.setBrand(detailMap.get(po.getSkuId()).getBrandName());
            bo.setGoodsType(detailMap.get(po.getSkuId()).getErpGoodsType());
            bo.setGoodsTypeStr(detailMap.get(po.getSkuId()).getErpGoodsTypeStr());
            bo.setGoodsName(detailMap.get(po.getSkuId()).getSkuName());
            bo.setZjm(detailMap.get(po.getSkuId()).getExtSkuId());
            List<SmcVendorBO> supplier = detailMap.get(po.getSkuId()).getVendorBOList();
            if(!CollectionUtils.isEmpty(supplier)) {
                // Only the first vendor in the returned list is reported as the supplier.
                bo.setSupplierId(supplier.get(0).getVendorId());
                bo.setSupplierName(supplier.get(0).getVendorName());
            }
        }
        // createTime is when the row is built, not when any bill was made.
        bo.setCreateTime(new Date());
        bo.setMaterialCode(po.getMaterialCode());
        if(null != po.getOrgId()) {
            bo.setOrgId(po.getOrgId().toString());
        }
        bo.setOrgTreePath(po.getOrgTreePath());
        bo.setShopType(po.getIsSelf());
        // getShopType runs a dictionary query on every call, so once per row; an isSelf value with
        // no dictionary entry gives a null title.
        bo.setShopTypeStr(getShopType().get(po.getIsSelf()));
        if(po.getStoreId() != null) {
            // The store id is stored as text; a non-numeric value makes Long.parseLong throw
            // NumberFormatException, which ends the whole request.
            bo.setShopId(Long.parseLong(po.getStoreId()));
        }
        bo.setShopName(po.getStoreName());
        bo.setSkuId(po.getSkuId());
        bo.setStatisticalTime(statisticalTime);
        // Must match the shopId_skuId key built in getStock; a null store id yields "null_" plus
        // the SKU id here.
        String stockKey = po.getStoreId() + "_" + po.getSkuId();
        if(stockMap.containsKey(stockKey)) {
            // Stock counts default to 0 when null; without a stock record of the store for the SKU
            // they stay unset.
            bo.setTotalNum(stockMap.get(stockKey).getTotalNum() == null ? 0L : stockMap.get(stockKey).getTotalNum().longValue());
            bo.setTransNum(stockMap.get(stockKey).getTransNum() == null ? 0L : stockMap.get(stockKey).getTransNum().longValue());
            bo.setUnsaleNum(stockMap.get(stockKey).getUnsaleNum() == null ? 0L : stockMap.get(stockKey).getUnsaleNum().longValue());
        }
        JSONObject parent = null;
        // Any failure reading or parsing the cached JSON is only logged, leaving parentName unset
        // and the row still built.
        try{
            Object value = cacheClient.get(SmcCommonConstant.AUTHORITY_STORE_ID + po.getStoreId());
            if (null != value) {
                parent = JSONObject.parseObject(value.toString());
                bo.setParentName(parent.getString(SmcCommonConstant.PARENT_ALIAS_KEY));
            }
        }catch(Exception e) {
            log.error("上级公司获失败");
        }

        // Detail lines of this row's SKU from getMap; with none, all ten counters stay 0.
        List<MiDetailPO> list = goodsMap.get(po.getSkuId());
        Long purchaseIn = 0l;     // 采购入库量
        Long purchaseOut = 0l;   // 采购退货量
        Long saleNum = 0l;  // 销售量
        Long saleBack = 0l;  // 销售退货量
        Long allocationIn = 0l; // 调拨入库量
        Long allocationOut = 0l; // 调拨出库量
        Long stackIn = 0l;   // 移库入库量
        Long stackOut = 0l;// 移库出库量
        Long otherIn = 0l;   // 其他入库量
        Long otherOut = 0l; // 其他出库量
        if(!CollectionUtils.isEmpty(list)) {
            for (MiDetailPO detail : list) {
                // Switching on a null object type throws NullPointerException, and codes outside
                // the ten cases are ignored.
                switch(detail.getObjectType()) {
                    case "01" :
                        // Each quantity is cut to int before being added to the Long total.
                        // Example: lines "01" num 5, "01" num 2 and "10" num 4 give purchaseIn 7
                        // and saleNum 4.
                        purchaseIn = purchaseIn + detail.getNum().intValue(); break;
                    case "05" :
                        purchaseOut = purchaseOut + detail.getNum().intValue(); break;
                    case "10" :
                        saleNum = saleNum + detail.getNum().intValue(); break;
                    case "09" :
                        saleBack = saleBack + detail.getNum().intValue(); break;
                    case "02" :
                        allocationIn = allocationIn + detail.getNum().intValue(); break;
                    case "06" :
                        allocationOut = allocationOut + detail.getNum().intValue(); break;
                    case "03" :
                        stackIn = stackIn + detail.getNum().intValue(); break;
                    case "07" :
                        stackOut = stackOut + detail.getNum().intValue(); break;
                    case "04" :
                        otherIn = otherIn + detail.getNum().intValue(); break;
                    case "08" :
                        otherOut = otherOut + detail.getNum().intValue(); break;
                    default: break;
                }
            }
        }
        bo.setPurchaseIn(purchaseIn);
        bo.setPurchaseOut(purchaseOut);
        bo.setSaleNum(saleNum);
        bo.setSaleBack(saleBack);
        bo.setAllocationIn(allocationIn);
        bo.setAllocationOut(allocationOut);
        bo.setStackIn(stackIn);
        bo.setStackOut(stackOut);
        bo.setOtherIn(otherIn);
        bo.setOtherOut(otherOut);
        return bo;
    }

    /**
     * Splits on commas and skips empty pieces, so "12,,34" gives [12, 34]. Pieces with spaces or
     * non-digits throw NumberFormatException. Null or empty input gives an empty list.
     */
    private List<Long> getListLong(String str) {
        List<Long> list = new ArrayList<>();
        if(!StringUtils.isEmpty(str)) {
            String[] strList = str.split(",");
            // Text made only of commas splits into a zero-length array, which leaves the list
            // empty.
            if(strList.length != 0) {
                for(int i = 0; i < strList.length; i++) {
                    if(!StringUtils.isEmpty(strList[i]))
                        list.add(Long.parseLong(strList[i]));
                }
            }
        }
        return list;
    }

    /**
     * Asks for page 1 with the page size set to the number of ids, so one call can return every
     * requested SKU. Rows are keyed by SKU id, and a repeated SKU id keeps the last row.
     */
    private Map<Long, SmcSelectSkuAndSupListRspBO> getGoods(List<Long> skuIds) {
        Map<Long, SmcSelectSkuAndSupListRspBO> map = new HashMap<>();
        SmcIntfSelectSkuAndSupListReqBO req = new SmcIntfSelectSkuAndSupListReqBO();
        req.setSkuIds(skuIds);
        req.setCurrent(1);
        req.setPageSize(skuIds.size());
        SmcIntfSelectSkuAndSupListRspBO goods = smcIntfSelectSkuAndSupListService.selectSkuAndSupList(req);
        if(!CollectionUtils.isEmpty(goods.getRows())) {
            for(SmcSelectSkuAndSupListRspBO good : goods.getRows()) {
                map.put(good.getSkuId(), good);
            }
        }
        return map;
    }

    /**
     * The query filters by SKU id only, so the map holds stock for every store that has these
     * SKUs; toBO then picks the entry of its own store.
     */
    private Map<String, StockInfoPO> getStock(List<Long> skuIds) {
        Map<String, StockInfoPO> map = new HashMap<>();
        StockInfoPO record = new StockInfoPO();
        record.setSkuIds(skuIds);
        List<StockInfoPO> list = stockInfoMapper.getListBySkuIds(record);
        if(!CollectionUtils.isEmpty(list)){
            for(StockInfoPO po : list) {
                // Null counts become 0 before the record is stored.
                if(po.getUnsaleNum() == null){
                    po.setUnsaleNum(0l);
                }
                if(po.getLockNum() == null) {
                    po.setLockNum(0l);
                }
                if(po.getTransNum() == null) {
                    po.setTransNum(0l);
                }
                if(po.getTotalNum() == null) {
                    po.setTotalNum(0l);
                }
                // Records are keyed by store and SKU id; the store's warehouses are added up.
                String key = po.getShopId() + "_" + po.getSkuId();
                // The first record seen for a key becomes the running sum and is changed in place.
                // Example: two shop 7 / SKU 9 records with totalNum 10 and 5 leave key "7_9" with
                // totalNum 15.
                if(map.containsKey(key)) {
                    StockInfoPO sum = map.get(key);
                    sum.setUnsaleNum(sum.getUnsaleNum() + po.getUnsaleNum());
                    // lockNum is summed as well, though toBO reads only the total, in-transit and
                    // unsaleable counts.
                    sum.setLockNum(sum.getLockNum() + po.getLockNum());
                    sum.setTransNum(sum.getTransNum() + po.getTransNum());
                    sum.setTotalNum(sum.getTotalNum() + po.getTotalNum());
                } else {
                    map.put(key, po);
                }
            }
        }
        return map;
    }

    /**
     * Fetches detail lines matching both the SKU ids and the object ids, then groups them by SKU
     * id in the order the mapper returns them.
     */
    private Map<Long,List<MiDetailPO>> getMap(List<Long> skuIds, List<Long> objectIds) {
        Map<Long,List<MiDetailPO>> map = new HashMap<>();
        MiDetailPO record = new MiDetailPO();
        record.setSkuIds(skuIds);
        record.setObjectIds(objectIds);
        List<MiDetailPO> poList = billDetailInfoMapper.getMiGoods(record);
        if(!CollectionUtils.isEmpty(poList)) {
            for(MiDetailPO po : poList) {
                if(map.containsKey(po.getSkuId())) {
                    map.get(po.getSkuId()).add(po);
                } else {
                    List<MiDetailPO> list = new ArrayList<>();
                    list.add(po);
                    map.put(po.getSkuId(), list);
                }
            }
        }
        return map;
    }

    /**
     * Maps each dictionary code under parent IS_SELF to its title; when a code repeats, the last
     * title wins.
     */
    private Map<String, String> getShopType() {
        Map<String, String> map = new HashMap<>();
        SysDicDictionaryPO record = new SysDicDictionaryPO();
        record.setPCode("IS_SELF");
        List<SysDicDictionaryPO> poList = sysDicDictionaryMapper.getList(record);
        if(!CollectionUtils.isEmpty(poList)) {
            for(SysDicDictionaryPO po : poList) {
                map.put(po.getCode(), po.getTitle());
            }
        }
        return map;
    }
}
