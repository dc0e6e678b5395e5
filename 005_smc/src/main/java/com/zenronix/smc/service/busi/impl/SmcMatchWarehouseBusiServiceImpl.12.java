package com.zenronix.smc.service.busi.impl;
import com.cmdc.smc.sc.api.service.dao.SmcStockChannelInfoDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockLogicalInfoDAO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockChannelInfoPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockLogicalInfoPO;
import com.zenronix.smc.api.ability.bo.SmcMatchWhDetailBO;
import com.zenronix.smc.api.ability.bo.SmcMatchWhReqBO;
import com.zenronix.smc.api.ability.bo.SmcStockHouseBO;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.service.busi.SmcMatchWarehouseBusiService;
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
    private StockInfoMapper stockInfoMapper;

    @Autowired
    private SmcStockChannelInfoDAO smcStockChannelInfoDAO;

    @Autowired
    private SmcStockLogicalInfoDAO smcStockLogicalInfoDAO;

    /**
     * 校验物料，返回未包含在校验集合中的物料
     */
    private Set<String> checkShareMatCodes(Set<String> matCodes, Set<String> checkMatCodes) {
        // Copies into a new set so the caller's matCodes is not changed by removeAll.
        Set<String> tempMatCodes = new HashSet<>();
        tempMatCodes.addAll(matCodes);
        tempMatCodes.removeAll(checkMatCodes);
        return tempMatCodes;
    }

    /**
     * 根据物料+渠道仓查询渠道库存及逻辑库存
     */
    public void getShareChannelInfo(SmcMatchWhReqBO reqBO, Map<String, Long> saleNumMap, List<SmcStockChannelInfoPO> channels,
                                    Map<Long, Map<Long, String>> allLogicalStockMap, Set<String> matCodes) {
        // 物料集合
        for (SmcMatchWhDetailBO detail : reqBO.getDetails()) {
            // Duplicate material codes collapse in the set, and the last detail's quantity
            // overwrites earlier ones in saleNumMap.
            matCodes.add(detail.getMatCode());
            saleNumMap.put(detail.getMatCode(), detail.getOperNum());
        }
        List<SmcStockChannelInfoPO> channelInfoPOS = null;
        // 查询渠道仓库存
        try {
            channelInfoPOS = smcStockChannelInfoDAO.selectByWhIdAndMatCodes(reqBO.getChannelWhId(), reqBO.getOrgId(), matCodes);
        } catch (Exception e) {
            log.error("批量查询渠道库存失败：" + e.getMessage());
            throw new SmcBusinessException("0003", "批量查询渠道库存失败");
        }
        // 校验是否有渠道的库存
        if (CollectionUtils.isEmpty(channelInfoPOS)) {
            log.error("未查询到渠道库存信息");
            throw new SmcBusinessException("0002", "未查询到渠道库存信息");
        }
        // The caller's list receives the rows before validation ends, so it is already filled even
        // if a later check throws.
        channels.addAll(channelInfoPOS);
        Set<String> checkMatCodes = new HashSet<>();
        // 补全渠道仓ID，计算预占并收集查到的物料
        for (SmcStockChannelInfoPO po : channelInfoPOS) {
            // The first returned row supplies the channel warehouse id when the request had none.
            // The logical query below relies on this value.
            if (null == reqBO.getChannelWhId()) {
                reqBO.setChannelWhId(po.getChannelWhId());
            }
            // 计算预占
            po.setPrAvalibleNum(this.getPrAvalibleNum(po.getChannelWhId(), po.getMatCode()));
            checkMatCodes.add(po.getMatCode());
        }
        // 校验物料
        this.checkMatCodes(matCodes, checkMatCodes);
        // 查询逻辑仓
        List<SmcStockLogicalInfoPO> logicalInfoPOS = null;
        try {
            // 根据渠道仓ID和物料集合查询
            logicalInfoPOS = smcStockLogicalInfoDAO.selectByChannelWhIdAndMatCodes(reqBO.getChannelWhId(), matCodes);
        } catch (Exception e) {
            log.error("查询逻辑库存失败：" + e.getMessage());
            if (reqBO.getWhId() != null) {
                throw new SmcBusinessException("0002", "根据实体仓id:" + reqBO.getWhId() + "查询逻辑库存失败");
            }
            throw new SmcBusinessException("0003", "查询逻辑库存失败");
        }
        if (CollectionUtils.isEmpty(logicalInfoPOS)) {
            log.error("未查询到逻辑库存信息");
            if (reqBO.getWhId() != null) {
                throw new SmcBusinessException("0002", "根据实体仓id:" + reqBO.getWhId() + "未查询到逻辑库存信息");
            }
            throw new SmcBusinessException("0002", "未查询到逻辑库存信息");
        }
        // 逻辑和物料按照逻辑仓进行分组
        Map<Long, List<SmcStockLogicalInfoPO>> logicalWhStockInfos = logicalInfoPOS.stream()
                .collect(Collectors.groupingBy(SmcStockLogicalInfoPO::getLogicalWhId));
        AtomicInteger tag = new AtomicInteger();
        // Fills the caller's allLogicalStockMap with logicalWhId → (logicalStockId → material),
        // one entry per logical warehouse.
        logicalWhStockInfos.forEach((logicalWhId, pos) -> {
            Set<String> logicalCheckMatCodes = new HashSet<>();
            Map<Long, String> logicalStockMap = new HashMap<>();
            pos.forEach(po -> {
                logicalStockMap.put(po.getLogicalStockId(), po.getMatCode());
                logicalCheckMatCodes.add(po.getMatCode());
            });
            allLogicalStockMap.put(logicalWhId, logicalStockMap);
            // A logical warehouse is counted when at least one requested material has no row in
            // it.
            if (!CollectionUtils.isEmpty(this.checkShareMatCodes(matCodes, logicalCheckMatCodes))) {
                tag.getAndIncrement();
            }
        });
        // 校验是否都查询不到逻辑库存
        if (tag.get() == logicalInfoPOS.size()) {
            log.error("未查询到逻辑库存信息");
            if (reqBO.getWhId() != null) {
                throw new SmcBusinessException("0002", "根据实体仓id:" + reqBO.getWhId() + "未查询到逻辑库存信息");
            }
            throw new SmcBusinessException("0002", "未查询到逻辑库存信息");
        }
    }

    /**
     * 获取实体仓信息
     */
    public void getShareRealWhAvailableInfos(SmcMatchWhReqBO reqBO, Set<String> matCodes, Map<String, Long> saleNumMap, List<StockhouseInfoPO> stockhouseInfoPOS,
                                             List<SmcStockHouseBO> whList, Boolean isOrg) {
        Long orgId = reqBO.getOrgId();
        Set<Long> realWhIds = new HashSet<>();
        Set<Long> logicalWhIds = new HashSet<>();
        Map<Long, List<StockhouseInfoPO>> realLogicalIds = new HashMap<>();
        Map<Long, StockhouseInfoPO> realWhMap = new HashMap<>();
        // realWhMap keeps only the last row per storehouse, while realLogicalIds keeps every row
        // for it.
        stockhouseInfoPOS.forEach(po -> {
            realWhIds.add(po.getStorehouseId());
            logicalWhIds.add(po.getLogicalWhId());
            realWhMap.put(po.getStorehouseId(), po);
            // 实体仓ID 对应 逻辑仓记录集合
            List<StockhouseInfoPO> list = realLogicalIds.containsKey(po.getStorehouseId()) ?
                    realLogicalIds.get(po.getStorehouseId()) : new ArrayList<>();
            list.add(po);
            realLogicalIds.put(po.getStorehouseId(), list);
        });
        // 判断实体仓是否为主仓
        Map<Long, Boolean> isCenterMap = this.checkIsCenter(stockhouseInfoPOS, true, null);
        // 发票类型
        getInvoiceType(stockhouseInfoPOS, realWhIds, realWhMap);
        // 查实体仓详细库存
        List<StockInfoPO> stockInfoPOS = null;
        try {
            stockInfoPOS = stockInfoMapper.selectByMatAndWhId(matCodes, realWhIds);
        } catch (Exception e) {
            log.error("根据物料集合+实体仓ID集合查询实体库存失败：" + e.getMessage());
            if (null != reqBO.getWhId()) {
                throw new SmcBusinessException("0027", reqBO.getWhId() + "不符合发货条件");
            }
            throw new SmcBusinessException("0003", "根据物料集合+实体仓ID集合查询实体库存失败");
        }
        // 判断实体库存是否为空
        if (CollectionUtils.isEmpty(stockInfoPOS)) {
            log.error("未查询到符合条件的实体库存");
            if (null != reqBO.getWhId()) {
                throw new SmcBusinessException("0027", reqBO.getWhId() + "不符合发货条件");
            }
            throw new SmcBusinessException("0027", "未查询到符合条件的实体库存");
        }
        // 符合条件的实体仓
        Map<Long, List<StockInfoPO>> realStockMap = new HashMap<>();
        Map<Long, Set<String>> realMatMap = new HashMap<>();
        List<StockInfoPO> finalStockInfoPOS = stockInfoPOS;
        // 仅有一个实体仓且为主仓时按组织维度计算
        if (stockhouseInfoPOS.size() == 1 && isCenterMap.get(stockhouseInfoPOS.get(0).getStorehouseId())) {
            // Only the local parameter changes, so the caller's Boolean is unaffected. From here
            // on, availability is computed at organisation level for the single main warehouse.
            isOrg = true;
        }
        // 逻辑仓+物料+实体仓维度可用量
        Map<String, Long> relationMap = this.getShareLogicalAndMatAndRealMap(logicalWhIds, realWhIds, matCodes, isOrg, reqBO.getWhId());
        // 逻辑仓+物料维度下总库存，不区分实体仓
        Map<String, Long> relationTotalMap = this.getShareLogicalAndMatMap(logicalWhIds, matCodes, false);
        // 逻辑仓+物料维度下逻辑库存可用量
        Map<String, Long> logicalWhShareStockMap = this.getShareLogicalStockMap(logicalWhIds, matCodes);
        // 查询物料名单
        Set<String> writeMatMap = this.getWriteMatMap(matCodes);
        // 计算逻辑库存充足的实体仓
        for (StockInfoPO po : finalStockInfoPOS) {
            // Every stock row's storehouse id must be a key of realLogicalIds. It comes from
            // stockhouseInfoPOS, which fed the query, so only queried warehouses appear.
            for (StockhouseInfoPO logicalId : realLogicalIds.get(po.getStorehouseId())) {
                // The keys are built by concatenating the parts with no separator. Logical
                // warehouse 12 with material "3A" and logical 1 with "23A" both give "123A...", so
                // those entries share one slot in the lookup maps.
                String key = logicalId.getLogicalWhId() + po.getMaterialCode() + po.getStorehouseId();
                String keyTotal = logicalId.getLogicalWhId() + po.getMaterialCode();
                // A null unsold quantity counts as zero, so any positive sale quantity then skips
                // the row.
                Long unsaleNum = null == po.getUnsaleNum() ? 0L : po.getUnsaleNum();
                Long avalibleNum = relationMap.containsKey(key) ? relationMap.get(key) : Long.valueOf(0L);
                Long avalibleNumTotal = relationTotalMap.containsKey(keyTotal) ? relationTotalMap.get(keyTotal) : Long.valueOf(0L);
                Long prAvalibleNum = logicalWhShareStockMap.containsKey(keyTotal) ? logicalWhShareStockMap.get(keyTotal) : Long.valueOf(0L);
                // 关系类型为1时，物料须在名单内且销售数量不超过逻辑库存可用量
                if ("1".equals(logicalId.getRelationshipType()) && (!writeMatMap.contains(po.getMaterialCode())
                        || saleNumMap.get(po.getMaterialCode()).compareTo(prAvalibleNum) > 0)) {
                    continue;
                }
                // 销售数量超过实体库存或可用量时跳过
                if (isCenterMap.get(po.getStorehouseId())) {
                    // 主仓按逻辑仓+物料维度总量校验
                    if (saleNumMap.get(po.getMaterialCode()).compareTo(unsaleNum) > 0 ||
                            saleNumMap.get(po.getMaterialCode()).compareTo(avalibleNumTotal) > 0) {
                        continue;
                    }
                } else {
                    if (saleNumMap.get(po.getMaterialCode()).compareTo(unsaleNum) > 0 ||
                            saleNumMap.get(po.getMaterialCode()).compareTo(avalibleNum) > 0) {
                        continue;
                    }
                }
                // 记录满足条件的实体仓库存和物料
                List<StockInfoPO> stocks = realStockMap.containsKey(po.getStorehouseId()) ?
                        realStockMap.get(po.getStorehouseId()) : new ArrayList<>();
                Set<String> mats = realMatMap.containsKey(po.getStorehouseId()) ?
                        realMatMap.get(po.getStorehouseId()) : new HashSet<>();
                stocks.add(po);
                mats.add(po.getMaterialCode());
                realStockMap.put(po.getStorehouseId(), stocks);
                realMatMap.put(po.getStorehouseId(), mats);
            }
        }
        if (MapUtils.isEmpty(realStockMap)) {
            log.error("满足条件的实体库存均缺货");
            // desc stays empty when no warehouse was requested or none matched, leaving only the
            // generic text.
            String desc = "";
            if (null != reqBO.getWhId()) {
                // The last matching stock row wins, so the message shows that row's factory and
                // stock address.
                for (StockInfoPO item : finalStockInfoPOS) {
                    if (reqBO.getWhId().equals(item.getStorehouseId())) {
                        desc = "【工厂：" + item.getScmFactory() + ",库存地址：" + item.getScmStockAddr() + "】,";
                    }
                }
            }
            throw new SmcBusinessException("0027", desc + "满足条件的实体库存均缺货");
        }
        // 默认仓处理
        Long defaultWhId = null;
        if (null != reqBO.getWhId()) {
            defaultWhId = reqBO.getWhId();
        } else {
            // With no requested warehouse, the organisation's default warehouse is used only for
            // ordering and for the message.
            defaultWhId = getDefaultWhId(orgId);
        }
        // 实体仓必须满足所有物料
        Set<Long> finalWhIds = new HashSet<>();
        Long finalDefWhId = null;
        for (Map.Entry<Long, List<StockInfoPO>> map : realStockMap.entrySet()) {
            // The warehouse qualifies only if its accepted materials equal the full requested set
            // exactly. Covering 2 of 3 requested materials excludes it.
            if (realMatMap.get(map.getKey()).equals(matCodes)) {
                // The default warehouse is kept only when it also covers every material. Otherwise
                // it is sorted like any other warehouse.
                if (map.getKey().equals(defaultWhId)) {
                    finalDefWhId = defaultWhId;
                }
                finalWhIds.add(map.getKey());
            }
        }
        if (CollectionUtils.isEmpty(finalWhIds)) {
            log.error("未查询到满足所有物料的实体仓库");
            String desc = "";
            if (!CollectionUtils.isEmpty(finalStockInfoPOS)) {
                for (StockInfoPO item : finalStockInfoPOS) {
                    if (!ObjectUtils.isEmpty(defaultWhId) && defaultWhId.equals(item.getStorehouseId())) {
                        desc = "【工厂：" + item.getScmFactory() + ",库存地址：" + item.getScmStockAddr() + "】,";
                    }
                }
            }
            throw new SmcBusinessException("0027", desc + "未查询到满足所有物料的实体仓库");
        }
        // 默认仓排在首位
        if (null != finalDefWhId) {
            SmcStockHouseBO defaultWh = new SmcStockHouseBO();
            // finalDefWhId is non-null only when defaultWhId is in finalWhIds, whose keys all come
            // from realWhMap, so this lookup finds an entry.
            BeanUtils.copyProperties(realWhMap.get(defaultWhId), defaultWh);
            defaultWh.setStorehouseIdStr(realWhMap.get(defaultWhId).getStorehouseId() == null ? null :
                    realWhMap.get(defaultWhId).getStorehouseId().toString());
            defaultWh.setInvoceType(realWhMap.get(defaultWhId).getInvoiceType());
            // Placed before the sorted list so that the default warehouse is always first in
            // whList.
            whList.add(defaultWh);
        }
        // 其余实体仓待排序
        List<SmcStockHouseBO> sortWhList = new ArrayList<>();
        Set<Long> sortWhIds = new HashSet<>();
        for (Long whId : finalWhIds) {
            // Skips the default warehouse because it was already added at the head of whList.
            if (whId.equals(finalDefWhId)) {
                continue;
            }
            SmcStockHouseBO whBO = new SmcStockHouseBO();
            BeanUtils.copyProperties(realWhMap.get(whId), whBO);
            whBO.setInvoceType(realWhMap.get(whId).getInvoiceType());
            whBO.setStorehouseIdStr(ObjectUtils.isEmpty(realWhMap.get(whId).getStorehouseId()) ? null :
                    realWhMap.get(whId).getStorehouseId().toString());
            sortWhList.add(whBO);
            sortWhIds.add(whId);
        }
        // 最优仓排序
        sortWhList(sortWhList, sortWhIds, reqBO, orgId);
        // Appended after any default warehouse, in the order sortWhList produced.
        whList.addAll(sortWhList);
    }

}
