package com.zenronix.smc.service.busi.impl;
import com.cmdc.smc.sc.api.bo.ScMatchChannelWarehouseAbilityReqBO;
import com.cmdc.smc.sc.api.bo.ScMatchChannelWarehouseAbilityRspBO;
import com.cmdc.smc.sc.api.service.busi.ScMatchChannelWarehouseBusiService;
import com.cmdc.smc.sc.api.service.dao.SmcStockChannelInfoDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockLogicalInfoDAO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockChannelInfoPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockLogicalInfoPO;
import com.zenronix.newretail.toolkit.bo.RspBaseBO;
import com.zenronix.smc.api.ability.bo.SmcMatchWhDetailBO;
import com.zenronix.smc.api.ability.bo.SmcMatchWhReqBO;
import com.zenronix.smc.api.ability.bo.SmcStockHouseBO;
import com.zenronix.smc.api.ability.bo.SmcStockOccupyRspBO;
import com.zenronix.smc.api.ability.bo.StockRealLogicalRelationBO;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.dao.StockInstanceMapper;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.po.StockInstancePO;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.service.atom.SmcDealStockInstanceAtomService;
import com.zenronix.smc.service.atom.bo.SmcDealStockInstanceAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcDealStockInstanceAtomRspBO;
import com.zenronix.smc.service.busi.SmcMatchWarehouseBusiService;
import com.zenronix.smc.service.busi.SmcStockOccupyBusiService;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;

@Service
public class SmcMatchWarehouseBusiServiceImpl implements SmcMatchWarehouseBusiService {

    private static final Logger log = LoggerFactory.getLogger(SmcMatchWarehouseBusiServiceImpl.class);

    @Autowired
    private StockhouseInfoMapper stockhouseInfoMapper;

    @Autowired
    private StockInfoMapper stockInfoMapper;

    @Autowired
    private SmcStockChannelInfoDAO smcStockChannelInfoDAO;

    @Autowired
    private SmcStockLogicalInfoDAO smcStockLogicalInfoDAO;

    @Autowired
    private StockInstanceMapper stockInstanceMapper;

    @Autowired
    private SmcDealStockInstanceAtomService smcDealStockInstanceAtomService;

    @Autowired
    private SmcStockOccupyBusiService smcStockOccupyBusiService;

    @Autowired
    private ScMatchChannelWarehouseBusiService scMatchChannelWarehouseBusiService;

    @Override
    public SmcStockOccupyRspBO lockStockOccpy(ScMatchChannelWarehouseAbilityReqBO reqBO) {
        log.debug("外部订单指定占库入参:{}", reqBO.toString());
        // The business type is forced to "02" before matching, so any caller-supplied value is
        // overwritten.
        reqBO.setBusiType("02");
        ScMatchChannelWarehouseAbilityRspBO scMatchChannelWarehouseAbilityRspBO = scMatchChannelWarehouseBusiService.matchChannelWarehouse(reqBO);
        // A non-"0000" code from the channel-warehouse match aborts the occupy and passes its code
        // and description through unchanged.
        if (!"0000".equals(scMatchChannelWarehouseAbilityRspBO.getRespCode())) {
            throw new SmcBusinessException(scMatchChannelWarehouseAbilityRspBO.getRespCode(), scMatchChannelWarehouseAbilityRspBO.getRespDesc());
        }
        // Each matched detail must resolve to a real warehouse through its SCM factory and stock
        // address, limited to entries with the deliver flag "1". If any one fails to resolve, the
        // whole request fails before any stock is occupied.
        scMatchChannelWarehouseAbilityRspBO.getChannelGoodsDetailList().forEach(item -> {
            StockhouseInfoPO stockhouseInfoPO = new StockhouseInfoPO();
            stockhouseInfoPO.setScmFactory(item.getScmFactory());
            stockhouseInfoPO.setScmStockAddr(item.getScmStockAddr());
            stockhouseInfoPO.setEcDeliverFlag("1");
            //根据scm工厂和scm库存地点获取实体仓id
            StockhouseInfoPO stockhouseInfoPO1 = stockhouseInfoMapper.getModelBy(stockhouseInfoPO);
            if (stockhouseInfoPO1 != null) {
                item.setWhId(stockhouseInfoPO1.getStorehouseId());
            } else {
                throw new SmcBusinessException("9999", "根据scm工厂和scm库存地点未找到实体仓！");
            }
        });
        reqBO.setChannelGoodsDetailList(scMatchChannelWarehouseAbilityRspBO.getChannelGoodsDetailList());
        return smcStockOccupyBusiService.stockOccupy(reqBO);
    }

    @Override
    public RspBaseBO lockimeiWh(SmcMatchWhReqBO reqBO) {
        RspBaseBO rspBO = new RspBaseBO();
        List<StockInstancePO> stockInstancePOS = checkLockimeiWh(reqBO);
        // An empty list here means either no whId or no IMSIs in the details, and both get the
        // same missing-parameter reply.
        if (org.springframework.util.CollectionUtils.isEmpty(stockInstancePOS)) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("缺失必要的参数");
            return rspBO;
        }
        if (!"02".equals(reqBO.getOperType())
                && !"03".equals(reqBO.getOperType())) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("入参错误:operType 02:预占" + "  " + "03:解占");
            return rspBO;
        }
        // Operation "02" moves an IMSI from status "01" to "03", and "03" moves it back. The
        // lookup first checks that the serial currently has the source status. IMSIs are handled
        // one at a time, so a failure partway leaves the earlier ones already changed unless an
        // outer transaction rolls them back.
        for (StockInstancePO stockInstancePO : stockInstancePOS) {
            //check手机库存串码是否存在且状态为可售或锁定
            if ("02".equals(reqBO.getOperType())) {
                stockInstancePO.setStatus("01");
            } else {
                stockInstancePO.setStatus("03");
            }
            StockInstancePO stockInstancePOResult = stockInstanceMapper.getModelBy(stockInstancePO);
            if (stockInstancePOResult == null) {
                if ("02".equals(reqBO.getOperType())) {
                    throw new SmcBusinessException("18001", "未查询到状态为可售的串码[" + stockInstancePO.getImsi() + "]的信息");
                } else {
                    throw new SmcBusinessException("18001", "未查询到状态为锁定的串码[" + stockInstancePO.getImsi() + "]的信息");
                }
            }
            SmcDealStockInstanceAtomReqBO dealStockInstanceAtomReqBO = new SmcDealStockInstanceAtomReqBO();
            // Each IMSI counts as exactly one unit.
            dealStockInstanceAtomReqBO.setBillDetailNum(1L);
            dealStockInstanceAtomReqBO.setImsi(stockInstancePO.getImsi());
            dealStockInstanceAtomReqBO.setStorehouseId(stockInstancePO.getStorehouseId());
            if ("02".equals(reqBO.getOperType())) {
                dealStockInstanceAtomReqBO.setUpdateStatus("03");
                dealStockInstanceAtomReqBO.setQryStatus("01");
            } else {
                dealStockInstanceAtomReqBO.setUpdateStatus("01");
                dealStockInstanceAtomReqBO.setQryStatus("03");
            }
            //更新状态
            SmcDealStockInstanceAtomRspBO dealInstanceRspBO = smcDealStockInstanceAtomService.dealStockInstance(dealStockInstanceAtomReqBO);
            if (!"0000".equals(dealInstanceRspBO.getRespCode())) {
                throw new SmcBusinessException(dealInstanceRspBO.getRespCode(), dealInstanceRspBO.getRespDesc());
            }
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }


    @Override
    public ScMatchChannelWarehouseAbilityRspBO groupGoodsGetStockSourceNew(ScMatchChannelWarehouseAbilityReqBO reqBO) {
        // This method always returns null.
        return null;
    }


    /**
     * 校验预占入参
     */
    private List<StockInstancePO> checkLockimeiWh(SmcMatchWhReqBO reqBO) {
        List<StockInstancePO> rspBO = new ArrayList<>();
        // Without a warehouse id, nothing is built and the caller treats the request as missing
        // parameters.
        if (null != reqBO.getWhId()) {
            for (SmcMatchWhDetailBO detail : reqBO.getDetails()) {
                for (String imsi : detail.getImsis()) {
                    StockInstancePO po = new StockInstancePO();
                    po.setStorehouseId(reqBO.getWhId());
                    po.setMaterialCode(detail.getMatCode());
                    po.setImsi(imsi);
                    rspBO.add(po);
                }
            }
        }
        return rspBO;
    }

    /**
     * 共享查询渠道、逻辑库存信息
     */
    private Set<Long> getShareChannelAndLogicalInfo(SmcMatchWhReqBO reqBO, Map<String, Long> saleNumMap,
                                                    List<SmcStockChannelInfoPO> channels, Map<Long, Map<Long, String>> logicalStockMaps,
                                                    Set<String> matCodes) {
        // A duplicate material code in the details keeps only the last operNum in saleNumMap.
        for (SmcMatchWhDetailBO detail : reqBO.getDetails()) {
            matCodes.add(detail.getMatCode());
            saleNumMap.put(detail.getMatCode(), detail.getOperNum());
        }
        List<SmcStockChannelInfoPO> channelInfoPOS = null;
        try {
            channelInfoPOS = smcStockChannelInfoDAO.selectByWhIdAndMatCodes(reqBO.getChannelWhId(), reqBO.getOrgId(), matCodes);
        } catch (Exception e) {
            log.error("批量查询渠道库存失败：" + e.getMessage());
            throw new SmcBusinessException("0003", "批量查询渠道库存失败");
        }
        if (CollectionUtils.isEmpty(channelInfoPOS)) {
            log.error("未查询到渠道库存信息");
            throw new SmcBusinessException("0002", "未查询到渠道库存信息");
        }
        channels.addAll(channelInfoPOS);
        Set<String> checkMatCodes = new HashSet<>();
        for (SmcStockChannelInfoPO po : channelInfoPOS) {
            // When the request has no channel warehouse id, the first returned row supplies it.
            // The logical-stock query below depends on that value.
            if (null == reqBO.getChannelWhId()) {
                reqBO.setChannelWhId(po.getChannelWhId());
            }
            checkMatCodes.add(po.getMatCode());
        }
        Set<String> diffChannelMatCodes = checkShareMatCodes(matCodes, checkMatCodes);
        if (diffChannelMatCodes.size() > 0) {
            log.error("未查询到渠道仓物料【" + diffChannelMatCodes + "】");
            throw new SmcBusinessException("0002", "未查询到渠道仓物料【" + diffChannelMatCodes + "】");
        }
        List<SmcStockLogicalInfoPO> logicalInfoPOS = null;
        try {
            logicalInfoPOS = smcStockLogicalInfoDAO.selectByChannelWhIdAndMatCodes(reqBO.getChannelWhId(), matCodes);
        } catch (Exception e) {
            log.error("查询逻辑库存失败：" + e.getMessage());
            throw new SmcBusinessException("0003", "查询逻辑库存失败");
        }
        if (CollectionUtils.isEmpty(logicalInfoPOS)) {
            log.error("未查询到逻辑库存信息");
            throw new SmcBusinessException("0002", "未查询到逻辑库存信息");
        }
        Map<Long, List<SmcStockLogicalInfoPO>> logicalInfos = logicalInfoPOS.stream().collect(Collectors.groupingBy(SmcStockLogicalInfoPO::getLogicalWhId));
        Set<Long> logicalWhIds = logicalInfos.keySet();
        AtomicInteger tag = new AtomicInteger();
        // Only logical warehouses that hold every requested material are stored in
        // logicalStockMaps. Each one maps its logical stock id to its material code.
        logicalInfos.forEach((logicalWhId, logicalInfoList) -> {
            if (!ObjectUtils.isEmpty(logicalWhId)) {
                Set<String> checkLogicalMatCodes = new HashSet<>();
                Map<Long, String> logicalStockMap = new HashMap<>();
                logicalInfoList.forEach(po -> {
                    checkLogicalMatCodes.add(po.getMatCode());
                    logicalStockMap.put(po.getLogicalStockId(), po.getMatCode());
                });
                Set<String> diffLogicalMatCodes = checkShareMatCodes(matCodes, checkLogicalMatCodes);
                if (diffLogicalMatCodes.size() > 0) {
                    tag.incrementAndGet();
                } else {
                    logicalStockMaps.put(logicalWhId, logicalStockMap);
                }
            }

        });
        // The call fails only when every grouped logical warehouse lacks some requested material.
        // A single logical warehouse that covers all materials lets it continue. Note that the
        // returned logicalWhIds still includes the logical warehouses that were skipped.
        if (tag.get() == logicalInfos.size()) {
            log.error("未查询到逻辑仓物料");
            throw new SmcBusinessException("0002", "未查询到逻辑仓物料");
        }
        return logicalWhIds;
    }

    /**
     * 共享查询实体仓信息
     */
    private void getShareRealWhStockInfos(SmcMatchWhReqBO reqBO, Set<String> matCodes, Map<String, Long> saleNumMap, List<StockhouseInfoPO> stockhouseInfoPOS, Long orgId,
                                          List<SmcStockHouseBO> whList, Set<Long> logicalWhIds, Boolean isOrg) {
        //获取实体信息
        Set<Long> realWhIds = new HashSet<>();
        Map<Long, StockhouseInfoPO> realWhMap = new HashMap<>();
        for (StockhouseInfoPO po : stockhouseInfoPOS) {
            realWhIds.add(po.getStorehouseId());
            realWhMap.put(po.getStorehouseId(), po);
        }
        Map<Long, Boolean> isCenterMap = checkIsCenter(stockhouseInfoPOS, true, null);
        Map<Long, Boolean> isPrFlagMap = checkIsCenter(stockhouseInfoPOS, false, reqBO);
        getInvoiceType(stockhouseInfoPOS, realWhIds, realWhMap);
        List<StockInfoPO> stockInfoPOS = null;
        try {
            stockInfoPOS = stockInfoMapper.selectByMatAndWhId(matCodes, realWhIds);
        } catch (Exception e) {
            log.error("根据物料集合+实体仓ID集合查询实体库存失败：" + e.getMessage());
            throw new SmcBusinessException("0003", "根据物料集合+实体仓ID集合查询实体库存失败");
        }
        if (CollectionUtils.isEmpty(stockInfoPOS)) {
            log.error("未查询到符合条件的实体库存");
            throw new SmcBusinessException("0027", "未查询到符合条件的实体库存");
        }
        List<StockInfoPO> finalStockInfoPOS = stockInfoPOS;
        Map<Long, List<StockInfoPO>> realStockMap = new HashMap<>();
        Map<Long, Set<String>> realMatMap = new HashMap<>();
        logicalWhIds.forEach(logicalWhId -> {
            //获取逻辑仓实体仓关系信息
            Map<String, StockRealLogicalRelationBO> relationMap = getRelationMap(logicalWhId, realWhIds, matCodes, isOrg);
            Map<String, Long> relationTotalMap = getRelationiTotalMap(logicalWhId, realWhIds, matCodes, false);
            for (StockInfoPO po : finalStockInfoPOS) {
                // The key is plain string concatenation with no separator, so logical id 1 with
                // material "23" and logical id 12 with material "3" give the same prefix. Both
                // maps must be built with this same layout.
                String key = logicalWhId + po.getMaterialCode() + po.getStorehouseId();
                String keyTotal = logicalWhId + po.getMaterialCode();
                Long unsaleNum =  null == po.getUnsaleNum() ? 0 : po.getUnsaleNum().longValue();
                // relationMap.get(key) is dereferenced directly, so every stock row must have a
                // relation entry for this logical warehouse, or this line throws.
                Long avalibleNum = ObjectUtils.isEmpty(relationMap.get(key).getAvalibleNum()) ? 0 : relationMap.get(key).getAvalibleNum().longValue();
                Long avalibleNumTotal = ObjectUtils.isEmpty(relationTotalMap.get(keyTotal)) ? Long.valueOf(0) : relationTotalMap.get(keyTotal);
                //中心库与其他仓库按不同的数量条件判断
                if (isCenterMap.get(po.getStorehouseId()) ? (isOrg ?
                        saleNumMap.get(po.getMaterialCode()).compareTo(unsaleNum) <= 0 :
                        saleNumMap.get(po.getMaterialCode()).compareTo(unsaleNum) <= 0 && saleNumMap.get(po.getMaterialCode()).compareTo(avalibleNumTotal) <= 0)
                        : (isPrFlagMap.get(po.getStorehouseId()) ?
                        saleNumMap.get(po.getMaterialCode()).compareTo(unsaleNum) <= 0 :
                        saleNumMap.get(po.getMaterialCode()).compareTo(unsaleNum) <= 0 && saleNumMap.get(po.getMaterialCode()).compareTo(avalibleNum) <= 0)) {
                    List<StockInfoPO> stocks = realStockMap.containsKey(po.getStorehouseId()) ? realStockMap.get(po.getStorehouseId()) : new ArrayList<>();
                    Set<String> mats = realMatMap.containsKey(po.getStorehouseId()) ? realMatMap.get(po.getStorehouseId()) : new HashSet<>();
                    stocks.add(po);
                    mats.add(po.getMaterialCode());
                    realStockMap.put(po.getStorehouseId(), stocks);
                    realMatMap.put(po.getStorehouseId(), mats);
                }
            }
        });
        if (MapUtils.isEmpty(realStockMap)) {
            log.error("满足条件的实体库存均缺货");
            throw new SmcBusinessException("0027", "实体库存缺货");
        }
        //获取默认组织实体仓id
        Long defaultWhId = null;
        // A warehouse id given in the request takes precedence over the organisation's default.
        if (null != reqBO.getWhId()) {
            defaultWhId = reqBO.getWhId();
        } else {
            defaultWhId = getDefaultWhId(orgId);
        }
        Set<Long> finalWhIds = new HashSet<>();
        Long finalDefWhId = null;
        //判断物料编码集合是否完全匹配
        for (Map.Entry<Long, List<StockInfoPO>> map : realStockMap.entrySet()) {
            // A real warehouse is kept only when the set of materials that passed equals the
            // requested set exactly. A warehouse that covers only part of the order is dropped.
            if (realMatMap.get(map.getKey()).equals(matCodes)) {
                if (map.getKey().equals(defaultWhId)) {
                    //默认组织在库组织范围内
                    finalDefWhId = defaultWhId;
                }
                finalWhIds.add(map.getKey());
            }
        }
        if (CollectionUtils.isEmpty(finalWhIds)) {
            log.error("未查询到满足所有物料的实体仓库");
            throw new SmcBusinessException("0027", "实体库存缺货");
        }
        //组装实体仓信息
        if (null != finalDefWhId) {
            SmcStockHouseBO defaultWh = new SmcStockHouseBO();
            BeanUtils.copyProperties(realWhMap.get(defaultWhId), defaultWh);
            defaultWh.setStorehouseIdStr(realWhMap.get(defaultWhId).getStorehouseId() == null ? null : realWhMap.get(defaultWhId).getStorehouseId().toString());
            defaultWh.setInvoceType(realWhMap.get(defaultWhId).getInvoiceType());
            whList.add(defaultWh);
        }
        List<SmcStockHouseBO> sortWhList = new ArrayList<>();
        Set<Long> sortWhIds = new HashSet<>();
        for (Long whId : finalWhIds) {
            // This skips the default warehouse so it is not listed twice.
            if (whId.equals(finalDefWhId)) {
                continue;
            }
            SmcStockHouseBO whBO = new SmcStockHouseBO();
            BeanUtils.copyProperties(realWhMap.get(whId), whBO);
            whBO.setInvoceType(realWhMap.get(whId).getInvoiceType());
            whBO.setStorehouseIdStr(realWhMap.get(whId).getStorehouseId() == null ? null : realWhMap.get(whId).getStorehouseId().toString());

            sortWhList.add(whBO);
            sortWhIds.add(whId);
        }
        sortWhList(sortWhList, sortWhIds, reqBO, orgId);
        whList.addAll(sortWhList);

    }
}
