/*
 * Finds stores that can supply the requested goods and reports each store's sellable stock.
 * queryEcssGoods validates the delivery address and takes stores from the request, or looks them
 * up by province, city and district. getGoods then queries stock for all store IDs at once and
 * keeps only stores holding every requested material. It attaches products, with names fetched in
 * one batch SKU call, and stores left without products are dropped. queryShopIdGoods runs the same
 * getGoods path for a single store code. Validation failures, an empty store lookup and empty
 * stock are raised as BusinessException with code 0001 instead of being returned in the response.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.newretail.bo.QuerySkuBasicDataReqBO;
import com.zenronix.newretail.bo.RspPageBO;
import com.zenronix.newretail.bo.SelectSkuAndSupListRspBO;
import com.zenronix.newretail.busi.service.GetExtSkuIdByShopIdListService;
import com.zenronix.smc.api.ability.SmcQueryEcssGoodsAndStockAbilityService;
import com.zenronix.smc.api.ability.bo.SmcQueryEcssGoodsBO;
import com.zenronix.smc.api.ability.bo.SmcQueryEcssGoodsReqBO;
import com.zenronix.smc.api.ability.bo.SmcQueryEcssGoodsResBO;
import com.zenronix.smc.api.ability.bo.SmcQueryEcssGoodsStoresBO;
import com.zenronix.smc.dao.OrganizationMapper;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.po.OrganizationPO;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.po.StockQueryPO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;

@HSFProvider(serviceInterface = SmcQueryEcssGoodsAndStockAbilityService.class, serviceGroup = "XLS_UAT", serviceVersion = "1.0.0")
public class SmcQueryEcssGoodsAndStockAbilityServiceImpl implements SmcQueryEcssGoodsAndStockAbilityService {
    private static final Logger log = LoggerFactory.getLogger(SmcQueryEcssGoodsAndStockAbilityServiceImpl.class);
    @Autowired
    private OrganizationMapper organizationMapper;
    @Autowired
    private StockInfoMapper stockInfoMapper;
    @Autowired
    private GetExtSkuIdByShopIdListService getExtSkuIdByShopIdListServic;

    @Value("${tx.location.url}")
    private String url;
    @Value("${tx.location.key}")
    private String key;

    @Override
    public SmcQueryEcssGoodsResBO queryEcssGoods(SmcQueryEcssGoodsReqBO reqBO) {
        log.info("查询essc");
        // checkParam throws before any lookup, so an invalid request never reaches the store or
        // stock queries.
        checkParam(reqBO);//入参校验
        SmcQueryEcssGoodsResBO result = new SmcQueryEcssGoodsResBO();
        List<SmcQueryEcssGoodsStoresBO> storeInfo = new ArrayList<SmcQueryEcssGoodsStoresBO>();
       // A caller-supplied shop list is used as given and skips the address lookup. That same list
       // object is then changed in place by getGoods and by the removal loop below.
       if(!CollectionUtils.isEmpty(reqBO.getShopList())){
           storeInfo = reqBO.getShopList();
       }else {
           // 获取可用店铺列表
           storeInfo = getStoreList(reqBO);
       }

        // Sets productInfo on the stores in storeInfo. It throws when no store has matching stock.
        getGoods(storeInfo,reqBO);
        // 移除没有商品信息的门店
        if(!CollectionUtils.isEmpty(storeInfo)){
            // The index is stepped back after each remove so the element shifted into slot i is
            // checked too. With stores A, B and C where A and B have no products, removing A moves
            // B to index 0, and i-- lets B be tested and removed next.
            for (int i=0;i<storeInfo.size();i++){
                if(CollectionUtils.isEmpty(storeInfo.get(i).getProductInfo())){
                    storeInfo.remove(i);
                    i--;
                }
            }
        }
        result.setStoreInfo(storeInfo);
        result.setRespCode("0000");
        result.setRespDesc("成功");
        return result;
    }

    /**
     * 门店：查询指定门店（orgCode，即门店ID）下请求商品的可用库存；门店没有商品库存时抛出BusinessException(0001)
     */
    @Override
    public SmcQueryEcssGoodsResBO queryShopIdGoods(SmcQueryEcssGoodsReqBO reqBO) {
        log.info("按门店查询商品库存");
        // Unlike queryEcssGoods, no address check runs here. No removal step follows getGoods, so
        // the single store stays in the result even if its productInfo is null.
        if(null==reqBO || StringUtils.isAllBlank(reqBO.getOrgCode())){
            throw new BusinessException("0001","门店商品查询API门店编码不能为空！");
        }
        SmcQueryEcssGoodsResBO result = new SmcQueryEcssGoodsResBO();
        List<SmcQueryEcssGoodsStoresBO> storeInfo = new ArrayList<SmcQueryEcssGoodsStoresBO>();
        SmcQueryEcssGoodsStoresBO store = new SmcQueryEcssGoodsStoresBO();
        store.setOrgCode(reqBO.getOrgCode());
        OrganizationPO record = new OrganizationPO();
        // The store code is matched against field2, the same column that getStoreList copies into
        // orgCode. A code that matches no organization still yields a store entry with only
        // orgCode set.
        record.setField2(reqBO.getOrgCode());
        List<OrganizationPO> poList = organizationMapper.queryShopList(record);
        if(!CollectionUtils.isEmpty(poList)){
            store.setOrgAddr(poList.get(0).getOrgAddr());
            store.setOrgTitle(poList.get(0).getTitle());
        }
        storeInfo.add(store);
        getGoods(storeInfo,reqBO);
        result.setStoreInfo(storeInfo);
        result.setRespCode("0000");
        result.setRespDesc("成功");
        return result;
    }

    /**
     * Builds one store entry per organization row for the receiver's province, city and district.
     * An empty lookup throws instead of returning an empty list, so getGoods is never reached with
     * no stores.
     */
    private List<SmcQueryEcssGoodsStoresBO> getStoreList(SmcQueryEcssGoodsReqBO reqBO) {
        List<SmcQueryEcssGoodsStoresBO> storeInfo = new ArrayList<SmcQueryEcssGoodsStoresBO>();
        OrganizationPO record = new OrganizationPO();
        record.setProvinceCode(reqBO.getReceiverState());
        record.setCityCode(reqBO.getReceiverCity());
        record.setDistrictCode(reqBO.getReceiverDistrict());
        List<OrganizationPO> poList = organizationMapper.queryShopList(record);
        if(!CollectionUtils.isEmpty(poList)){
            SmcQueryEcssGoodsStoresBO bo=null;
            for (OrganizationPO po:poList){
                bo = new SmcQueryEcssGoodsStoresBO();
                bo.setOrgAddr(po.getOrgAddr());
                bo.setOrgCode(po.getField2());
                bo.setOrgTitle(po.getTitle());
                storeInfo.add(bo);
            }
            log.info("查询门店数量"+storeInfo.size());
            return storeInfo;
        }
        throw new BusinessException("0001","可用门店查询API查询门店为空！");
    }

    private void getGoods(List<SmcQueryEcssGoodsStoresBO> storeInfo,SmcQueryEcssGoodsReqBO reqBO) {
        log.info("查询可商品可用库存");
        StockInfoPO record = new StockInfoPO();
        // Each requested product becomes one query line. A line with a number gets num, parsed
        // with Long.parseLong, which throws on non-numeric text; a line without one gets autoNum
        // 0. With no products requested, a single line carrying only autoNum 0 is sent.
        List<StockQueryPO> goodsQuery = new ArrayList<StockQueryPO>();
        if(!CollectionUtils.isEmpty(reqBO.getProductInfo())){
            for (SmcQueryEcssGoodsBO bo:reqBO.getProductInfo()){
                StockQueryPO query = new StockQueryPO();
                query.setMaterialCode(bo.getProductCode());
                if(!StringUtils.isAllBlank(bo.getNumber())){
                    query.setNum(Long.parseLong(bo.getNumber()));
                }else {
                    query.setAutoNum(0L);
                }
                goodsQuery.add(query);
            }
        }else {
            StockQueryPO query = new StockQueryPO();
            query.setAutoNum(0L);
            goodsQuery.add(query);
        }
        List<Long> shopIds = new ArrayList<Long>();
        // Store codes are parsed as longs for the stock query. Blank codes are skipped, so such
        // stores can never receive stock.
        for (SmcQueryEcssGoodsStoresBO bo:storeInfo){
            if(!StringUtils.isAllBlank(bo.getOrgCode())){
                shopIds.add(Long.parseLong(bo.getOrgCode()));
            }
        }
        record.setGoods(goodsQuery);
        record.setShopIds(shopIds);
        List<StockInfoPO> poList = stockInfoMapper.selectEcssStock(record);
        // 按门店分组库存，只保留包含全部请求商品的门店
        List<StockInfoPO> lastList = new ArrayList<StockInfoPO>();
        // Stock rows are grouped by shopId so that each store can be checked for completeness.
        Map<Long,List<StockInfoPO>> stockMap = new HashMap<Long,List<StockInfoPO>>();
        Map<String,List<SmcQueryEcssGoodsBO>> goodsMap = new HashMap<String,List<SmcQueryEcssGoodsBO>>();
        if(!CollectionUtils.isEmpty(poList)){
            for (StockInfoPO po:poList){
                if(stockMap.containsKey(po.getShopId())){
                    stockMap.get(po.getShopId()).add(po);
                }else {
                    List<StockInfoPO> list = new ArrayList<StockInfoPO>();
                    list.add(po);
                    stockMap.put(po.getShopId(),list);
                }
            }
            for (Map.Entry<Long,List<StockInfoPO>> map : stockMap.entrySet()) {
                    List<String> materialIds = new ArrayList<String>();
                    boolean flag =true;
                    for (StockInfoPO de: map.getValue()){
                        materialIds.add(de.getMaterialCode());
                    }
                    // A store passes only if its rows cover every requested product code. For
                    // example, if codes M1 and M2 are requested and store 7 has rows only for M1,
                    // store 7 is dropped. When no products are requested, every store with any
                    // rows passes.
                    if(!CollectionUtils.isEmpty(reqBO.getProductInfo())){
                        for (SmcQueryEcssGoodsBO bo:reqBO.getProductInfo()){
                            if(!materialIds.contains(bo.getProductCode())){
                                flag=false;
                            }
                        }
                    }
                    if(flag){
                        lastList.addAll(map.getValue());
                    }
            }
            if(!CollectionUtils.isEmpty(lastList)){
                 // goodsMap is keyed by shop ID as a string so it can be matched against the
                 // orgCode strings in storeInfo.
                 goodsMap = getGoodsName(lastList);
                // With resultList "0", only the first store in storeInfo order that has goods gets
                // products, and the loop stops there; the other stores keep their previous
                // productInfo. Otherwise every store is assigned, and a store without goods gets
                // null.
                if("0".equals(reqBO.getResultList())){
                    for (SmcQueryEcssGoodsStoresBO bo:storeInfo){
                        if(goodsMap.containsKey(bo.getOrgCode())){
                            bo.setProductInfo(goodsMap.get(bo.getOrgCode()));
                            break;
                        }
                    }
                }else {
                    for (SmcQueryEcssGoodsStoresBO bo:storeInfo){
                        bo.setProductInfo(goodsMap.get(bo.getOrgCode()));
                    }
                }
            }else {
                // Stock rows that exist but where no store holds every requested product raise the
                // same error as having no stock rows at all.
                throw new BusinessException("0001","可用门店查询查询商品为空！");
            }
        }else {
            throw new BusinessException("0001","可用门店查询查询商品为空！");
        }


    }

    /**
     * Builds per-store product lists, naming products from one batch SKU lookup. Rows without a
     * shopId are left out. Sale stock is unsaleNum rendered as a string.
     */
    private Map<String,List<SmcQueryEcssGoodsBO>> getGoodsName(List<StockInfoPO> poList) {
        Map<String,List<SmcQueryEcssGoodsBO>> map = new HashMap<String,List<SmcQueryEcssGoodsBO>>();
        List<Long> skuIds = new ArrayList<Long>();
        for (StockInfoPO po:poList){
            skuIds.add(po.getSkuId());
        }
        Map<Long,String> goodsNameMap  = getSkuName(skuIds);
        for (StockInfoPO po:poList){
            if(null!=po.getShopId()){
                if(map.containsKey(po.getShopId().toString())){
                    SmcQueryEcssGoodsBO bo = new SmcQueryEcssGoodsBO();
                    bo.setGoodsLongName(goodsNameMap.get(po.getSkuId()));
                    bo.setSaleStock(po.getUnsaleNum().toString());
                    bo.setProductCode(po.getMaterialCode());
                    map.get(po.getShopId().toString()).add(bo);
                }else {
                    List<SmcQueryEcssGoodsBO> list = new ArrayList<SmcQueryEcssGoodsBO>();
                    SmcQueryEcssGoodsBO bo = new SmcQueryEcssGoodsBO();
                    bo.setGoodsLongName(goodsNameMap.get(po.getSkuId()));
                    bo.setSaleStock(po.getUnsaleNum().toString());
                    bo.setProductCode(po.getMaterialCode());
                    list.add(bo);
                    map.put(po.getShopId().toString(),list);
                }
            }

        }
        return map;
    }

    /**
     * 查询商品名称
     */
    private Map<Long,String> getSkuName(List<Long> skuIds) {
        // The page size is set to the number of SKU IDs with page 1, so a single call can cover
        // every ID. The same SKU coming from several stores adds to that count.
        Map<Long,String> map  = new HashMap<Long,String>();
        QuerySkuBasicDataReqBO reqBO = new QuerySkuBasicDataReqBO();
        reqBO.setCurrent(1);
        reqBO.setPageSize(skuIds.size());
        reqBO.setSkuIds(skuIds);
        // 调用查询商品接口
        RspPageBO<SelectSkuAndSupListRspBO> result = getExtSkuIdByShopIdListServic.selectEsSkuAndSupList(reqBO);
        // A SKU absent from the response gets no entry, so its goodsLongName ends up null.
        if(!CollectionUtils.isEmpty(result.getRows())){
            for (SelectSkuAndSupListRspBO goods:result.getRows()){
                map.put(goods.getSkuId(),goods.getSkuLongName());
            }
        }
        return map;
    }

    private void checkParam(SmcQueryEcssGoodsReqBO reqBO) {
        // 参数必传校验
        {
            if(null==reqBO){
                throw new BusinessException("0001","可用门店查询API入参不能为空！");
            }
            // Province, city and district are checked in that order; the first blank field throws.
            if(StringUtils.isAllBlank(reqBO.getReceiverState())){
                throw new BusinessException("0001","可用门店查询API收货地址所在省分不能为空！");
            }
            if(StringUtils.isAllBlank(reqBO.getReceiverCity())){
                throw new BusinessException("0001","可用门店查询API收货地址所在地市不能为空！");
            }
            if(StringUtils.isAllBlank(reqBO.getReceiverDistrict())){
                throw new BusinessException("0001","可用门店查询API收货地址所在区县不能为空！");
            }
            // The product list, and each product's code and number, are required only when qryType
            // is "0". Other query types may omit products, and then any store with stock rows
            // passes the filter in getGoods.
            if("0".equals(reqBO.getQryType())){
                if(CollectionUtils.isEmpty(reqBO.getProductInfo())){
                    throw new BusinessException("0001","按商品+收货地址查询时商品信息不能为空！");
                }
                for (SmcQueryEcssGoodsBO goods:reqBO.getProductInfo()){
                    if(StringUtils.isAllBlank(goods.getProductCode())){
                        throw new BusinessException("0001","按商品+收货地址查询时scm物料编码不能为空！");
                    }
                    if(StringUtils.isAllBlank(goods.getNumber())){
                        throw new BusinessException("0001","按商品+收货地址查询时购买数量不能为空！");
                    }
                }
            }
        }
    }
}
