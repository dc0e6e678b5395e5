/*
 * Looks up stock instances, each identified by an IMSI string, through StockInstanceMapper and
 * returns them over HSF in several response shapes. It serves paged lookups by SKU and by shop or
 * org tree path, an IMSI list filtered by query type, and lookups by storehouse and IMSI set. The
 * last two shapes share qryInstanceBOs and differ only in returning a list or a map keyed by IMSI.
 * Invalid input is answered with an error code in the response rather than an exception.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.ohaotian.plugin.db.Page;
import com.zenronix.newretail.toolkit.bo.RspPageBaseBO;
import com.zenronix.smc.api.ability.SmcQryStockInstanceAbilityService;
import com.zenronix.smc.api.ability.bo.SmcMergeStockReqBO;
import com.zenronix.smc.api.ability.bo.SmcMergeStockRspBO;
import com.zenronix.smc.api.ability.bo.SmcQryStockInstanceMapRsqBO;
import com.zenronix.smc.api.ability.bo.SmcQryStockInstanceReqBO;
import com.zenronix.smc.api.ability.bo.StockInstanceBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.api.common.bo.SmcQryInstanceReqBO;
import com.zenronix.smc.api.common.bo.SmcSkuImsiInfoBO;
import com.zenronix.smc.dao.StockInstanceMapper;
import com.zenronix.smc.po.StockInstancePO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 查询库存公共接口
 */
@HSFProvider(serviceInterface = SmcQryStockInstanceAbilityService.class, serviceGroup = "XLS_UAT", serviceVersion = "1.0.0")
public class SmcQryStockInstanceAbilityServiceImpl implements SmcQryStockInstanceAbilityService {
    private static final Logger log = LoggerFactory.getLogger(SmcQryStockInstanceAbilityServiceImpl.class);
    @Autowired
    private StockInstanceMapper stockInstanceMapper;

    @Override
    public RspPageBaseBO<SmcSkuImsiInfoBO> listInstancesPage(SmcQryInstanceReqBO reqBO) {
        // skuId is required, plus at least one of shopId or a non-blank orgTreePath. Both may be
        // given, and both are then passed to the mapper.
        if (null == reqBO || null == reqBO.getSkuId()) {
            log.error("skuId为空");
            return new RspPageBaseBO<>("0001", "skuId为空");
        }
        if (null == reqBO.getShopId() && StringUtils.isBlank(reqBO.getOrgTreePath())) {
            log.error("门店ID和机构树必填其一");
            return new RspPageBaseBO<>("0001", "门店ID和机构树必填其一");
        }
        Page<StockInstancePO> page = new Page<>(reqBO.getCurrent(), reqBO.getPageSize());
        List<StockInstancePO> pos;
        try {
            // The shop ID is passed as a string, or as null when absent.
            pos = stockInstanceMapper.selectByShopIdAndSkuId(reqBO.getSkuId(), null == reqBO.getShopId() ? null : reqBO.getShopId().toString(), reqBO.getOrgTreePath(), page);
        } catch (Exception e) {
            log.error("查询库存实例集合失败：" + e.getMessage());
            return new RspPageBaseBO<>("0003", "查询库存实例集合失败");
        }
        if (CollectionUtils.isEmpty(pos)) {
            return new RspPageBaseBO<>("0000", "操作成功");
        }
        List<SmcSkuImsiInfoBO> bos = new ArrayList<>(pos.size());
        for (StockInstancePO po : pos) {
            SmcSkuImsiInfoBO bo = new SmcSkuImsiInfoBO();
            bo.setImsi(po.getImsi());
            bo.setMaterialCode(po.getMaterialCode());
            // shopId is copied from the request, not from the row, so it is null on every item
            // when the query was made by org tree path alone.
            bo.setShopId(reqBO.getShopId());
            bo.setStorehouseName(po.getStorehouseName());
            bo.setStorehouseId(po.getStorehouseId());
            bo.setSkuId(po.getSkuId());
            bos.add(bo);
        }
        return new RspPageBaseBO<>("0000", "操作成功", bos, page.getTotalCount(), page.getTotalPages());
    }

    @Override
    public SmcMergeStockRspBO<List<String>> listImsis(SmcMergeStockReqBO reqBO) {
        // Validation failures here return the success flag FALSE with code 0002, unlike the 0001
        // used elsewhere in this class. The mapper call is not wrapped, so its exceptions reach
        // the caller.
        if (null == reqBO || null == reqBO.getCenterSkuId() || null == reqBO.getShopId()) {
            log.error("skuId或门店ID为空");
            return new SmcMergeStockRspBO<>(Boolean.FALSE, "0002","skuId或门店ID为空");
        }
        // The status list is computed before the query and may be null, and the mapper receives it
        // as is.
        List<String> status = getQryStatus(reqBO.getQryType());
        List<String> codes = stockInstanceMapper.selectImsiByShopIdAndSkuId(reqBO.getShopId(), reqBO.getCenterSkuId(),status);
        return new SmcMergeStockRspBO<>(Boolean.TRUE, "0000", "操作成功", codes);
    }

    /**
     * 根据仓库ID和串码集合查询库存实例（不分页，全部结果放在rows里）
     */
    @Override
    public SmcRspPageBaseBO qryStockInstance(SmcQryStockInstanceReqBO reqBO) {
        SmcRspPageBaseBO<StockInstanceBO> rspBO = new SmcRspPageBaseBO<>();
        if (null == reqBO || null == reqBO.getStorehouseId() || CollectionUtils.isEmpty(reqBO.getImsis())) {
            log.error("仓库ID或串码集合为空");
            rspBO.setRespCode("0001");
            rspBO.setRespDesc("仓库ID或串码集合为空");
            return rspBO;
        }
        List<StockInstanceBO> rows = qryInstanceBOs(reqBO);
        rspBO.setRows(rows);
        // All matches come back as one page: pageNo and total are fixed at 1 and recordsTotal is
        // the row count, e.g. 7 matching instances give recordsTotal 7.
        rspBO.setPageNo(1);
        rspBO.setTotal(1);
        rspBO.setRecordsTotal(rows.size());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("操作成功");
        return rspBO;
    }

    /**
     * @description  根据协议单号查询对应协议所含skuId与实例集合
     * 按仓库ID和串码集合查询库存实例，返回以串码为key的实例集合（实例中带skuId）
     */
    @Override
    public SmcQryStockInstanceMapRsqBO getStockInstanceMap(SmcQryStockInstanceReqBO reqBO) {
        SmcQryStockInstanceMapRsqBO rspBO = new SmcQryStockInstanceMapRsqBO();
        if (null == reqBO || null == reqBO.getStorehouseId() || CollectionUtils.isEmpty(reqBO.getImsis())) {
            log.error("仓库ID或串码集合为空");
            rspBO.setRespCode("0001");
            rspBO.setRespDesc("仓库ID或串码集合为空");
            return rspBO;
        }
        Map<String, StockInstanceBO> stockInstanceBOMap = new HashMap<>();
        // The map is keyed by IMSI, so if two rows share an IMSI only the later one is kept.
        for (StockInstanceBO bo : qryInstanceBOs(reqBO)) {
            stockInstanceBOMap.put(bo.getImsi(), bo);
        }
        rspBO.setStockInstanceBOMap(stockInstanceBOMap);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("操作成功");
        return rspBO;
    }

    //按仓库ID和串码集合查询库存实例
    private List<StockInstanceBO> qryInstanceBOs(SmcQryStockInstanceReqBO reqBO) {
        // The IMSI list is copied to a HashSet, so duplicates are queried once and order is lost.
        // An empty or null mapper result yields an empty list, never null.
        List<StockInstancePO> pos = stockInstanceMapper.selectBywhIdAndImsis(reqBO.getStorehouseId(), new HashSet<>(reqBO.getImsis()));
        List<StockInstanceBO> bos = new ArrayList<>();
        if (CollectionUtils.isEmpty(pos)) {
            return bos;
        }
        for (StockInstancePO po : pos) {
            StockInstanceBO bo = new StockInstanceBO();
            // Copies the properties whose names and types match from the persistence row to the
            // BO.
            BeanUtils.copyProperties(po, bo);
            bos.add(bo);
        }
        return bos;
    }

    //按查询类型返回实例状态过滤条件，0或其他类型不过滤
    private List<String> getQryStatus(String qryType) {
        // Switching on a String throws a NullPointerException when qryType is null, so an unset
        // query type is treated as no filter.
        if (null == qryType) {
            return null;
        }
        // Each call returns a new mutable list, so a change made by the mapper or the caller does
        // not affect later calls. "0" and unknown types share the default branch.
        switch (qryType) {
            case "1": {
                return new ArrayList<>(Arrays.asList("03", "04"));
            }
            case "2": {
                return new ArrayList<>(Collections.singletonList("01"));
            }
            case "0":
            default: {
                return null;
            }
        }
    }
}
