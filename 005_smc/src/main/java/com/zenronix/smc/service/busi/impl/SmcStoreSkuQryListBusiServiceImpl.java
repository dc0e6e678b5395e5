/*
 * Builds store-stock queries. Each method turns a request into filter objects, runs them through
 * StockInfoMapper or StockhouseInfoMapper, and maps the rows or totals back into response objects
 * with code "0000". qryStoreSkuList and qryStoreSkuTotal build their filter in the same sequence:
 * organisation paths, supplier, brand, goods-type and storehouse lists, 16-digit material-code
 * padding and the delivery-business storehouse lookup. From that filter, one returns labelled
 * rows, paged or not, and the other returns summed quantities. Dictionary lookups turn stored
 * codes into display titles, and a static map of shop-type labels is loaded when first needed and
 * kept for later calls. The other methods are narrower lookups by SKU list, by material codes with
 * a shop, or by supplier.
 */
package com.zenronix.smc.service.busi.impl;

import com.aliyun.openservices.shade.com.alibaba.fastjson.JSON;
import com.ohaotian.authority.cached.service.QryAuthorityEscapeBusiService;
import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.ability.bo.SmcQryStockInfoBySupIdRspBO;
import com.zenronix.smc.ability.bo.SmcQryStockInfoBySupIdRspDetailBO;
import com.zenronix.smc.ability.bo.SmcStoreMatQryListAbilityRspBO;
import com.zenronix.smc.ability.bo.SmcStoreSkuQryListAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcStoreSkuQryListAbilityRspBO;
import com.zenronix.smc.ability.bo.StockSkuBO;
import com.zenronix.smc.api.ability.bo.SmcDicDictionaryAbilityRspBO;
import com.zenronix.smc.api.ability.bo.SmcGetSaleNumFromRedisAbilityReqBO;
import com.zenronix.smc.api.commodity.SmcIntfSelectSkuAndSupListService;
import com.zenronix.smc.api.common.bo.SmcSkuSaleNumBO;
import com.zenronix.smc.bo.commodity.SmcIntfSelectSkuAndSupListReqBO;
import com.zenronix.smc.bo.commodity.SmcIntfSelectSkuAndSupListRspBO;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.dao.SysDicDictionaryMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.StockInfoBusiPO;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.po.SysDicDictionaryPO;
import com.zenronix.smc.service.atom.SmcDicDictionaryAtomService;
import com.zenronix.smc.service.busi.SmcStoreSkuQryListBusiService;
import com.zenronix.smc.service.busi.bo.StockInfoBO;
import com.zenronix.smc.util.MaterialUtils;
import com.zenronix.smc.util.QryAuthIsSelfMapUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;

@Service
public class SmcStoreSkuQryListBusiServiceImpl implements SmcStoreSkuQryListBusiService {
    private static final Logger log = LoggerFactory.getLogger(SmcStoreSkuQryListBusiServiceImpl.class);
    @Autowired
    private StockInfoMapper stockInfoMapper;
    @Autowired
    private StockhouseInfoMapper stockhouseInfoMapper;
    @Autowired
    private SmcIntfSelectSkuAndSupListService smcIntfSelectSkuAndSupListService;

    @Autowired
    private SysDicDictionaryMapper sysDicDictionaryMapper;

    @Resource
    private SmcDicDictionaryAtomService smcDicDictionaryAtomService;

    @Autowired
    private QryAuthorityEscapeBusiService qryAuthorityEscapeBusiService;

    private static final String shopId = "2";

    /**
     * Shared by every call and every instance. It stays empty until qryStoreSkuList first gets
     * rows, is then filled through QryAuthIsSelfMapUtil, and is reloaded only while it is still
     * empty, so once filled it is not queried again.
     */
    private static Map<String, String> isSelfMap = new HashMap<>();

    @Override
    public SmcStoreSkuQryListAbilityRspBO qryStoreSkuList(SmcStoreSkuQryListAbilityReqBO reqBO) {
        log.debug("库存查询分页业务服务入参" + JSON.toJSONString(reqBO));
        SmcStoreSkuQryListAbilityRspBO rspBO = new SmcStoreSkuQryListAbilityRspBO();

        List<String> orgTreePaths = new ArrayList<>();
        List<String> supplierIds = new ArrayList<>();
        List<Long> brandIds = new ArrayList<>();
        List<String> erpGoodTypes = new ArrayList<>();
        List<Long> storehouseIds = new ArrayList<>();

        List<StockSkuBO> stockSkuBOList = new ArrayList<>();

        //设置组织ID
        if (StringUtils.isEmpty(reqBO.getOrgTreePath()) && CollectionUtils.isEmpty(reqBO.getOrgTreePaths()) && !StringUtils.isEmpty(reqBO.getmOrgPath())) {
            reqBO.setOrgTreePath(reqBO.getmOrgPath());
        }
        if (!StringUtils.isEmpty(reqBO.getOrgTreePath())) {
            orgTreePaths.add(reqBO.getOrgTreePath());
            // Cleared on the request after being moved into the list, so the property copy below
            // sets stockInfoBO's single orgTreePath to null instead of repeating it; the caller
            // sees this change on reqBO.
            reqBO.setOrgTreePath(null);
        }
        if (!CollectionUtils.isEmpty(reqBO.getOrgTreePaths())) {
            orgTreePaths.addAll(reqBO.getOrgTreePaths());
        }

        //设置供应商ID
        if (!CollectionUtils.isEmpty(reqBO.getSupplierIds())) {
            supplierIds.addAll(reqBO.getSupplierIds());
        }

        //设置品牌ID
        if (!CollectionUtils.isEmpty(reqBO.getBrandIds())) {
            brandIds.addAll(reqBO.getBrandIds());
        }

        //设置商品类型
        if (!CollectionUtils.isEmpty(reqBO.getErpGoodTypes())) {
            erpGoodTypes.addAll(reqBO.getErpGoodTypes());
        }

        //设置仓库ID
        if (!CollectionUtils.isEmpty(reqBO.getStorehouseIds())) {
            storehouseIds.addAll(reqBO.getStorehouseIds());
        }

        StockInfoBO stockInfoBO = new StockInfoBO();
        // Copies every same-named property whose types are assignable; the explicit setters that
        // follow overwrite copied values, so they must stay after this copy.
        BeanUtils.copyProperties(reqBO, stockInfoBO);
        stockInfoBO.setOrgTreePaths(orgTreePaths);
        stockInfoBO.setPendingNumType(reqBO.getPendingNumType());

        List<Long> stockIdList = new ArrayList<>();

        // If the path list contains exactly "1-2-123-", companyId becomes "2". When companyId is
        // "2", whether set here or copied from the request, the path list is emptied so paths are
        // not also applied. Example: paths ["1-2-123-", "1-5-"] leave companyId "2" and an empty
        // list.
        if (!CollectionUtils.isEmpty(stockInfoBO.getOrgTreePaths())) {
            for (String orgTreePath : stockInfoBO.getOrgTreePaths()) {
                if ("1-2-123-".equals(orgTreePath)) {
                    stockInfoBO.setCompanyId("2");
                }
            }
        }

        if ("2".equals(stockInfoBO.getCompanyId())) {
            stockInfoBO.getOrgTreePaths().clear();
        }

        if (reqBO.getSkuId() != null) {
            stockInfoBO.setSkuId(reqBO.getSkuId());
        }
        if (!StringUtils.isBlank(reqBO.getMaterialCode())) {
            // Only an all-digit code of exactly 16 characters is changed, to 18 characters with
            // leading "00"; any other code is used as typed.
            String numeric = isNumeric(reqBO.getMaterialCode());
            stockInfoBO.setMaterialCode(numeric);
        }
        if (!CollectionUtils.isEmpty(reqBO.getMaterialCodes())) {
            stockInfoBO.setMaterialCodes(MaterialUtils.materialadd00(reqBO.getMaterialCodes()));
        }
        if (reqBO.getStorehouseId() != null) {
            // The single storehouseId is appended to the list built from storehouseIds, so both
            // forms combine; a repeated id is not removed.
            storehouseIds.add(reqBO.getStorehouseId());
        }

        //设置仓库
        stockInfoBO.setStorehouseList(storehouseIds);
        stockInfoBO.setStockHouseType(reqBO.getStockHouseType());
        stockInfoBO.setIsSelf(reqBO.getIsSelf());
        stockInfoBO.setSkuName(reqBO.getGoodsName());
        stockInfoBO.setGoodsModel(reqBO.getGoodsModel());
        stockInfoBO.setMaterialGroup(reqBO.getMaterialGroup());

        // With one argument, isAllEmpty is true only for null or "". So any non-empty goods name
        // without a storehouse is rejected with "8888" before any database call. This check runs
        // before the delivery-business lookup below, so storehouses found there do not count.
        if (!StringUtils.isAllEmpty(stockInfoBO.getSkuName()) && CollectionUtils.isEmpty(stockInfoBO.getStorehouseList())) {
            //模糊查询时，仓库必选
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("模糊查询时，仓库必选");
            return rspBO;
        }

        // A non-blank companyId from the request wins over the "2" derived from the path and is
        // also parsed into orgId; a non-numeric value makes Long.parseLong throw
        // NumberFormatException.
        if (!StringUtils.isBlank(reqBO.getCompanyId())) {
            stockInfoBO.setCompanyId(reqBO.getCompanyId());
            stockInfoBO.setOrgId(Long.parseLong(reqBO.getCompanyId()));
        }

        if (!StringUtils.isBlank(reqBO.getProvId())) {
            stockInfoBO.setProvId(reqBO.getProvId());
        }

        if (!StringUtils.isBlank(reqBO.getCityId())) {
            stockInfoBO.setCityId(reqBO.getCityId());
        }

        // With no flag given, the filter defaults to "0".
        if (!StringUtils.isBlank(reqBO.getQryZeroFlag())) {
            stockInfoBO.setQryZeroFlag(reqBO.getQryZeroFlag());
        } else {
            stockInfoBO.setQryZeroFlag("0");
        }

        // The single brandId, erpGoodType and supplierId are appended to their lists before the
        // lists are set on stockInfoBO below.
        if (null != reqBO.getBrandId()) {
            brandIds.add(reqBO.getBrandId());
        }

        if (StringUtils.isNotBlank(reqBO.getErpGoodType())) {
            erpGoodTypes.add(reqBO.getErpGoodType());
        }

        if (StringUtils.isNotBlank(reqBO.getSupplierId())) {
            supplierIds.add(reqBO.getSupplierId());
        }

        stockInfoBO.setBrandIds(brandIds);
        stockInfoBO.setErpGoodTypes(erpGoodTypes);
        // Material ids go in unchanged here; each query branch below decides whether to pad them.
        stockInfoBO.setMaterialIds(reqBO.getMaterialIds());
        stockInfoBO.setSupplierIds(supplierIds);

        // 排序处理
        if (StringUtils.isNotBlank(reqBO.getOrderBy())) {
            switch (reqBO.getOrderBy()) {
                case "01": stockInfoBO.setOrderBy("bookQuantityNum DESC");break;
                case "02": stockInfoBO.setOrderBy("bookQuantityNum ASC");break;
                case "03": stockInfoBO.setOrderBy("lockTotalNum DESC");break;
                case "04": stockInfoBO.setOrderBy("lockTotalNum ASC");break;
                case "05": stockInfoBO.setOrderBy("saledTotalNum DESC");break;
                case "06": stockInfoBO.setOrderBy("saledTotalNum ASC");break;
                case "07": stockInfoBO.setOrderBy("chanPendingNum DESC");break;
                case "08": stockInfoBO.setOrderBy("chanPendingNum ASC");break;
                case "09": stockInfoBO.setOrderBy("overSellNum DESC");break;
                case "10": stockInfoBO.setOrderBy("overSellNum ASC");break;
                case "11": stockInfoBO.setOrderBy("transTotalNum DESC");break;
                case "12": stockInfoBO.setOrderBy("transTotalNum ASC");break;
                case "13": stockInfoBO.setOrderBy("unsaleTotalNum DESC");break;
                case "14": stockInfoBO.setOrderBy("unsaleTotalNum ASC");break;
                case "15": stockInfoBO.setOrderBy("frozenNum DESC");break;
                case "16": stockInfoBO.setOrderBy("frozenNum ASC");break;
                default: stockInfoBO.setOrderBy(null);break;
            }
        }

        List<StockInfoBO> stockInfoBOList = null;

        //是发货业务调用
        if ("1".equals(reqBO.getMIsSndBiz()) && CollectionUtils.isEmpty(storehouseIds)) {
            SmcGetSaleNumFromRedisAbilityReqBO smreqBo = new SmcGetSaleNumFromRedisAbilityReqBO();
            smreqBo.setMSndBizId(reqBO.getMSndBizId());
            List<SmcSkuSaleNumBO> stockHouseIdAndSkuId = stockhouseInfoMapper.getStockHouseId(smreqBo);
            List<Long> storeHouseIds = new ArrayList<>();
            for (SmcSkuSaleNumBO bos : stockHouseIdAndSkuId) {
                storeHouseIds.add(bos.getStorehouseId());
            }
            stockInfoBO.setStorehouseList(storeHouseIds);
        }

        if (StringUtils.isNotBlank(reqBO.getScmStockAddr())) {
            stockInfoBO.setScmStockAddr(reqBO.getScmStockAddr());
        }

        if (StringUtils.isNotBlank(reqBO.getSaleType())) {
            stockInfoBO.setSaleType(reqBO.getSaleType());
        }

        if (StringUtils.isNotBlank(reqBO.getStoreHouseLevel())) {
            stockInfoBO.setStoreHouseLevel(reqBO.getStoreHouseLevel());
        }

        //需要分页
        if (reqBO.isPageQueryFlag()) {
            Page<StockInfoBO> page = new Page(reqBO.getPageNo(), reqBO.getPageSize());
            StockInfoBusiPO stockInfoPO = new StockInfoBusiPO();
            BeanUtils.copyProperties(stockInfoBO, stockInfoPO);
            // In this branch material ids are always padded, whatever isAddZero says.
            if (!CollectionUtils.isEmpty(reqBO.getMaterialIds())) {
                log.debug("reqBO.getIsAddZero()=" + reqBO.getIsAddZero());
                Set<String> matSet = matSetAddZero(reqBO.getMaterialIds());
                stockInfoPO.setMaterialIds(matSet);
                log.debug("matSet=" + JSON.toJSONString(matSet));
            }
            // A non-empty request storehouseIds list replaces the list copied from stockInfoBO, so
            // in that case the single storehouseId appended earlier is not part of it.
            if (!CollectionUtils.isEmpty(reqBO.getStorehouseIds())) {
                stockInfoPO.setStorehouseList(reqBO.getStorehouseIds());
            }

            stockInfoPO.setStorehouseLevel(reqBO.getStoreHouseLevel());

            // companyId is a String on the BO but a Long on the PO, so the property copy skips it
            // and it is parsed here.
            if (!StringUtils.isEmpty(stockInfoBO.getCompanyId())) {
                stockInfoPO.setCompanyId(Long.parseLong(stockInfoBO.getCompanyId()));
            }

            // Blank entries are skipped and the rest are parsed with Long.valueOf, which throws
            // NumberFormatException on a non-numeric id.
            if (!CollectionUtils.isEmpty(reqBO.getStockIdList())) {
                for (String s : reqBO.getStockIdList()) {
                    if (StringUtils.isNotBlank(s)) {
                        stockIdList.add(Long.valueOf(s));
                    }
                }
                stockInfoPO.setStockIdList(stockIdList);
            }

            stockInfoPO.setIsQryPanding(reqBO.getIsQryPanding());

            stockInfoBOList = stockInfoMapper.qryStoreListPageByCond(stockInfoPO, page);

            rspBO.setPageNo(page.getPageNo());
            rspBO.setRecordsTotal(page.getTotalCount());
            rspBO.setTotal(page.getTotalPages());
        } else {//不需要分页
            StockInfoBusiPO stockInfoPO = new StockInfoBusiPO();
            BeanUtils.copyProperties(stockInfoBO, stockInfoPO);

            if (!CollectionUtils.isEmpty(reqBO.getMaterialIds())) {
                log.debug("reqBO.getIsAddZero()=" + reqBO.getIsAddZero());
                // Here padding happens only when isAddZero is "1"; otherwise the material ids
                // copied from stockInfoBO stay as they are.
                if (StringUtils.isNotBlank(reqBO.getIsAddZero()) && "1".equals(reqBO.getIsAddZero())) {
                    Set<String> matSet = matSetAddZero(reqBO.getMaterialIds());
                    stockInfoPO.setMaterialIds(matSet);
                    log.debug("matSet=" + JSON.toJSONString(matSet));
                }
            }

            stockInfoPO.setStorehouseLevel(reqBO.getStoreHouseLevel());

            if (!StringUtils.isEmpty(stockInfoBO.getCompanyId())) {
                stockInfoPO.setCompanyId(Long.parseLong(stockInfoBO.getCompanyId()));
            }

            if (!CollectionUtils.isEmpty(reqBO.getStorehouseIds())) {
                stockInfoPO.setStorehouseList(reqBO.getStorehouseIds());
            }

            if (!CollectionUtils.isEmpty(reqBO.getStockIdList())) {
                for (String s : reqBO.getStockIdList()) {
                    if (StringUtils.isNotBlank(s)) {
                        stockIdList.add(Long.valueOf(s));
                    }
                }
                stockInfoPO.setStockIdList(stockIdList);
            }

            stockInfoBOList = stockInfoMapper.qryStoreListPageByCond(stockInfoPO);
        }

        List<Long> storeIs = new ArrayList<>();
        if (!CollectionUtils.isEmpty(stockInfoBOList)) {
            for (StockInfoBO bo : stockInfoBOList) {
                storeIs.add(bo.getStorehouseId());
            }
        }

        Map<String, String> orgMap = new HashMap<>();

        // Each lookup yields a code-to-title map used below for display text; a code missing from
        // a map gives null for that field.
        Map<String, String> houseTypeMap = getStoreHouseType();

        SmcDicDictionaryAbilityRspBO smcDicDictionaryAbilityRspBO = smcDicDictionaryAtomService.queryDictByPcode("ERP_GOODS_TYPE");
        Map<String, String> saleTypeMap = smcDicDictionaryAtomService.queryDictByPcode("SALE_TYPE").getStrMap();
        Map<String, String> b2bGoodsStatusMap = smcDicDictionaryAtomService.queryDictByPcode("B2B_GOODS_STATUS").getStrMap();
        Map<String, String> strMap = smcDicDictionaryAbilityRspBO.getStrMap();

        if (!CollectionUtils.isEmpty(stockInfoBOList)) {
            // Loaded only when there are rows to label and the shared map is still empty.
            if (isSelfMap.isEmpty()) {
                isSelfMap = QryAuthIsSelfMapUtil.qryIsSelfMap(qryAuthorityEscapeBusiService);
            }
            Map<String, List<StockSkuBO>> stockSkuBOsMap = new HashMap<>();
            for (StockInfoBO bo : stockInfoBOList) {
                StockSkuBO stockSkuBO = new StockSkuBO();
                BeanUtils.copyProperties(bo, stockSkuBO);
                // The row's storehouse id becomes text by concatenation, so a null id becomes
                // "null".
                stockSkuBO.setStorehouseId(bo.getStorehouseId() + "");
                // 占用、滞销、在途之和
                stockSkuBO.setBookQuantityNum(bo.getLockTotalNum() + bo.getUnsaleTotalNum() + bo.getTransTotalNum());
                stockSkuBO.setSkuFullName(bo.getSkuName());
                stockSkuBO.setParentCompany(orgMap.get(bo.getOrgTreePath()));
                stockSkuBO.setStockHouseTypeStr(houseTypeMap.get(bo.getStockHouseType()));
                stockSkuBO.setSaleTypeStr(saleTypeMap.get(bo.getSaleType()));
                stockSkuBO.setB2bGoodsStatusStr(b2bGoodsStatusMap.get(bo.getB2bGoodsStatus()));

                // For rows whose goodsSource is "03", brand, colour, model and memory come from
                // the b2b columns instead of the copied values.
                if (!StringUtils.isEmpty(bo.getGoodsSource()) && "03".equals(bo.getGoodsSource())) {
                    stockSkuBO.setBrand(bo.getB2bBrandName());
                    stockSkuBO.setColor(bo.getB2bColorName());
                    stockSkuBO.setModel(bo.getB2bGoodsModel());
                    stockSkuBO.setMemory(bo.getB2bMemoryName());
                }

                // The goods-type title replaces skuType only when the dictionary has a non-blank
                // title for that code; otherwise the copied value stays.
                String s = strMap.get(bo.getErpGoodType());
                if (StringUtils.isNotBlank(s)) {
                    stockSkuBO.setSkuType(s);
                }

                stockSkuBO.setShopTypeStr(isSelfMap.containsKey(bo.getIsSelf()) ? isSelfMap.get(bo.getIsSelf()) : null);
                // This later assignment decides parentCompany, so the row's parentCompanyName is
                // the value returned.
                stockSkuBO.setParentCompany(bo.getParentCompanyName());
                stockSkuBOList.add(stockSkuBO);

                // Rows are grouped by storehouse id text followed by material code, e.g.
                // storehouse "12" and material "A01" give key "12A01".
                String key = stockSkuBO.getStorehouseId() + stockSkuBO.getMaterialCode();
                List<StockSkuBO> stockSkuBOS = stockSkuBOsMap.containsKey(key) ? stockSkuBOsMap.get(key) : new ArrayList<>();
                stockSkuBOS.add(stockSkuBO);
                stockSkuBOsMap.put(key, stockSkuBOS);
            }

            // 同一仓库同一物料只有一条记录时，前端展示数量取渠道待处理数量
            stockSkuBOsMap.forEach((key, stockSkuBOS) -> {
                if (stockSkuBOS.size() == 1) {
                    stockSkuBOS.get(0).setFrontEndDisplayNum(stockSkuBOS.get(0).getChanPendingNum());
                }
            });
        }

        rspBO.setRows(stockSkuBOList);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
    
    /**
     * Fills display fields of each StockSkuBO from the commodity service, matching items to
     * returned SKUs by skuId. pageSize is the number of ids, so all requested SKUs are asked for
     * in one page. Every item is compared with every returned row. Nothing changes when the
     * response or its rows are null.
     */
    private void dealSkuInfo(List<StockSkuBO> stockInfoBOList, List<Long> skuIdList) {
        SmcIntfSelectSkuAndSupListReqBO reqBO = new SmcIntfSelectSkuAndSupListReqBO();
        reqBO.setSkuIds(skuIdList);
        reqBO.setPageSize(skuIdList.size());
        SmcIntfSelectSkuAndSupListRspBO rspBO = smcIntfSelectSkuAndSupListService.selectSkuAndSupList(reqBO);
        if (rspBO != null && rspBO.getRows() != null) {
            stockInfoBOList.forEach(item -> {
                rspBO.getRows().forEach(sku -> {
                    if (item.getSkuId().equals(sku.getSkuId())) {
                        item.setSkuName(sku.getSkuName());

                        item.setMaterialCode(sku.getMaterialId());

                        if (sku.getSkuPrice() != null) {
                            // skuPrice is divided by 10000 to give salePrice, e.g. 12345 gives
                            // 1.2345; longValue() drops any fraction of skuPrice first.
                            item.setSalePrice(new BigDecimal(sku.getSkuPrice().longValue()).divide(new BigDecimal(10000)));
                        }
                        item.setMaterialCode(sku.getMaterialId());
                        item.setSkuName(sku.getSkuName());
                        item.setSkuFullName(sku.getSkuLongName());
                        item.setSkuType(sku.getErpGoodsTypeStr());
                        item.setBrand(sku.getBrandName());
                        item.setColor(sku.getColorName());
                        item.setMemory(sku.getMemoryName());
                        item.setZjm(sku.getExtSkuId());
                        item.setImsiFlag(sku.getHasSerialNumber());
                        item.setModel(sku.getMfgSku());
                        // When a SKU has vendors, only the first vendor in the list is used.
                        if (!CollectionUtils.isEmpty(sku.getVendorBOList())) {
                            item.setVendorId(sku.getVendorBOList().get(0).getVendorId());
                            item.setVendorName(sku.getVendorBOList().get(0).getVendorName());
                        }
                    }
                });
            });
        }
    }

    /**
     * Reads dictionary entries under parent code STOREHOUSE_TYPE into a code-to-title map. It hits
     * the database on each call, and a repeated code keeps the last title read.
     */
    public Map<String, String> getStoreHouseType() {
        Map<String, String> map = new HashMap<>();
        SysDicDictionaryPO record = new SysDicDictionaryPO();
        record.setPCode("STOREHOUSE_TYPE");
        List<SysDicDictionaryPO> poList = sysDicDictionaryMapper.getList(record);
        for (SysDicDictionaryPO po : poList) {
            map.put(po.getCode(), po.getTitle());
        }
        return map;
    }




    @Override
    public SmcStoreSkuQryListAbilityRspBO qrySaleStockList(SmcStoreSkuQryListAbilityReqBO reqBO) {
        // Copies the SKU, shop, material, city and province lists into one StockInfoBO for
        // querySaleStock. Each row becomes a StockSkuBO with location, material, SKU and
        // totalRemainNum as remainNum. No matches give an empty row list with "0000".
        SmcStoreSkuQryListAbilityRspBO result = new SmcStoreSkuQryListAbilityRspBO();
        List<StockSkuBO> rows = new ArrayList<>();

        StockInfoBO record = new StockInfoBO();
        record.setSkuIds(reqBO.getSkuIds());
        record.setShopIds(reqBO.getShopIds());
        record.setMaterialIds(reqBO.getMaterialIds());
        record.setCityCodes(reqBO.getCityCodes());
        record.setProvinceCodes(reqBO.getProvinceCodes());
        List<StockInfoBO> poList = stockInfoMapper.querySaleStock(record);
        if (!CollectionUtils.isEmpty(poList)) {
            StockSkuBO bo = null;
            for (StockInfoBO po : poList) {
                bo = new StockSkuBO();
                bo.setShopId(po.getShopId());
                bo.setCityId(po.getCityId());
                bo.setProvId(po.getProvId());
                bo.setMaterialCode(po.getMaterialCode());
                bo.setSkuId(po.getSkuId());
                bo.setRemainNum(po.getTotalRemainNum());
                rows.add(bo);
            }
        }

        result.setRows(rows);

        result.setRespCode("0000");
        result.setRespDesc("成功");

        return result;
    }

    @Override
    public SmcStoreMatQryListAbilityRspBO qryStoreMaterialTotal(SmcStoreSkuQryListAbilityReqBO reqBO) {
        // Validates materialCodes, then qryType, then shopId, and returns "9999" with the first
        // failing message. It then looks up unsold counts per material for the shop and returns
        // them together with the shop id. A SmcBusinessException from the lookup, or an empty
        // result, also gives "9999".
        SmcStoreMatQryListAbilityRspBO rspBO = new SmcStoreMatQryListAbilityRspBO();

        List<String> orgTreePaths = new ArrayList<>();
        List<String> supplierIds = new ArrayList<>();
        List<Long> brandIds = new ArrayList<>();
        List<String> erpGoodTypes = new ArrayList<>();
        List<Long> storehouseIds = new ArrayList<>();
        List<SmcSkuSaleNumBO> stockHouseIdAndSkuId = new ArrayList<>();
        List<StockSkuBO> stockSkuBOList= new ArrayList<>();
        //设置组织ID
        if (StringUtils.isEmpty(reqBO.getOrgTreePath()) && CollectionUtils.isEmpty(reqBO.getOrgTreePaths()) && !StringUtils.isEmpty(reqBO.getmOrgPath())) {
            reqBO.setOrgTreePath(reqBO.getmOrgPath());
        }

        if(CollectionUtils.isEmpty(reqBO.getMaterialCodes())){
            //物料必填
            rspBO.setRespCode("9999");
            rspBO.setRespDesc("物料必填");
            return rspBO;
        }

        if(StringUtils.isEmpty(reqBO.getQryType())){
            //查询方式必填
            rspBO.setRespCode("9999");
            rspBO.setRespDesc("查询方式必填");
            return rspBO;
        }

        if(ObjectUtils.isEmpty(reqBO.getShopId())){
            //唯一编码标识必填
            rspBO.setRespCode("9999");
            rspBO.setRespDesc("唯一编码标识必填");
            return rspBO;
        }


        StockInfoBO stockInfoBO = new StockInfoBO();
        SmcGetSaleNumFromRedisAbilityReqBO smreqBo = new SmcGetSaleNumFromRedisAbilityReqBO();
        smreqBo.setMSndBizId(reqBO.getMSndBizId());
        // The shop id is sent as text, so a numeric id such as 15 goes in as "15".
        smreqBo.setShopId(String.valueOf(reqBO.getShopId()));
        smreqBo.setMaterialCodes(reqBO.getMaterialCodes());
        smreqBo.setQryType(reqBO.getQryType());
        try {
            stockHouseIdAndSkuId = stockhouseInfoMapper.getStockHouseIdAndMaterialCode(smreqBo);
        }catch (SmcBusinessException e){
            rspBO.setRespCode("9999");
            rspBO.setRespDesc("查询失败");
            return rspBO;
        }

        if(CollectionUtils.isEmpty(stockHouseIdAndSkuId)){
            rspBO.setRespCode("9999");
            rspBO.setRespDesc("未查到信息");
            return rspBO;
        }
        List<Long> storeHouseIds = new ArrayList<>();
        // Each lookup row becomes one response item, with its unSaleNum reported as
        // unsaleTotalNum.
        for (SmcSkuSaleNumBO bos : stockHouseIdAndSkuId) {
            StockSkuBO stockSkuBO = new StockSkuBO();
            stockSkuBO.setShopId(bos.getShopId());
            stockSkuBO.setMaterialCode(bos.getMaterialCode());
            stockSkuBO.setUnsaleTotalNum(bos.getUnSaleNum());
            stockSkuBOList.add(stockSkuBO);
        }
        rspBO.setRespList(stockSkuBOList);
        rspBO.setShopId(String.valueOf(reqBO.getShopId()));
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 根据供应商ID查询实体仓信息
     * @param reqBO
     * @return
     */
    @Override
    public SmcQryStockInfoBySupIdRspBO qryStockInfoBySupId(SmcStoreSkuQryListAbilityReqBO reqBO) {
        // Queries stock rows by supplier id alone, with null as the first argument, and maps each
        // row to a locker entry. Any exception from the query is logged and rethrown as
        // SmcBusinessException code "0003". With no rows, the response still carries "0000" and
        // respList is left unset.
        SmcQryStockInfoBySupIdRspBO rspBO = new SmcQryStockInfoBySupIdRspBO();

        List<StockInfoPO> stockInfoPOS = new ArrayList<>();
        try{
            stockInfoPOS = stockInfoMapper.selectByIdAndChannel(null, reqBO.getSupplierId());
        }catch (Exception e){
            log.error("查询实体仓信息失败："+ e.getMessage());
            throw new SmcBusinessException("0003","查询实体仓信息失败");
        }

        if(!CollectionUtils.isEmpty(stockInfoPOS)){
            List<SmcQryStockInfoBySupIdRspDetailBO> respList = new ArrayList<>();
            for(StockInfoPO stockInfoPO : stockInfoPOS){
                SmcQryStockInfoBySupIdRspDetailBO detailBO = new SmcQryStockInfoBySupIdRspDetailBO();
                detailBO.setLockerId(stockInfoPO.getStorehouseId() + "");
                detailBO.setLockerName(stockInfoPO.getStorehouseName());
                detailBO.setProductId(stockInfoPO.getMaterialCode());
                detailBO.setCabAddr(stockInfoPO.getStorehouseAddr());
                // A null unsaleNum is reported as 0. Otherwise its text form goes through
                // Integer.valueOf, e.g. 42 becomes "42" and then 42; text that is not an int, such
                // as a value beyond the int range, throws NumberFormatException.
                if(null == stockInfoPO.getUnsaleNum()){
                    detailBO.setAvaiInventory(0);
                }else{
                    detailBO.setAvaiInventory(Integer.valueOf(stockInfoPO.getUnsaleNum() + ""));
                }
                respList.add(detailBO);
            }
            rspBO.setRespList(respList);
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    @Override
    public SmcStoreSkuQryListAbilityRspBO qryStoreSkuTotal(SmcStoreSkuQryListAbilityReqBO reqBO) {
        // Builds the filter much as qryStoreSkuList does, but the single materialCode goes through
        // MaterialUtils.materialadd00, a request companyId does not set orgId, material ids are
        // always padded, and the delivery lookup uses getStockHouseIdAndSkuId. qryStoreListAmount
        // then gives one row of summed quantities for the response.
        SmcStoreSkuQryListAbilityRspBO rspBO = new SmcStoreSkuQryListAbilityRspBO();

        List<String> orgTreePaths = new ArrayList<>();
        List<String> supplierIds = new ArrayList<>();
        List<Long> brandIds = new ArrayList<>();
        List<String> erpGoodTypes = new ArrayList<>();
        List<Long> storehouseIds = new ArrayList<>();

        //设置组织ID
        if (StringUtils.isEmpty(reqBO.getOrgTreePath()) && CollectionUtils.isEmpty(reqBO.getOrgTreePaths()) && !StringUtils.isEmpty(reqBO.getmOrgPath())) {
            reqBO.setOrgTreePath(reqBO.getmOrgPath());
        }
        if (!StringUtils.isEmpty(reqBO.getOrgTreePath())) {
            orgTreePaths.add(reqBO.getOrgTreePath());
            // Cleared for the same reason as in qryStoreSkuList: the property copy then leaves
            // stockInfoBO's single orgTreePath null, and the caller's reqBO is changed.
            reqBO.setOrgTreePath(null);
        }
        if (!CollectionUtils.isEmpty(reqBO.getOrgTreePaths())) {
            orgTreePaths.addAll(reqBO.getOrgTreePaths());
        }

        //设置供应商ID
        if (!CollectionUtils.isEmpty(reqBO.getSupplierIds())) {
            supplierIds.addAll(reqBO.getSupplierIds());
        }

        //设置品牌ID
        if (!CollectionUtils.isEmpty(reqBO.getBrandIds())) {
            brandIds.addAll(reqBO.getBrandIds());

        }

        //设置商品类型
        if (!CollectionUtils.isEmpty(reqBO.getErpGoodTypes())) {
            erpGoodTypes.addAll(reqBO.getErpGoodTypes());
        }

        //设置仓库ID
        if (!CollectionUtils.isEmpty(reqBO.getStorehouseIds())) {
            storehouseIds.addAll(reqBO.getStorehouseIds());
        }

        StockInfoBO stockInfoBO = new StockInfoBO();
        BeanUtils.copyProperties(reqBO, stockInfoBO);
        stockInfoBO.setPendingNumType(reqBO.getPendingNumType());
        stockInfoBO.setOrgTreePaths(orgTreePaths);


        // The same "1-2-123-" rule as in qryStoreSkuList: the path sets companyId to "2", and
        // companyId "2" empties the path list.
        if (!CollectionUtils.isEmpty(stockInfoBO.getOrgTreePaths())) {
            for (String orgTreePath : stockInfoBO.getOrgTreePaths()) {
                if ("1-2-123-".equals(orgTreePath)) {
                    stockInfoBO.setCompanyId("2");
                }
            }
        }

        if ("2".equals(stockInfoBO.getCompanyId())) {
            stockInfoBO.getOrgTreePaths().clear();
        }

        if (reqBO.getSkuId() != null) {
            stockInfoBO.setSkuId(reqBO.getSkuId());
        }
        if (!StringUtils.isBlank(reqBO.getMaterialCode())) {
            stockInfoBO.setMaterialCode(MaterialUtils.materialadd00(reqBO.getMaterialCode()));
        }
        if (reqBO.getStorehouseId() != null) {
            storehouseIds.add(reqBO.getStorehouseId());
        }
        stockInfoBO.setStorehouseList(storehouseIds);
        stockInfoBO.setStockHouseType(reqBO.getStockHouseType());
        stockInfoBO.setIsSelf(reqBO.getIsSelf());
        stockInfoBO.setSkuName(reqBO.getGoodsName());

        // Rejects a non-empty goods name without a storehouse with "8888" before any query, and
        // before the delivery lookup below.
        if (!StringUtils.isAllEmpty(stockInfoBO.getSkuName()) && CollectionUtils.isEmpty(stockInfoBO.getStorehouseList())) {
            //模糊查询时，仓库必选
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("模糊查询时，仓库必选");
            return rspBO;
        }

        if (!StringUtils.isBlank(reqBO.getCompanyId())) {
            stockInfoBO.setCompanyId(reqBO.getCompanyId());
        }

        if (!StringUtils.isBlank(reqBO.getProvId())) {
            stockInfoBO.setProvId(reqBO.getProvId());
        }

        if (!StringUtils.isBlank(reqBO.getCityId())) {
            stockInfoBO.setCityId(reqBO.getCityId());
        }

        if (!StringUtils.isBlank(reqBO.getQryZeroFlag())) {
            stockInfoBO.setQryZeroFlag(reqBO.getQryZeroFlag());
        } else {
            stockInfoBO.setQryZeroFlag("0");
        }

        if (null != reqBO.getBrandId()) {
            brandIds.add(reqBO.getBrandId());
        }

        if (StringUtils.isNotBlank(reqBO.getErpGoodType())) {
            erpGoodTypes.add(reqBO.getErpGoodType());
        }

        if (StringUtils.isNotBlank(reqBO.getSupplierId())) {
            supplierIds.add(reqBO.getSupplierId());
        }

        stockInfoBO.setBrandIds(brandIds);
        stockInfoBO.setGoodsModel(reqBO.getGoodsModel());
        stockInfoBO.setMaterialGroup(reqBO.getMaterialGroup());
        stockInfoBO.setErpGoodTypes(erpGoodTypes);
        stockInfoBO.setSupplierIds(supplierIds);

        //是发货业务调用
        if ("1".equals(reqBO.getMIsSndBiz()) && CollectionUtils.isEmpty(storehouseIds)) {
            SmcGetSaleNumFromRedisAbilityReqBO smreqBo = new SmcGetSaleNumFromRedisAbilityReqBO();
            smreqBo.setMSndBizId(reqBO.getMSndBizId());
            List<SmcSkuSaleNumBO> stockHouseIdAndSkuId = stockhouseInfoMapper.getStockHouseIdAndSkuId(smreqBo);
            List<Long> storeHouseIds = new ArrayList<>();
            for (SmcSkuSaleNumBO bos : stockHouseIdAndSkuId) {
                storeHouseIds.add(bos.getStorehouseId());
            }
            stockInfoBO.setStorehouseList(storeHouseIds);
        }

        // Totals start at 0, so a null result row or a null sum leaves 0 in the response rather
        // than null.
        Long totalTransNum = 0L;
        Long totalRemainNum = 0L;
        Long totalLockNum = 0L;

        StockInfoBusiPO stockInfoPO = new StockInfoBusiPO();
        BeanUtils.copyProperties(stockInfoBO, stockInfoPO);

        if (StringUtils.isNotBlank(reqBO.getScmStockAddr())) {
            stockInfoPO.setScmStockAddr(reqBO.getScmStockAddr());
        }

        if (StringUtils.isNotBlank(reqBO.getSaleType())) {
            stockInfoPO.setSaleType(reqBO.getSaleType());
        }

        if (StringUtils.isNotBlank(reqBO.getStoreHouseLevel())) {
            stockInfoPO.setStorehouseLevel(reqBO.getStoreHouseLevel());
        }

        if (!CollectionUtils.isEmpty(reqBO.getStockIdList())) {
            List<Long> list = new ArrayList<>();
            for (String s : reqBO.getStockIdList()) {
                if (StringUtils.isNotBlank(s)) {
                    list.add(Long.valueOf(s));
                }
            }
            stockInfoPO.setStockIdList(list);
        }

        // Parsed because companyId is a String on the BO but a Long on the PO; a non-numeric value
        // throws NumberFormatException.
        if (!StringUtils.isEmpty(stockInfoBO.getCompanyId())) {
            stockInfoPO.setCompanyId(Long.parseLong(stockInfoBO.getCompanyId()));
        }


        if (!CollectionUtils.isEmpty(reqBO.getMaterialIds())) {
            log.debug("reqBO.getIsAddZero()=" + reqBO.getIsAddZero());
            Set<String> matSet = matSetAddZero(reqBO.getMaterialIds());
            stockInfoPO.setMaterialIds(matSet);
            log.debug("matSet=" + JSON.toJSONString(matSet));
        }

        // As in the paged list query, a non-empty request storehouseIds list replaces the copied
        // list.
        if (!CollectionUtils.isEmpty(reqBO.getStorehouseIds())) {
            stockInfoPO.setStorehouseList(reqBO.getStorehouseIds());
        }

        stockInfoPO.setIsQryPanding(reqBO.getIsQryPanding());

        StockInfoBO selectAmount = stockInfoMapper.qryStoreListAmount(stockInfoPO);

        if (null != selectAmount) {
            if (null != selectAmount.getTotalTransNum()) {
                totalTransNum = selectAmount.getTotalTransNum();
            }
            if (null != selectAmount.getTotalRemainNum()) {
                totalRemainNum = selectAmount.getTotalRemainNum();
            }
            if (null != selectAmount.getTotalLockNum()) {
                totalLockNum = selectAmount.getTotalLockNum();
            }
        }

        rspBO.setTotalLockNum(totalLockNum);
        // Booked total is in-transit plus locked plus remaining, e.g. 4 + 6 + 10 = 20.
        rspBO.setTotalBookQuantityNum(totalTransNum + totalLockNum + totalRemainNum);
        rspBO.setTotalTransNum(totalTransNum);
        rspBO.setTotalRemainNum(totalRemainNum);

        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Passes each id through isNumeric into a new HashSet, so ids that pad to the same value
     * collapse into one. For example, "1234567890123456" and "001234567890123456" become a single
     * entry. Input order is not kept.
     */
    Set<String> matSetAddZero(Set<String> materialIds) {
        Set<String> matSet = new HashSet<>();
        for (String materialId : materialIds) {
            String numeric = isNumeric(materialId);
            matSet.add(numeric);
        }
        return matSet;
    }

    /**
     * 16位纯数字编码前补"00"
     */
    public String isNumeric(String str) {

        // Returns the code text, not a boolean. "[0-9]*" with matches() requires the whole string
        // to be digits, and only a 16-character match gets "00" in front, e.g. "1234567890123456"
        // becomes "001234567890123456". A 15- or 18-digit code, or one with letters, is returned
        // unchanged. str must not be null, as matcher(null) throws NullPointerException.
        Pattern pattern = Pattern.compile("[0-9]*");
        boolean matches = pattern.matcher(str).matches();
        if (matches && str.length() == 16) {
            StringBuffer sb = new StringBuffer(str);
            sb.insert(0, "00");
            str = sb.toString();
        }
        return str;
    }

}
