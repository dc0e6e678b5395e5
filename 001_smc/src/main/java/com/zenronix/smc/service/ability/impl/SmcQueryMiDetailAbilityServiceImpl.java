/*
 * Builds day-scoped, paged stock-movement reports for chosen brands and serves them over HSF. A
 * query pages bill detail rows for one date and pools the sku and bill ids held in their
 * comma-separated fields. It then makes three bulk lookups: movement records grouped by store plus
 * material and then by sku, sku details from the goods service, and live stock by store and sku.
 * toBO joins these into one response row per bill detail row. queryMiDetail reads brands from the
 * MI_KEY_XIAO cache list or the xiaomi.brands property, queryAppleDetail reads apple.brands,
 * getAllAllowDate passes none, and queryMiBrands maintains that cache list.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.ohaotian.plugin.cache.smc.SmcCacheManager;
import com.ohaotian.plugin.common.util.DateUtils;
import com.ohaotian.plugin.db.Page;
import com.zenronix.newretail.bo.QuerySkuBasicDataReqBO;
import com.zenronix.newretail.bo.RspPageBO;
import com.zenronix.newretail.bo.SelectSkuAndSupListRspBO;
import com.zenronix.newretail.busi.service.GetExtSkuIdByShopIdListService;
import com.zenronix.smc.api.ability.SmcQueryMiDetailAbilityService;
import com.zenronix.smc.api.ability.bo.SmcQueryMiDetailReqBO;
import com.zenronix.smc.api.ability.bo.SmcQueryMiGoodsDetailBO;
import com.zenronix.smc.api.ability.bo.SmcQueryMiImsiDetailBO;
import com.zenronix.smc.api.ability.bo.SmcQueryMiShopDetailBO;
import com.zenronix.smc.api.ability.bo.SmcRedisMiOperaBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.api.constants.SmcConstants;
import com.zenronix.smc.dao.BillDetailInfoMapper;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.po.MiDetailPO;
import com.zenronix.smc.po.StockInfoPO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;

/**
 * MI明细查询
 */
@HSFProvider(serviceInterface = SmcQueryMiDetailAbilityService.class,serviceGroup = "XLS_UAT",serviceVersion = "1.0.0")
public class SmcQueryMiDetailAbilityServiceImpl implements SmcQueryMiDetailAbilityService{
    private static final Logger log = LoggerFactory.getLogger(SmcQueryMiDetailAbilityServiceImpl.class);
    /**
     * Rows per page of the bill detail query in every query method; callers choose only the page
     * number.
     */
    private static Integer pageSize = 500;
    @Autowired
    private SmcCacheManager smcCacheManager;
    @Autowired
    private BillDetailInfoMapper billDetailInfoMapper;
    @Autowired
    private GetExtSkuIdByShopIdListService getExtSkuIdByShopIdListService;
    @Autowired
    private StockInfoMapper stockInfoMapper;
    /**
     * Comma-separated brand ids, used only when the MI_KEY_XIAO cache list is empty; the
     * placeholder has no default, so Spring cannot inject this bean if the property is missing.
     */
    @Value("${xiaomi.brands}")
    private String brand;
    /**
     * Comma-separated brand ids for queryAppleDetail; the empty default lets the property be
     * absent, and that query then answers 8888.
     */
    @Value("${apple.brands:}")
    private String appleBrand;


    @Override
    public SmcRspPageBaseBO<SmcQueryMiShopDetailBO> queryMiDetail(SmcQueryMiDetailReqBO reqBO) {

        SmcRspPageBaseBO<SmcQueryMiShopDetailBO> result = new SmcRspPageBaseBO();
        List<SmcQueryMiShopDetailBO> rows = new ArrayList<>();
        log.info("进销存数据查询");
        // qryPages is parsed before anything else, so a missing or non-numeric value throws
        // NumberFormatException instead of returning a response code.
        Page<MiDetailPO> page = new Page<>(Integer.parseInt(reqBO.getQryPages()), pageSize);
        MiDetailPO record = new MiDetailPO();
        List<Long> brands = getBrand();
        //判断参数是否为空
        if(CollectionUtils.isEmpty(brands)){
            // An empty brand list returns 8888 with rows left unset, unlike the empty-ids case
            // below, which sets an empty list.
            result.setRespCode("8888");
            result.setRespDesc("未在缓存中获取到品牌");
            return result;
        }
        record.setBrands(brands);
        // qryDate carries only the day; appending the first and last second makes the range cover
        // that whole day.
        String createTimeStart = reqBO.getQryDate()+" 00:00:00";
        String createTimeEnd = reqBO.getQryDate()+" 23:59:59";

        record.setStartTime(DateUtils.strToDateLong(createTimeStart));
        record.setEndTime(DateUtils.strToDateLong(createTimeEnd));
        //去查商品skuId
        List<MiDetailPO> poList = billDetailInfoMapper.getMiDetail(record,page);
        if(!CollectionUtils.isEmpty(poList)) {
            log.info("进销存数据查询数量" + poList.size());
            List<Long> skuIdList = new ArrayList<>();
            List<Long> objectIdList = new ArrayList<>();
            for (MiDetailPO po:poList) {
                // Ids from every row of the page are pooled so the three lookups run once per page
                // rather than once per row; duplicates across rows are kept.
                List<Long> skuIds = getListLong(po.getSkuList());
                List<Long> objectIds = getListLong(po.getObjectIdList());

                skuIdList.addAll(skuIds);
                objectIdList.addAll(objectIds);
            }
            Map<String, Map<Long,List<MiDetailPO>>> goodsMap = new HashMap<>();
            Map<Long,SelectSkuAndSupListRspBO> detailMap = new HashMap<>();
            Map<String,Long> stockMap = new HashMap<>();

            // If no row yields any sku id or any bill id, the lookups are skipped and 8888 is
            // returned with an empty row list and no paging data.
            if(CollectionUtils.isEmpty(skuIdList)||CollectionUtils.isEmpty(objectIdList)){
                result.setRespCode("8888");
                result.setRespDesc("单据或商品为空");
                result.setRows(rows);
                return result;
            }
            goodsMap = getMap(skuIdList,objectIdList);
            detailMap = getGoods(skuIdList);
            stockMap = getStock(skuIdList);
            for (MiDetailPO po:poList) {
                // The goods key is storeId followed directly by materialCode, built exactly as in
                // getMap; changing either side alone breaks every lookup.
                SmcQueryMiShopDetailBO bo = toBO(po,goodsMap.get(po.getStoreId()+po.getMaterialCode()),detailMap,stockMap);
                rows.add(bo);
            }
        }
        // Paging values are read from page after the query has run on it; when no rows came back,
        // rows is simply empty and the code is still 0000.
        result.setPageNo(page.getPageNo());
        result.setTotal(page.getTotalPages());
        result.setRecordsTotal(page.getTotalCount());
        result.setRespCode("0000");
        result.setRespDesc("成功");
        result.setRows(rows);
        return result;
    }

    /**
     * The cache list wins whenever it has any entry, even if every entry is blank, which yields an
     * empty list and the 8888 answer; only an empty or missing list falls back to xiaomi.brands.
     * Pieces are not trimmed, so an entry such as " 12" makes Long.parseLong throw.
     */
    private List<Long> getBrand(){
        List<Long> brands = new ArrayList<>();
        List<String> str = smcCacheManager.lrange("MI_KEY_XIAO");
        //为空取配置文件
        if(!CollectionUtils.isEmpty(str)){
            for (String a: str) {
                if(!StringUtils.isAllBlank(a)) {
                    brands.add(Long.parseLong(a));
                }
            }
        }else {
            if(!StringUtils.isAllBlank(brand)) {
                String[] b = brand.split(",");
                for (int i = 0; i < b.length; i++) {
                    if(!StringUtils.isAllBlank(b[i])) {
                        brands.add(Long.parseLong(b[i]));
                    }
                }
            }
        }
        return brands;
    }
    /**
     * 设置返回值
     */
    private SmcQueryMiShopDetailBO toBO(MiDetailPO po,Map<Long,List<MiDetailPO>> goodsMap,Map<Long,SelectSkuAndSupListRspBO> detailMap,Map<String,Long> stockMap){
        // Copies same-named properties from the bill detail row, then adds one goods entry per sku
        // in goodsMap; goodsMap is the group for the row's store and material, so rows sharing
        // that key get identical goods lists.
        SmcQueryMiShopDetailBO bo = new SmcQueryMiShopDetailBO();
        BeanUtils.copyProperties(po,bo);
        List<SmcQueryMiGoodsDetailBO> goodsInf = new ArrayList<>();
        for (Map.Entry<Long,List<MiDetailPO>> goods: goodsMap.entrySet()) {
            SmcQueryMiGoodsDetailBO good = new SmcQueryMiGoodsDetailBO();
            // Counters are per sku. Example: an IN-type record with num 3 and a 09 record with num
            // 1, with 09 in neither IN nor OUT, give inNumber 3, returnNumber 1, and outNumber and
            // saleNumber 0.
            Integer inNum = 0;
            Integer outNum = 0;
            Integer sale = 0;
            Integer back = 0;
            List<SmcQueryMiImsiDetailBO> imeiInfo = new ArrayList<>();
            // type takes the last check a record matches and is not reset between records, so a
            // record matching none of the four tags its IMEIs with the previous record's type, or
            // with an empty value if no earlier record matched.
            String type = "";
            for (MiDetailPO num : goods.getValue()) {
               if(SmcConstants.OBJECT_TYPE.IN.contains(num.getObjectType())){
                   inNum += num.getNum().intValue();
                   type = "0";
               }
               if(SmcConstants.OBJECT_TYPE.OUT.contains(num.getObjectType())) {
                   outNum += num.getNum().intValue();
                   type = "1";
               }
               if("10".equals(num.getObjectType())) {
                   sale += num.getNum().intValue();
                   type = "2";
               }
               if("09".equals(num.getObjectType())) {
                   back += num.getNum().intValue();
                   type = "3";
               }
               // The imsi list was filled in getMap from the record's comma-separated imsiList;
               // each IMEI becomes one entry tagged with the record's movement type.
               if(!CollectionUtils.isEmpty(num.getImsi())){
                   for (String im : num.getImsi()) {
                       SmcQueryMiImsiDetailBO imsi = new SmcQueryMiImsiDetailBO();
                       imsi.setImei(im);
                       imsi.setOperType(type);
                       imeiInfo.add(imsi);
                   }
               }
            }
            // A sku with no stock row for this store reports a stock of 0, and a sku with no goods
            // record is left without brand and goods name.
            Long stock = stockMap.get(po.getStoreId() + "_" + goods.getKey());
            good.setCurrentStock(stock == null ? "0" : stock.toString());
            SelectSkuAndSupListRspBO detail = detailMap.get(goods.getKey());
            if (detail != null) {
                good.setBrand(detail.getBrandName());
                good.setGoodsName(detail.getSkuLongName());
            }
            good.setImeiInfo(imeiInfo);
            good.setInNumber(inNum.toString());
            good.setSkuId(goods.getKey());
            good.setOutNumber(outNum.toString());
            good.setReturnNumber(back.toString());
            good.setSaleNumber(sale.toString());
            goodsInf.add(good);
        }
        bo.setGoodsInfo(goodsInf);
        // businessType codes 01 to 05 become 0 to 4; any other code, including null, becomes null
        // because the map has no entry for it.
        bo.setBusinessType(type().get(bo.getBusinessType()));
        return bo;
    }

    /**
     * 转换map
     */
    private Map<String,Map<Long,List<MiDetailPO>>> getMap(List<Long> skuIds,List<Long> objectIds){
        // Fetches movement records matching both the sku ids and the bill ids and groups them by
        // storeId plus materialCode, then by skuId, keeping query order in each list. Every record
        // gets its imsi list parsed before it is stored, whichever branch applies.
        Map<String,Map<Long,List<MiDetailPO>>> storeMap = new HashMap<>();
        MiDetailPO record = new MiDetailPO();
        record.setSkuIds(skuIds);
        record.setObjectIds(objectIds);
        List<MiDetailPO> poList = billDetailInfoMapper.getMiGoods(record);
        if(!CollectionUtils.isEmpty(poList)){
            for (MiDetailPO po:poList) {
                // Records of different bills for the same store, material and sku end up in one
                // list, so toBO sums their quantities together.
                String key = po.getStoreId()+po.getMaterialCode();
            if(storeMap.containsKey(key)) {
                    if (storeMap.get(key).containsKey(po.getSkuId())) {
                        po.setImsi(getListString(po.getImsiList()));
                        storeMap.get(key).get(po.getSkuId()).add(po);
                    }else{
                        List<MiDetailPO> list = new ArrayList<>();
                        po.setImsi(getListString(po.getImsiList()));
                        list.add(po);
                        storeMap.get(key).put(po.getSkuId(), list);
                    }
            }else {
                Map<Long,List<MiDetailPO>> map = new HashMap<>();
                List<MiDetailPO> list = new ArrayList<>();
                po.setImsi(getListString(po.getImsiList()));
                list.add(po);
                map.put(po.getSkuId(),list);
                storeMap.put(key,map);
            }
            }
        }
        return storeMap;
    }
    /**
     * 转换List<Long>
     */
    private List<Long> getListLong(String str){
        // Splits on commas and drops empty pieces, so "1,,2" gives [1, 2], and null or an empty
        // string gives an empty list; a piece that is not a plain long, such as one with spaces,
        // makes Long.parseLong throw.
        List<Long> list = new ArrayList<>();
        if(!StringUtils.isEmpty(str)){
            String[] strList = str.split(",");
            if(strList.length != 0){
                for (int i=0;i<strList.length;i++){
                    if(!StringUtils.isEmpty(strList[i])) {
                        list.add(Long.parseLong(strList[i]));
                    }
                }
            }
        }
        return list;

    }
    /**
     * 转换List<String>
     */
    private List<String> getListString(String str){
        // Same splitting as getListLong, but keeps the pieces as untrimmed text; "a,,b" gives [a,
        // b].
        List<String> list = new ArrayList<>();
        if(!StringUtils.isEmpty(str)){
            String[] strList = str.split(",");
            if(strList.length != 0){
                for (int i=0;i<strList.length;i++){
                    if(!StringUtils.isEmpty(strList[i])) {
                        list.add(strList[i]);
                    }
                }
            }
        }
        return list;
    }
    /**
     * 查询商品信息
     */
    private Map<Long,SelectSkuAndSupListRspBO> getGoods(List<Long> skuIds){
        // Sends one request for page 1 with the page size equal to the id count, so every sku fits
        // on the first page; repeated ids only enlarge the page. If a sku comes back twice, the
        // later row wins.
        Map<Long,SelectSkuAndSupListRspBO> map = new HashMap<>();
        QuerySkuBasicDataReqBO req = new QuerySkuBasicDataReqBO();
        req.setSkuIds(skuIds);
        req.setCurrent(1);
        req.setPageSize(skuIds.size());
        RspPageBO<SelectSkuAndSupListRspBO>  goods = getExtSkuIdByShopIdListService.selectEsSkuAndSupList(req);
        if(!CollectionUtils.isEmpty(goods.getRows())){
            for (SelectSkuAndSupListRspBO good: goods.getRows()) {
                map.put(good.getSkuId(),good);
            }
        }
         return map;
    }
    /**
     * 去查实时库存
     */
    private Map<String,Long> getStock(List<Long> skuIds){
        // Stock rows are requested by sku id only. toBO looks results up with storeId, an
        // underscore and skuId, so the key format built here must stay the same.
        Map<String,Long> map  = new HashMap<>();
        StockInfoPO record = new StockInfoPO();
        record.setSkuIds(skuIds);
        List<StockInfoPO> list = stockInfoMapper.getList(record);
        if(!CollectionUtils.isEmpty(list)){
            for (StockInfoPO po: list) {
                if(po.getUnsaleNum()==null){
                    po.setUnsaleNum(0l);
                }
                if(po.getLockNum()==null){
                    po.setLockNum(0l);
                }
                // The reported current stock is the unsale quantity plus the lock quantity, with
                // nulls counted as 0. For example, 5 unsale and 2 locked gives 7. It is keyed by
                // store and sku, adding up the store's warehouses.
                Long num = po.getUnsaleNum()+po.getLockNum();
                String key = po.getShopId() + "_" + po.getSkuId();
                map.put(key, map.containsKey(key) ? map.get(key) + num : num);
            }
        }
        return map;
    }
    private Map<String,String> type(){
        // A new map is built on every call, once per converted row.
        Map<String, String> map = new HashMap<>();
        map.put("01","0");
        map.put("02","1");
        map.put("03","2");
        map.put("04","3");
        map.put("05","4");
        return map;
    }

    @Override
    public SmcRedisMiOperaBO queryMiBrands(SmcRedisMiOperaBO reqBO) {
        // type 1 reads the MI_KEY_XIAO list, 2 pushes each given brand onto it and 3 removes each;
        // only type 1 fills brands in the response, and any other type returns 0000 with an empty
        // list.
        SmcRedisMiOperaBO result = new SmcRedisMiOperaBO();
        List<Long> brands = new ArrayList<>();
        //查询
        if("1".equals(reqBO.getType())) {
            List<String> str = smcCacheManager.lrange("MI_KEY_XIAO");
            if (!CollectionUtils.isEmpty(str)) {
                for (String a : str) {
                    if (!StringUtils.isAllBlank(a)) {
                        brands.add(Long.parseLong(a));
                    }
                }
            }
        }
        //新增
        if("2".equals(reqBO.getType())) {
            if(CollectionUtils.isEmpty(reqBO.getBrands())){
                result.setRespCode("8888");
                result.setRespDesc("品牌是空");
                return result;
            }
            // getBrand reads this list on every queryMiDetail call, so changes apply to the next
            // query, and once the list is non-empty the xiaomi.brands property is no longer used.
            for (Long a : reqBO.getBrands()) {
                smcCacheManager.lpush("MI_KEY_XIAO",a.toString());
            }
        }
        //删除
        if("3".equals(reqBO.getType())) {
            if(CollectionUtils.isEmpty(reqBO.getBrands())){
                result.setRespCode("8888");
                result.setRespDesc("品牌是空");
                return result;
            }
            for (Long a : reqBO.getBrands()) {
                smcCacheManager.lrem("MI_KEY_XIAO",a.toString());
            }
        }
        result.setBrands(brands);
        result.setRespCode("0000");
        result.setRespDesc("成功");
        return result;
    }

    /**
     * 苹果进销存数据查询：与queryMiDetail相同，品牌取配置apple.brands（逗号分隔的品牌ID）
     */
    @Override
    public SmcRspPageBaseBO<SmcQueryMiShopDetailBO> queryAppleDetail(SmcQueryMiDetailReqBO reqBO) {
        // Unlike getBrand, each piece is trimmed, so "1, 2" parses to [1, 2]; a blank apple.brands
        // gives no brands and the 8888 answer.
        List<Long> brands = new ArrayList<>();
        if(!StringUtils.isAllBlank(appleBrand)) {
            for (String b : appleBrand.split(",")) {
                if(!StringUtils.isAllBlank(b)) {
                    brands.add(Long.parseLong(b.trim()));
                }
            }
        }
        if(CollectionUtils.isEmpty(brands)){
            SmcRspPageBaseBO<SmcQueryMiShopDetailBO> result = new SmcRspPageBaseBO();
            result.setRespCode("8888");
            result.setRespDesc("未配置苹果品牌");
            return result;
        }
        return queryDetail(reqBO, brands);
    }

    /**
     * 全部品牌的进销存数据查询：与queryMiDetail相同，但不按品牌过滤
     */
    @Override
    public SmcRspPageBaseBO<SmcQueryMiShopDetailBO> getAllAllowDate(SmcQueryMiDetailReqBO reqBO) {
        // queryDetail checks no brands, so this path never returns the missing-brand 8888.
        return queryDetail(reqBO, null);
    }

    /**
     * 按日期、品牌（为空不过滤）分页查询进销存数据，处理同queryMiDetail
     */
    private SmcRspPageBaseBO<SmcQueryMiShopDetailBO> queryDetail(SmcQueryMiDetailReqBO reqBO, List<Long> brands) {
        // Repeats the steps of queryMiDetail without brand resolution or logging; a change to
        // paging, the date range or row assembly there has to be made here as well.
        SmcRspPageBaseBO<SmcQueryMiShopDetailBO> result = new SmcRspPageBaseBO();
        List<SmcQueryMiShopDetailBO> rows = new ArrayList<>();
        Page<MiDetailPO> page = new Page<>(Integer.parseInt(reqBO.getQryPages()), pageSize);
        MiDetailPO record = new MiDetailPO();
        record.setBrands(brands);
        record.setStartTime(DateUtils.strToDateLong(reqBO.getQryDate()+" 00:00:00"));
        record.setEndTime(DateUtils.strToDateLong(reqBO.getQryDate()+" 23:59:59"));
        List<MiDetailPO> poList = billDetailInfoMapper.getMiDetail(record,page);
        if(!CollectionUtils.isEmpty(poList)) {
            List<Long> skuIdList = new ArrayList<>();
            List<Long> objectIdList = new ArrayList<>();
            for (MiDetailPO po:poList) {
                skuIdList.addAll(getListLong(po.getSkuList()));
                objectIdList.addAll(getListLong(po.getObjectIdList()));
            }
            // An empty sku or bill id pool returns 8888 with empty rows, as queryMiDetail does.
            if(CollectionUtils.isEmpty(skuIdList)||CollectionUtils.isEmpty(objectIdList)){
                result.setRespCode("8888");
                result.setRespDesc("单据或商品为空");
                result.setRows(rows);
                return result;
            }
            Map<String, Map<Long,List<MiDetailPO>>> goodsMap = getMap(skuIdList,objectIdList);
            Map<Long,SelectSkuAndSupListRspBO> detailMap = getGoods(skuIdList);
            Map<String,Long> stockMap = getStock(skuIdList);
            for (MiDetailPO po:poList) {
                rows.add(toBO(po,goodsMap.get(po.getStoreId()+po.getMaterialCode()),detailMap,stockMap));
            }
        }
        result.setPageNo(page.getPageNo());
        result.setTotal(page.getTotalPages());
        result.setRecordsTotal(page.getTotalCount());
        result.setRespCode("0000");
        result.setRespDesc("成功");
        result.setRows(rows);
        return result;
    }
}
