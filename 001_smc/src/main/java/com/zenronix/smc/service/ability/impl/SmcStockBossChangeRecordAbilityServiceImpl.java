/*
 * Answers a paged query for boss transfer change records. It builds a StockChangeObjectPO filter
 * from the request and fetches one page through StockChangeObjectMapper.getListPage. It then
 * resolves the names of every referenced in- and out-storehouse in one batched lookup, before
 * mapping each row to StockBossChangeRecordAbilityBO. Storehouse names are fetched only after all
 * IDs are collected, so there is one query per page rather than one per row. The response totals
 * are read from the same Page instance passed to getListPage.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.api.ability.SmcStockBossChangeRecordAbilityService;
import com.zenronix.smc.api.ability.bo.SmcStockBossRecordAbilityReqBO;
import com.zenronix.smc.api.ability.bo.StockBossChangeRecordAbilityBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.dao.StockChangeObjectMapper;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.po.StockChangeObjectPO;
import com.zenronix.smc.po.StockhouseInfoPO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * 1、 boss仓库变更记录查询服务
 *
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "XLS_UAT", serviceInterface = SmcStockBossChangeRecordAbilityService.class)
public class SmcStockBossChangeRecordAbilityServiceImpl implements SmcStockBossChangeRecordAbilityService {
    private static final Logger log = LoggerFactory.getLogger(SmcStockBossChangeRecordAbilityServiceImpl.class);
    @Autowired
    private StockChangeObjectMapper stockChangeObjectMapper;
    @Autowired
    private StockhouseInfoMapper stockhouseInfoMapper;

    @Override
    public SmcRspPageBaseBO<StockBossChangeRecordAbilityBO> queryBossRecord(SmcStockBossRecordAbilityReqBO reqBO) {
        SmcRspPageBaseBO<StockBossChangeRecordAbilityBO> result = new SmcRspPageBaseBO<>();
        List<StockBossChangeRecordAbilityBO> rows = new ArrayList<>();
        Map<Long, StockhouseInfoPO> storehouseMap = new HashMap<>();
        // reqBO is read here without a null check and must be non-null. Page number and size come
        // straight from it.
        Page<StockChangeObjectPO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        StockChangeObjectPO record = new StockChangeObjectPO();
        record.setBeginDate(reqBO.getStartTime());
        record.setEndDate(reqBO.getEndTime());
        record.setOutStoreNo(reqBO.getOutStoreNo());
        record.setStorehouseId(reqBO.getStorehouseId());
        record.setBossAllocateId(reqBO.getBossAllocateId());
        // objSource is fixed at 1 and the document type below is fixed too, so the caller cannot
        // widen the query to other sources or types.
        record.setObjSource("1");

        record.setObjectType("06");//单据类型为：6 boss调拨单（调拨）
        // When orgTreePath is null or empty, mOrgPath is used instead. This writes back into the
        // caller's request object as well as into the filter.
        if (StringUtils.isEmpty(reqBO.getOrgTreePath())) {
            reqBO.setOrgTreePath(reqBO.getmOrgPath());
        }
        record.setOrgTreePath(reqBO.getOrgTreePath());
        List<StockChangeObjectPO> poList = stockChangeObjectMapper.getListPage(record, page);
        // The set removes duplicate IDs, so a storehouse that appears as both in and out, or in
        // several rows, is looked up once. Null IDs are skipped.
        Set<Long> storehouseIds = new HashSet<>();
        if (!CollectionUtils.isEmpty(poList)) {
            for (StockChangeObjectPO po : poList) {
                if (null != po.getInStoreNo()) {
                    storehouseIds.add(po.getInStoreNo());
                }
                if (null != po.getOutStoreNo()) {
                    storehouseIds.add(po.getOutStoreNo());
                }
            }
        }
        // The name query is skipped when no row has a storehouse ID. storehouseMap then stays the
        // empty HashMap created above, and the later containsKey checks simply miss.
        if (!CollectionUtils.isEmpty(storehouseIds)) {
            storehouseMap = qryStorehouseName(storehouseIds);
        }
        if (!CollectionUtils.isEmpty(poList)) {
            for (StockChangeObjectPO po : poList) {
                StockBossChangeRecordAbilityBO bo = new StockBossChangeRecordAbilityBO();
                BeanUtils.copyProperties(po, bo);
                //下列序列转成字符串给前端
                bo.setObjectId(po.getObjectId().toString());
                // Long IDs are sent to the front end as strings. objectId and storehouseId are
                // converted without a null check, so each row must carry both; the in and out
                // store numbers are converted only when present.
                bo.setStorehouseId(po.getStorehouseId().toString());
                if (po.getOutStoreNo() != null) {
                    bo.setOutStoreNo(po.getOutStoreNo().toString());
                }
                if (po.getInStoreNo() != null) {
                    bo.setInStoreNo(po.getInStoreNo().toString());
                }
                // A name is set only if the lookup returned that storehouse. An ID with no
                // matching info row leaves the name unset.
                if (storehouseMap.containsKey(po.getInStoreNo())) {
                    bo.setInStoreName(storehouseMap.get(po.getInStoreNo()).getStorehouseName());
                }
                if (storehouseMap.containsKey(po.getOutStoreNo())) {
                    bo.setOutStoreName(storehouseMap.get(po.getOutStoreNo()).getStorehouseName());
                }
                // Rows in object state 05, 03 or 02 get isBack 1 with label 是; every other state,
                // including null, gets 0 and 否. For example, state 03 yields isBack 1 and state 01
                // yields 0.
                if ("05".equals(po.getObjectState()) || "03".equals(po.getObjectState()) || "02".equals(po.getObjectState())) {
                    bo.setIsBackStr("是");
                    bo.setIsBack("1");
                } else {
                    bo.setIsBackStr("否");
                    bo.setIsBack("0");
                }
                rows.add(bo);
            }
        }
        //响应参数设置
        result.setTotal(page.getTotalPages());
        // total holds the page count and recordsTotal holds the row count. respCode is 0000 even
        // when the page is empty.
        result.setRecordsTotal(page.getTotalCount());
        result.setPageNo(page.getPageNo());
        result.setRows(rows);
        result.setRespCode("0000");
        result.setRespDesc("成功");
        return result;
    }

    //仓库名称查询
    private Map<Long, StockhouseInfoPO> qryStorehouseName(Set<Long> storehouseIds) {
        // Maps storehouseId to its info row for the name lookups. If two rows share an ID, the
        // later one wins.
        Map<Long, StockhouseInfoPO> map = new HashMap<>();
        List<StockhouseInfoPO> resultPO = stockhouseInfoMapper.selectStorehouseWithOrgByIds(storehouseIds);
        for (StockhouseInfoPO po : resultPO) {
            map.put(po.getStorehouseId(), po);
        }
        return map;
    }

}
