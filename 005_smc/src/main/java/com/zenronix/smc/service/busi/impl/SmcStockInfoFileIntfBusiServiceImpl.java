/*
 * Builds one page of stock detail rows for a given snapshot date and province, for a file-export
 * interface. The main method pages raw stock records out of StockInfoMapper, fetches details for
 * those SKUs in one batch call, and merges both into output rows. Dictionary lookups through
 * getStoreHouseType and a fixed code table turn stock-house type, new-retail flag and store
 * attribute codes into display text. The stock-house type map is kept on the instance and filled
 * on first use, so later calls reuse it.
 */
package com.zenronix.smc.service.busi.impl;

import com.ohaotian.authority.organisation.bo.OrgTreeBO;
import com.ohaotian.authority.organisation.bo.SelectOrgTreeReqBO;
import com.ohaotian.authority.organisation.bo.SelectOrgTreeRspBO;
import com.ohaotian.authority.organisation.service.SelectOrgTreeService;
import com.ohaotian.authority.organisation.service.SelectStoreInfoListService;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.cache.CacheClient;
import com.ohaotian.plugin.common.util.DateUtils;
import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.ability.bo.SmcStockInfoFileIntfAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcStockInfoFileIntfAbilityRspBO;
import com.zenronix.smc.ability.bo.SmcStockInfoFileIntfBO;
import com.zenronix.smc.api.commodity.SmcIntfSelectSkuAndSupListService;
import com.zenronix.smc.api.common.bo.SmcSyncStockReduceQryReqBO;
import com.zenronix.smc.api.common.bo.SmcSyncStockReduceQryRspBO;
import com.zenronix.smc.bo.commodity.SmcIntfSelectSkuAndSupListReqBO;
import com.zenronix.smc.bo.commodity.SmcIntfSelectSkuAndSupListRspBO;
import com.zenronix.smc.bo.commodity.SmcSelectSkuAndSupListRspBO;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.dao.SysDicDictionaryMapper;
import com.zenronix.smc.po.SysDicDictionaryPO;
import com.zenronix.smc.service.busi.SmcStockInfoFileIntfBusiService;
import com.zenronix.smc.util.DateUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class SmcStockInfoFileIntfBusiServiceImpl implements SmcStockInfoFileIntfBusiService {

    private static final Logger log = LoggerFactory.getLogger(SmcStockInfoFileIntfBusiServiceImpl.class);

    @Autowired
    private StockhouseInfoMapper stockhouseInfoMapper;

    @Autowired
    private StockInfoMapper stockInfoMapper;

    @Autowired
    private SmcIntfSelectSkuAndSupListService smcIntfSelectSkuAndSupListService;

    @Autowired
    private CacheClient cacheService;

    @Autowired
    private SysDicDictionaryMapper sysDicDictionaryMapper;

    @Autowired
    private SelectOrgTreeService selectOrgTreeService;

    @Autowired
    private SelectStoreInfoListService selectStoreInfoListService;

    /**
     * Stock-house type code to title, loaded from the STOREHOUSE_TYPE dictionary. It stays empty
     * until the first call that reaches the merge step, and is reloaded on a later call only if it
     * is still empty.
     */
    Map<String, String> houseTypeMap = new HashMap<>();

    @Override
    public SmcStockInfoFileIntfAbilityRspBO qrySmcStockInfoForFile(SmcStockInfoFileIntfAbilityReqBO reqBO) {
        SmcStockInfoFileIntfAbilityRspBO rspBO = new SmcStockInfoFileIntfAbilityRspBO();
        List<SmcStockInfoFileIntfBO> smcStockInfoFileIntfBOS = new ArrayList<>();
        SmcSyncStockReduceQryReqBO smcSyncStockReduceQryReqBO = new SmcSyncStockReduceQryReqBO();
        List<SmcSyncStockReduceQryRspBO> smcSyncStockReduceQryRspBOS = new ArrayList<>();
        // The page settings come from the request, and the same Page object goes into
        // getStockInfoForFile. The totals copied into the response are read from it only after
        // that query has run.
        Page<SmcSyncStockReduceQryReqBO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        // The snapshot date is parsed as yyyy-MM-dd and passed on in yyyyMMdd form, which the
        // debug log labels as the table-name date. The same parsed date also stamps every row's
        // stock date further down.
        Date time = DateUtil.strToDate(reqBO.getSnapshotDate(), "yyyy-MM-dd");
        smcSyncStockReduceQryReqBO.setSnapshotDate(DateUtil.dateToStrYYYYMMdd(time));
        log.debug("表名日期=" + smcSyncStockReduceQryReqBO.getSnapshotDate() + "，省份=" + reqBO.getProvinceCode());
        smcSyncStockReduceQryReqBO.setProvinceCode(reqBO.getProvinceCode());
        smcSyncStockReduceQryRspBOS = stockInfoMapper.getStockInfoForFile(smcSyncStockReduceQryReqBO, page);
        // Output rows are added to this same list object later, after paging data and the
        // code/description have been set. An empty query result returns here with no rows but with
        // paging filled in.
        rspBO.setRows(smcStockInfoFileIntfBOS);
        rspBO.setPageNo(page.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("经分接口库存明细查询成功");
        if (smcSyncStockReduceQryRspBOS == null || smcSyncStockReduceQryRspBOS.size() == 0) return rspBO;
        List<Long> skuIds = new ArrayList<>();
        Set<Long> orgIds = new HashSet<>();
        smcSyncStockReduceQryRspBOS.forEach(item -> {
            skuIds.add(item.getSkuId());
        });
        // 根据skuIds 查询sku的详细信息
        SmcIntfSelectSkuAndSupListReqBO qrySkuListrReqBO = new SmcIntfSelectSkuAndSupListReqBO();
        qrySkuListrReqBO.setSkuIds(skuIds);
        // The page size is set to the number of ids so one call can cover every record on the
        // page. Repeated SKU ids are counted each time, because skuIds is a list and not a set.
        qrySkuListrReqBO.setPageSize(skuIds.size());
        SmcIntfSelectSkuAndSupListRspBO seltSkuInfoResult = smcIntfSelectSkuAndSupListService.selectSkuAndSupList(qrySkuListrReqBO);
        // 把skuId跟sku详细对应缓存到map
        Map<Long, SmcSelectSkuAndSupListRspBO> skuIofoMap = new HashMap<>();
        if (!CollectionUtils.isEmpty(seltSkuInfoResult.getRows())) {
            for (SmcSelectSkuAndSupListRspBO bo : seltSkuInfoResult.getRows()) {
                skuIofoMap.put(bo.getSkuId(), bo);
            }
        }
        // The response has already been populated, so returning here gives paging data but no rows
        // when the SKU service sends back a null row list.
        if (rspBO == null || seltSkuInfoResult.getRows() == null) {
            // 如果商城没有返回数据 没有对账商品数据
            return rspBO;
        }
        // 仓库类型字典只加载一次
        if (houseTypeMap.isEmpty()) {
            houseTypeMap = getStoreHouseType("STOREHOUSE_TYPE");
        }
        for (SmcSyncStockReduceQryRspBO skuStockPO : smcSyncStockReduceQryRspBOS) {

            // A record whose SKU the service did not return gets an empty detail object. All
            // SKU-derived fields then end up null, and no money is set, because the price is null.
            SmcSelectSkuAndSupListRspBO skuInfoBO = skuIofoMap.get(skuStockPO.getSkuId());
            if (null == skuInfoBO) {
                skuInfoBO = new SmcSelectSkuAndSupListRspBO();
            }

            // 将回参转换为前台规格
            SmcStockInfoFileIntfBO smcStockInfoFileIntfBO = new SmcStockInfoFileIntfBO();
            smcStockInfoFileIntfBO.setProvinceId(skuStockPO.getProvId() == null ? "" : skuStockPO.getProvId());
            smcStockInfoFileIntfBO.setProvinceName(skuStockPO.getProvName() == null ? "" : skuStockPO.getProvName());
            smcStockInfoFileIntfBO.setCityId(skuStockPO.getCityId() == null ? "" : skuStockPO.getCityId());
            smcStockInfoFileIntfBO.setCityName(skuStockPO.getCityName() == null ? "" : skuStockPO.getCityName());
            smcStockInfoFileIntfBO.setStockHouseType(skuStockPO.getStorehouseType());
            smcStockInfoFileIntfBO.setStockHouseTypeStr(houseTypeMap.get(skuStockPO.getStorehouseType()));
            smcStockInfoFileIntfBO.setSectorId(skuStockPO.getCountyId() == null ? "" : skuStockPO.getCountyId());
            smcStockInfoFileIntfBO.setSectorName(skuStockPO.getCountyName() == null ? "" : skuStockPO.getCountyName());
            smcStockInfoFileIntfBO.setCompanyId(skuStockPO.getCompanyId());
            smcStockInfoFileIntfBO.setCompanyName(skuStockPO.getCompanyName());
            //是否新零售店
            Map<String, String> ifFlagMap = getStoreHouseType("IF_FLAG");
            smcStockInfoFileIntfBO.setIsNewretailStore(skuStockPO.getIsNewretailStore());
            smcStockInfoFileIntfBO.setIsNewretailStoreStr(ifFlagMap.get(skuStockPO.getIsNewretailStore()));
            smcStockInfoFileIntfBO.setMaterialGroup(skuInfoBO.getMaterialGroup());
            if (null != skuStockPO.getStorehouseId()) {
                smcStockInfoFileIntfBO.setStockId(skuStockPO.getStorehouseId().toString());
            }
            smcStockInfoFileIntfBO.setStockName(skuStockPO.getStorehouseName());
            // Missing counts are set to zero on the query result itself so the sum below cannot
            // hit a null. For example, unsale 5, trans 2 and lock null give an amount of 8.
            if (null == skuStockPO.getUnsaleNum()) {
                skuStockPO.setUnsaleNum(0l);
            }
            if (null == skuStockPO.getTransNum()) {
                skuStockPO.setTransNum(0l);
            }
            if (null == skuStockPO.getLockNum()) {
                skuStockPO.setLockNum(0l);
            }
            smcStockInfoFileIntfBO.setAmount(skuStockPO.getUnsaleNum() + skuStockPO.getTransNum() + skuStockPO.getLockNum());
            smcStockInfoFileIntfBO.setSkuId(skuStockPO.getSkuId());
            smcStockInfoFileIntfBO.setMaterId(skuInfoBO.getMaterialId());
            smcStockInfoFileIntfBO.setMemorId(skuInfoBO.getExtSkuId());
            smcStockInfoFileIntfBO.setMobileClass(skuInfoBO.getErpGoodsTypeStr());
            smcStockInfoFileIntfBO.setMobileAname(skuInfoBO.getSkuLongName());
            smcStockInfoFileIntfBO.setMobileSname(skuInfoBO.getSkuName());
            smcStockInfoFileIntfBO.setModelCommoname(skuInfoBO.getModelCommoname());
            smcStockInfoFileIntfBO.setMobileName(skuInfoBO.getGoodsModel());
            smcStockInfoFileIntfBO.setMobileColor(skuInfoBO.getColorName());
            smcStockInfoFileIntfBO.setBrand(skuInfoBO.getBrandName());
            if (skuInfoBO.getSkuPrice() != null) {
                // The price is multiplied by the amount, divided by 10000 and rounded half-up to 3
                // places. For example, price 12345 and amount 3 give 37035 / 10000 = 3.7035, which
                // becomes 3.704. Division by 10000 always has a finite decimal result, so the
                // unscaled divide does not throw.
                BigDecimal money = new BigDecimal(skuInfoBO.getSkuPrice().longValue()).multiply(new BigDecimal(smcStockInfoFileIntfBO.getAmount().longValue()));
                money = money.divide(new BigDecimal(10000));
                smcStockInfoFileIntfBO.setMoney(money.setScale(3, BigDecimal.ROUND_HALF_UP));
            }
            smcStockInfoFileIntfBO.setMobileOcla(skuInfoBO.getErpGoodsTypeStr());
            smcStockInfoFileIntfBO.setMobileTcla(skuInfoBO.getErpGoodsTypeStr());
            // With a snapshot date the row carries that day at midnight. Otherwise it carries the
            // date from DateUtil.getDateBeforeDay at midnight.
            if (StringUtils.isNotBlank(reqBO.getSnapshotDate())) {
                smcStockInfoFileIntfBO.setStockDate(DateUtils.dateToStr(time) + " 00:00:00");
            } else {
                smcStockInfoFileIntfBO.setStockDate(DateUtils.dateToStr(DateUtil.getDateBeforeDay()) + " 00:00:00");
            }

            smcStockInfoFileIntfBO.setIsSelf(skuStockPO.getIsSelf());
            smcStockInfoFileIntfBO.setScmCustomerNo(skuStockPO.getScmCustomerNo());
            smcStockInfoFileIntfBO.setCorpStoreCode(skuStockPO.getCorpStoreId());
            smcStockInfoFileIntfBO.setStoreAttr(skuStockPO.getStoreAttr());
            // type() builds a new code map on each call, so each record rebuilds it. A code
            // outside 01 to 05 leaves the description null.
            smcStockInfoFileIntfBO.setStoreAttrStr(type().get(skuStockPO.getStoreAttr()));
            smcStockInfoFileIntfBOS.add(smcStockInfoFileIntfBO);
        }
        return rspBO;
    }

    //从缓存获取地区名称
    private String getAreaName(String key) {
        // The key is the fixed prefix plus the given code. A cache miss returns an empty string,
        // and a hit returns the cached object's toString.
        String redisKeyForProv = "AUTHORITY_TYPE_area_code_" + key;
        Object prov = cacheService.get(redisKeyForProv);
        if (null != prov) {
            return prov.toString();
        }
        return "";
    }

    //门店属性编码与名称对应
    private Map<String, String> type() {
        // A fixed table of store attribute codes 01 to 05 and their display names, built fresh on
        // every call.
        Map<String, String> map = new HashMap<String, String>();
        map.put("01", "终端公司自营");
        map.put("02", "内部合作自营");
        map.put("03", "外部合作自营");
        map.put("04", "入柜商合作");
        map.put("05", "线上平台'");
        return map;
    }

    //获取组织机构内的门店
    private List<Long> getFromOrg() {
        List<Long> shopCodes = new ArrayList<Long>();
        SelectOrgTreeReqBO selectOrgTreeReqBO = new SelectOrgTreeReqBO();
        // The tree is requested with the cutover flag and user level both set to "1".
        selectOrgTreeReqBO.setIsCutoverFlag("1");
        selectOrgTreeReqBO.setUserLevel("1");
        // 查询组织机构树
        SelectOrgTreeRspBO selectOrgTreeRspBO = this.selectOrgTreeService.selectOrgTree(selectOrgTreeReqBO);
        if (null != selectOrgTreeRspBO && !CollectionUtils.isEmpty(selectOrgTreeRspBO.getOrgTreeBOList())) {
            // Only nodes with org type "5" and a non-empty store id are kept, and each store id is
            // parsed as a long. A non-numeric id makes Long.parseLong throw NumberFormatException.
            for (OrgTreeBO bo : selectOrgTreeRspBO.getOrgTreeBOList())
                if ("5".equals(bo.getOrgType()) && !StringUtils.isEmpty(bo.getStoreId())) shopCodes.add(Long.valueOf(Long.parseLong(bo.getStoreId())));
        } else {
            // A null response or an empty tree is treated as an error rather than as an empty
            // store list.
            throw new BusinessException("18001", "调用查询权限中心取得组织机构树查询结果为空！");
        }
        return shopCodes;
    }

    /**
     * Maps each dictionary entry's code to its title for entries whose parent code equals the
     * type. When codes repeat, the later entry overwrites the earlier one, and no matching entries
     * yield an empty map.
     */
    public Map<String, String> getStoreHouseType(String type) {
        Map<String, String> map = new HashMap<>();
        SysDicDictionaryPO record = new SysDicDictionaryPO();
        record.setPCode(type);
        List<SysDicDictionaryPO> poList = sysDicDictionaryMapper.getList(record);
        for (SysDicDictionaryPO po : poList) {
            map.put(po.getCode(), po.getTitle());
        }
        return map;
    }

}
