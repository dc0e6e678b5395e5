/*
 * Builds the detail view of one stock change object. It has two parts: a header taken from the
 * stock change record, and rows taken from the sync records for that object and sync warehouse
 * type. The header gets warehouse names, and for object types 06 and 02 a company name, from a
 * single stockhouse query. Audit and object state codes are turned into text through the
 * dictionary service. Each row is copied from a sync record and then enriched by two batch
 * lookups: goods data by sku id, and channel warehouse name by superWhId. A missing change record
 * still yields 0000, with only the rows filled.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.cmdc.smc.sc.api.service.dao.SmcStockhouseChannelInfoDAO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockhouseChannelInfoPO;
import com.zenronix.smc.ability.ScmECOutAndInStockSyncAbilityService;
import com.zenronix.smc.ability.bo.ScmECOutAndInStockRspBO;
import com.zenronix.smc.api.ability.bo.ScmECOutAndInStockSyncBO;
import com.zenronix.smc.api.ability.bo.SmcOutStoreBillAddAbilityReqBO;
import com.zenronix.smc.api.commodity.SmcIntfSelectSkuAndSupListService;
import com.zenronix.smc.bo.commodity.SmcIntfSelectSkuAndSupListReqBO;
import com.zenronix.smc.bo.commodity.SmcIntfSelectSkuAndSupListRspBO;
import com.zenronix.smc.bo.commodity.SmcSelectSkuAndSupListRspBO;
import com.zenronix.smc.dao.StockChangeObjectMapper;
import com.zenronix.smc.dao.StockSyncRecordDetailMapper;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.po.StockChangeObjectPO;
import com.zenronix.smc.po.StockSyncRecordDetailPO;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.service.atom.SmcDicDictionaryAtomService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "XLS_DEV", serviceInterface = ScmECOutAndInStockSyncAbilityService.class)
public class ScmECOutAndInStockSyncAbilityServiceImpl implements ScmECOutAndInStockSyncAbilityService {


    @Autowired
    private StockSyncRecordDetailMapper stockSyncRecordDetailMapper;
    @Autowired
    private SmcIntfSelectSkuAndSupListService smcIntfSelectSkuAndSupListService;
    @Autowired
    private SmcStockhouseChannelInfoDAO smcStockhouseChannelInfoDAO;
    @Autowired
    private StockhouseInfoMapper stockhouseInfoMapper;
    @Autowired
    private StockChangeObjectMapper stockChangeObjectMapper;
    @Autowired
    private SmcDicDictionaryAtomService smcDicDictionaryAtomService;

    @Override
    public ScmECOutAndInStockRspBO querySyncDetail(SmcOutStoreBillAddAbilityReqBO reqBO) {

        ScmECOutAndInStockRspBO result = new ScmECOutAndInStockRspBO();
        List<ScmECOutAndInStockSyncBO> rows = new ArrayList<>();

        // Both fields are required because the sync-record query below filters on both. A null id,
        // or a null, empty or whitespace type, returns 8888 with no rows.
        if (reqBO.getObjectId() == null || StringUtils.isAllBlank(reqBO.getSyncWhType())) {

            result.setRespCode("8888");
            result.setRespDesc("失败");
            return result;
        }
        /// 库存变更表
        StockChangeObjectPO change = new StockChangeObjectPO();
        change.setObjectId(reqBO.getObjectId());
        // The probe carries only the objectId. A null result skips the whole header block, but the
        // sync rows are still fetched and returned.
        StockChangeObjectPO po = stockChangeObjectMapper.getModelBy(change);
        if (po != null) {
            // In and out store numbers go into one set so a single stockhouse query serves both.
            // Equal numbers collapse to one id.
            Set<Long> storehouseIds = new HashSet<>();
            if (po.getInStoreNo()!=null) {
                storehouseIds.add(po.getInStoreNo());
                result.setInStoreNo(po.getInStoreNo());

            }
            if (po.getOutStoreNo()!=null) {
                storehouseIds.add(po.getOutStoreNo());
                result.setOutStoreNo(po.getOutStoreNo());
            }
            Map<Long, StockhouseInfoPO> storehouseMap = new HashMap<>();
            // With neither number present the query is skipped. The map stays empty and both
            // containsKey checks below are false.
            if (!CollectionUtils.isEmpty(storehouseIds)) {
                storehouseMap = qryStorehouseName(storehouseIds);
            }

            // The out store number may be null here. HashMap accepts a null key, so containsKey
            // simply returns false.
            if (storehouseMap.containsKey(result.getOutStoreNo())) {
                result.setOutStoreName(storehouseMap.get(result.getOutStoreNo()).getStorehouseName());
                // The shop name comes from the out warehouse's company for type 06 and from the in
                // warehouse's company for type 02. For any other type it stays unset.
                if ("06".equals(po.getObjectType())) {
                    result.setShopName(storehouseMap.get(result.getOutStoreNo()).getCompanyName());
                }
            }
            if (storehouseMap.containsKey(result.getInStoreNo())) {
                result.setInStoreName(storehouseMap.get(result.getInStoreNo()).getStorehouseName());
                if ("02".equals(po.getObjectType())) {
                    result.setShopName(storehouseMap.get(result.getInStoreNo()).getCompanyName());
                }
            }
            // Both start as empty text, so a blank state code still sets the status fields rather
            // than leaving them null.
            String checkStatus = "";
            String statusStr =  "";
            if (!StringUtils.isAllBlank(po.getAuditState())) {
                // Looks up the audit state under parent code AUDIT_STATUS and the object state
                // under OBJECT_STATUS, taking each entry's display text.
                checkStatus = smcDicDictionaryAtomService.queryDictByPcodeAndCode("AUDIT_STATUS", po.getAuditState()).getStr();
            }
            if (!StringUtils.isAllBlank(po.getObjectState())) {
                statusStr = smcDicDictionaryAtomService.queryDictByPcodeAndCode("OBJECT_STATUS", po.getObjectState()).getStr();
            }
            result.setObjectId(po.getObjectId());
            result.setCreateOperName(po.getCreateOperName());
            result.setRemark(po.getRemark());
            result.setCreateTime(po.getCreateTime());
            result.setUpdateOperName(po.getUpdateOperName());
            result.setUpdateTime(po.getUpdateTime());
            result.setStatus(statusStr);
            result.setCheckStatus(checkStatus);
        }
        StockSyncRecordDetailPO record = new StockSyncRecordDetailPO();
        // Sync records point back to the change object through subLinkNum, so the request's
        // objectId is matched against that field together with the sync warehouse type.
        record.setSubLinkNum(reqBO.getObjectId());
        record.setSyncWhType(reqBO.getSyncWhType());
        /// 同步记录表
        List<StockSyncRecordDetailPO> poList = stockSyncRecordDetailMapper.selectByCondition(record);
        if (!CollectionUtils.isEmpty(poList)) {
            // Distinct ids are gathered first so each lookup below runs once as a batch. For
            // example, five records over two skus cause one goods query for two ids.
            Set<Long> skuIds = new HashSet<>();
            Set<Long> superWhId = new HashSet<>();
            poList.stream().forEach(item -> {
                skuIds.add(item.getSkuId());
                superWhId.add(item.getSuperWhId());
            });
            // Rows keep poList order. Only the creation time, sku, handling count, super link
            // number and superWhId are copied here; the remaining fields come from the lookups.
            rows = poList.stream().map(item -> {
                ScmECOutAndInStockSyncBO bo = new ScmECOutAndInStockSyncBO();
                bo.setCrtTime(item.getCrtTime());
                bo.setSkuId(item.getSkuId());
                bo.setHandingNum(item.getHandingNum());
                bo.setSuperLinkNum(item.getSuperLinkNum());
                bo.setSuperWhId(item.getSuperWhId());
                return bo;
            }).collect(Collectors.toList());
            if (!CollectionUtils.isEmpty(skuIds)) {
                Map<Long, SmcSelectSkuAndSupListRspBO> skuMap = getGoods(skuIds);

                rows.stream().forEach(item -> {
                    // A sku that the goods query does not return leaves the goods fields null.
                    if (skuMap.get(item.getSkuId()) == null) {
                        return;
                    }
                    item.setMatCode(skuMap.get(item.getSkuId()).getMaterialId());
                    item.setGoodsName(skuMap.get(item.getSkuId()).getSkuLongName());
                    item.setBrand(skuMap.get(item.getSkuId()).getBrandName());
                    item.setGoodsType(skuMap.get(item.getSkuId()).getErpGoodsTypeStr());
                });
            }
            if (!CollectionUtils.isEmpty(superWhId)) {
                // A row whose superWhId has no channel warehouse entry gets a null logical
                // warehouse name.
                Map<Long, String> houseMap = getStoreHouseName(superWhId);
                rows.stream().forEach(item -> {
                    item.setLogicalWhName(houseMap.get(item.getSuperWhId()));
                });
            }
        }
        // Success is reported even when neither a change record nor any sync record was found. In
        // that case rows is an empty list.
        result.setRespCode("0000");
        result.setRespDesc("成功");
        result.setRows(rows);
        return result;
    }

    /**
     * Fetches all skus in one page by setting the page size to the number of ids and requesting
     * page 1. For example, 3 ids give pageSize 3 and current 1. Results are keyed by sku id, and a
     * later row with the same id replaces an earlier one.
     */
    private Map<Long, SmcSelectSkuAndSupListRspBO> getGoods(Set<Long> skuIds) {

        Map<Long, SmcSelectSkuAndSupListRspBO> map = new HashMap<>();
        SmcIntfSelectSkuAndSupListReqBO req = new SmcIntfSelectSkuAndSupListReqBO();
        req.setSkuIds(new ArrayList<>(skuIds));
        req.setPageSize(skuIds.size());
        req.setCurrent(1);
        SmcIntfSelectSkuAndSupListRspBO back = smcIntfSelectSkuAndSupListService.selectSkuAndSupList(req);
        // Null or empty rows give an empty map, which leaves the goods fields unset on every row.
        if (!CollectionUtils.isEmpty(back.getRows())) {
            back.getRows().stream().forEach(item -> {
                map.put(item.getSkuId(), item);
            });
        }
        return map;
    }

    /**
     * Maps channel warehouse ids to their names with a single query filtered by the id list. Ids
     * with no match are absent from the map.
     */
    private Map<Long, String> getStoreHouseName(Set<Long> superWhId) {
        Map<Long, String> map = new HashMap<>();
        SmcStockhouseChannelInfoPO record = new SmcStockhouseChannelInfoPO();
        record.setChannelWhIds(new ArrayList<>(superWhId));
        List<SmcStockhouseChannelInfoPO> posList = smcStockhouseChannelInfoDAO.selectByCondition(record);
        if (!CollectionUtils.isEmpty(posList)) {
            for (SmcStockhouseChannelInfoPO po : posList) {
                map.put(po.getChannelWhId(), po.getChannelWhName());
            }
        }
        return map;
    }

    // 查询仓库名称和组织名称
    private Map<Long, StockhouseInfoPO> qryStorehouseName(Set<Long> storehouseIds) {
        Map<Long, StockhouseInfoPO> map = new HashMap<>();
        // Each returned row supplies both the storehouse name and the company name the caller
        // reads. Keying by storehouseId lets the caller look up by in or out store number.
        List<StockhouseInfoPO> resultPO = stockhouseInfoMapper.selectStorehouseWithOrgByIds(storehouseIds);
        for (StockhouseInfoPO po : resultPO) {
            map.put(po.getStorehouseId(), po);
        }
        return map;
    }

}
