/*
 * Moves stock from a real warehouse into logical warehouses. share validates the request and turns
 * each good into change rows, one per logical warehouse. Fixed amounts are taken first, and
 * whatever is left is split by ratio among the remaining targets. addLogicalStock then inserts any
 * missing logical stock rows, adds the amounts, records history and lowers the real warehouse's
 * pending-distribution number in one batch. After that the distribution detail is updated through
 * the logical stockhouse info service. addLogicalStock fills missing orgIds on the change rows and
 * updateDistribution reads them, so the two must run in that order.
 */
package com.cmdc.smc.sc.api.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.cmdc.smc.sc.api.bo.GoodInfoBO;
import com.cmdc.smc.sc.api.bo.LogicalAndChannelStockInfoBO;
import com.cmdc.smc.sc.api.bo.ScLogicalStockhouseShareReqBO;
import com.cmdc.smc.sc.api.service.busi.ScLogicalStockhouseShareBusiService;
import com.cmdc.smc.sc.api.service.dao.SmcStockLogicalInfoDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockLogicalInfoHisDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockhouseLogicalChannelSyncRuleDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockhouseLogicalInfoDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockhouseRealLogicalSyncRuleDAO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockLogicalInfoHisPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockLogicalInfoPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockhouseRealLogicalSyncRulePO;
import com.zenronix.newretail.toolkit.bo.RspBaseBO;
import com.zenronix.newretail.toolkit.util.snow.TkSnowFlakeUtils;
import com.zenronix.smc.api.ability.bo.GoodMaterialBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.api.common.bo.SmcStockNumBO;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.busi.UpdateScLogicalStockhouseInfoBusiService;
import com.zenronix.smc.service.busi.bo.UpdateScLogicalStockhouseInfoBusiReqBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 实体仓库存分配到逻辑仓（分货）。逻辑仓库存的增加也供逻辑仓库存变更、实体仓到逻辑仓/触点仓分货使用。
 */
@Service
public class ScLogicalStockhouseShareBusiServiceImpl implements ScLogicalStockhouseShareBusiService {

    private static final Logger log = LoggerFactory.getLogger(ScLogicalStockhouseShareBusiServiceImpl.class);

    @Autowired
    private SmcStockLogicalInfoDAO smcStockLogicalInfoDAO;
    @Autowired
    private SmcStockLogicalInfoHisDAO smcStockLogicalInfoHisDAO;
    @Autowired
    private SmcStockhouseRealLogicalSyncRuleDAO smcStockhouseRealLogicalSyncRuleDAO;
    @Autowired
    private SmcStockhouseLogicalChannelSyncRuleDAO smcStockhouseLogicalChannelSyncRuleDAO;
    @Autowired
    private SmcStockhouseLogicalInfoDAO smcStockhouseLogicalInfoDAO;
    /**
     * Used only to take the moved quantity off the real warehouse's pending-distribution number.
     */
    @Autowired
    private StockInfoMapper stockInfoMapper;
    @Autowired
    private UpdateScLogicalStockhouseInfoBusiService updateScLogicalStockhouseInfoBusiService;

    @Override
    public SmcRspBaseBO logicalStockhouseShare(ScLogicalStockhouseShareReqBO reqBO) {
        log.info("实体仓分货到逻辑仓入参:{}", JSON.toJSONString(reqBO));
        // The map returned by share is dropped here. Failures surface as SmcBusinessException, so
        // reaching the return means success.
        share(reqBO);
        return new SmcRspBaseBO("0000", "操作成功");
    }

    /**
     * 实体仓分货到逻辑仓
     *
     * @return 计入逻辑仓待分配数的数量，key：逻辑仓ID，value：物料编码 -> 数量
     */
    public Map<Long, Map<String, Long>> share(ScLogicalStockhouseShareReqBO reqBO) {
        checkParam(reqBO);
        // Loaded lazily and kept for the whole request, so the rule query runs at most once. It
        // runs only when some good has no targets or has a target without whId, and getRules
        // throws when the warehouse has no valid rule.
        List<SmcStockhouseRealLogicalSyncRulePO> rules = null;
        List<SmcStockLogicalInfoPO> changes = new ArrayList<>();
        for (GoodInfoBO good : reqBO.getGoodInfoBOlist()) {
            List<LogicalAndChannelStockInfoBO> targets = good.getLogicalAndChannelStockInfoBOList();
            // The two branches below that read the rules run only in the cases that set needRule,
            // so rules is never null there.
            boolean needRule = CollectionUtils.isEmpty(targets) || targets.stream().anyMatch(target -> target.getWhId() == null);
            if (needRule && rules == null) {
                rules = getRules(reqBO.getStorehouseId());
            }
            // With no targets given, one target per valid rule is built with its syncRatio and no
            // num, so the whole good quantity is split by ratio.
            if (CollectionUtils.isEmpty(targets)) {
                // 未指定分配明细，按实体仓-逻辑仓分货规则的比例分配
                targets = new ArrayList<>();
                for (SmcStockhouseRealLogicalSyncRulePO rule : rules) {
                    LogicalAndChannelStockInfoBO target = new LogicalAndChannelStockInfoBO();
                    target.setWhId(rule.getLogicalWhId());
                    target.setOrgId(rule.getLogicalOrgId());
                    target.setSyncRatio(rule.getSyncRatio());
                    targets.add(target);
                }
            }
            List<SmcStockhouseRealLogicalSyncRulePO> ruleList = rules;
            // A null good quantity counts as 0, so only fixed target amounts move stock for that
            // good.
            long rest = good.getNum() == null ? 0L : good.getNum();
            List<LogicalAndChannelStockInfoBO> ratioTargets = new ArrayList<>();
            for (LogicalAndChannelStockInfoBO target : targets) {
                Long whId = target.getWhId();
                Long orgId = target.getOrgId();
                // The first rule whose logicalOrgId matches wins. A target with neither a whId nor
                // a matching org fails the whole request before anything is written. The resolved
                // whId is written back onto the request's own target object.
                if (whId == null) {
                    // 只给了逻辑仓机构：按机构找该实体仓分货规则中的逻辑仓
                    SmcStockhouseRealLogicalSyncRulePO rule = ruleList.stream()
                            .filter(item -> orgId != null && orgId.equals(item.getLogicalOrgId())).findFirst()
                            .orElseThrow(() -> new SmcBusinessException("9999", "实体仓" + reqBO.getStorehouseId() + "未配置机构" + orgId + "的逻辑仓分货规则"));
                    target.setWhId(rule.getLogicalWhId());
                }
                // Fixed amounts are assigned first and subtracted from rest, and targets without
                // num share what remains. Example: good num 10, target A num 3, targets B and C
                // ratio 0.5 each: rest is 7, B gets 3 (7 × 0.5 rounded down) and C gets the
                // remaining 4.
                if (target.getNum() != null) {
                    addChange(changes, target.getWhId(), orgId, good.getMaterialId(), target.getNum());
                    rest -= target.getNum();
                } else {
                    ratioTargets.add(target);
                }
            }
            // If fixed amounts reach or exceed the good quantity, rest is zero or negative and the
            // ratio shares come out non-positive, which addChange drops.
            List<BigDecimal> ratios = new ArrayList<>();
            ratioTargets.forEach(target -> ratios.add(target.getSyncRatio()));
            long[] nums = splitByRatio(rest, ratios);
            for (int i = 0; i < ratioTargets.size(); i++) {
                addChange(changes, ratioTargets.get(i).getWhId(), ratioTargets.get(i).getOrgId(), good.getMaterialId(), nums[i]);
            }
        }
        // When nothing positive is left to move, no stock row, history or distribution detail is
        // written.
        if (CollectionUtils.isEmpty(changes)) {
            return new HashMap<>();
        }
        // Template for the fields shared by every history row, which addLogicalStock copies onto
        // each row it writes. linkNum is left unset here.
        SmcStockLogicalInfoHisPO his = new SmcStockLogicalInfoHisPO();
        his.setSerialNum(reqBO.getObjId());
        his.setOperType(reqBO.getOperType());
        his.setBusiType(reqBO.getBusiType());
        his.setCreator(reqBO.getmUserId());
        his.setCreateName(reqBO.getmName());
        // toPending is true, so amounts for exclusive warehouses also raise their pending number
        // and are reported in the returned map.
        Map<Long, Map<String, Long>> pendingMap = addLogicalStock(reqBO.getStorehouseId(), changes, reqBO.getIsShare(), true, his);
        updateDistribution(reqBO, changes);
        return pendingMap;
    }

    /**
     * 实体仓库存加到逻辑仓：逻辑仓库存行不存在则新增；总数、可用数加数量，共享的加共享可售数，
     * 否则加专享可售数（toPending 时同时加待分配数）；实体仓待分货数减数量；记录逻辑仓库存历史
     *
     * @param storehouseId 实体仓ID
     * @param changes      逻辑仓ID（logicalWhId）、机构（orgId，为空时补为库存行的机构）、物料（matCode）、数量（changeNum）
     * @param isShare      为空时按逻辑仓-触点仓分货规则定：有有效的正相关（"1"）规则或没有有效的专享（"0"）规则的逻辑仓按共享
     * @param toPending    专享部分是否计入待分配数
     * @param his          历史行的公共字段：serialNum、linkNum、operType、busiType、creator、createName
     * @return 计入待分配数的数量，key：逻辑仓ID，value：物料编码 -> 数量
     */
    public Map<Long, Map<String, Long>> addLogicalStock(Long storehouseId, List<SmcStockLogicalInfoPO> changes, Boolean isShare,
                                                        boolean toPending, SmcStockLogicalInfoHisPO his) {
        // Stays empty when no change goes to an exclusive warehouse or when toPending is false.
        Map<Long, Map<String, Long>> pendingMap = new HashMap<>();
        if (CollectionUtils.isEmpty(changes)) {
            return pendingMap;
        }
        Date now = new Date();
        Set<Long> logicalWhIds = new HashSet<>();
        Set<String> matCodes = new HashSet<>();
        changes.forEach(change -> {
            logicalWhIds.add(change.getLogicalWhId());
            matCodes.add(change.getMatCode());
        });
        // Existing rows are keyed by "logicalWhId_matCode". The same key form is used for the
        // lookups and for the rows created below.
        Map<String, SmcStockLogicalInfoPO> stockMap = new HashMap<>();
        smcStockLogicalInfoDAO.selectByLogicalIdsAndMatCodes(logicalWhIds, matCodes)
                .forEach(po -> stockMap.put(po.getLogicalWhId() + "_" + po.getMatCode(), po));
        Set<Long> shareWhIds = getShareWhIds(logicalWhIds, isShare);
        // 新增库存行未给机构时取逻辑仓所属机构
        Map<Long, Long> logicalOrgMap = new HashMap<>();
        // Only changes that lack an orgId and also need a new row need the logical warehouse's
        // org, so the extra query runs only when such changes exist. A warehouse the query does
        // not return leaves the new row's orgId null.
        Set<Long> noOrgWhIds = new HashSet<>();
        changes.forEach(change -> {
            if (change.getOrgId() == null && !stockMap.containsKey(change.getLogicalWhId() + "_" + change.getMatCode())) {
                noOrgWhIds.add(change.getLogicalWhId());
            }
        });
        if (!noOrgWhIds.isEmpty()) {
            smcStockhouseLogicalInfoDAO.selectByLogicalWhIds(noOrgWhIds)
                    .forEach(po -> logicalOrgMap.put(po.getLogicalWhId(), po.getLogicalWhOrgId()));
        }

        List<SmcStockLogicalInfoPO> insertPOS = new ArrayList<>();
        List<SmcStockLogicalInfoPO> updatePOS = new ArrayList<>();
        List<SmcStockLogicalInfoHisPO> hisPOS = new ArrayList<>();
        // The linked map keeps materials in first-seen order and sums each material across
        // warehouses. Example: 4 units to one warehouse and 6 to another give 10 for that
        // material.
        Map<String, Long> realNumMap = new LinkedHashMap<>();
        for (SmcStockLogicalInfoPO change : changes) {
            Long logicalWhId = change.getLogicalWhId();
            String matCode = change.getMatCode();
            long num = change.getChangeNum();
            SmcStockLogicalInfoPO stock = stockMap.get(logicalWhId + "_" + matCode);
            // A new row starts without quantities and receives its amounts through the update
            // batch, like an existing row. It is put into stockMap so a second change for the same
            // warehouse and material reuses it instead of inserting twice.
            if (stock == null) {
                stock = new SmcStockLogicalInfoPO();
                stock.setLogicalStockId(TkSnowFlakeUtils.nextId());
                stock.setLogicalWhId(logicalWhId);
                stock.setRealWhId(storehouseId);
                stock.setOrgId(change.getOrgId() == null ? logicalOrgMap.get(logicalWhId) : change.getOrgId());
                stock.setMatCode(matCode);
                stock.setIsValid("1");
                stock.setCreator(his.getCreator());
                stock.setCrtTime(now);
                stock.setUpdater(his.getCreator());
                stock.setUpdTime(now);
                insertPOS.add(stock);
                stockMap.put(logicalWhId + "_" + matCode, stock);
            }
            // Writing the row's org back onto the change gives the history row and the caller's
            // distribution update an org whenever the stock row has one.
            if (change.getOrgId() == null) {
                change.setOrgId(stock.getOrgId());
            }
            // The update row carries only this change's amounts, which the method comment says are
            // added to the stored numbers. Two changes on one row give two update rows.
            SmcStockLogicalInfoPO updatePO = new SmcStockLogicalInfoPO();
            updatePO.setLogicalStockId(stock.getLogicalStockId());
            updatePO.setTotalNum(num);
            updatePO.setAvalibleNum(num);
            // A shared warehouse gets the amount as shared sellable and nothing pending. An
            // exclusive one gets it as exclusive sellable and, with toPending, the same amount as
            // pending and in the returned map.
            if (shareWhIds.contains(logicalWhId)) {
                updatePO.setPrAvalibleNum(num);
            } else {
                updatePO.setEcAvalibleNum(num);
                if (toPending) {
                    updatePO.setPendingNum(num);
                    pendingMap.computeIfAbsent(logicalWhId, key -> new HashMap<>()).merge(matCode, num, Long::sum);
                }
            }
            updatePO.setUpdater(his.getCreator());
            updatePO.setUpdTime(now);
            updatePOS.add(updatePO);

            SmcStockLogicalInfoHisPO hisPO = new SmcStockLogicalInfoHisPO();
            hisPO.setLogicalStockId(stock.getLogicalStockId());
            hisPO.setLogicalWhId(logicalWhId);
            hisPO.setOrgId(change.getOrgId());
            hisPO.setMatCode(matCode);
            hisPO.setSerialNum(his.getSerialNum());
            hisPO.setLinkNum(his.getLinkNum());
            hisPO.setOperType(his.getOperType());
            hisPO.setBusiType(his.getBusiType());
            hisPO.setOperNum(num);
            hisPO.setCreator(his.getCreator());
            hisPO.setCreateName(his.getCreateName());
            hisPO.setCrtTime(now);
            hisPOS.add(hisPO);
            realNumMap.merge(matCode, num, Long::sum);
        }
        List<SmcStockNumBO> stockNumBOS = new ArrayList<>();
        // A null storehouseId skips the real warehouse adjustment entirely. Otherwise, for
        // example, 10 units of a material moved give a chanPendingNum of -10 for it.
        if (storehouseId != null) {
            realNumMap.forEach((matCode, num) -> {
                SmcStockNumBO stockNumBO = new SmcStockNumBO();
                stockNumBO.setStorehouseId(storehouseId);
                stockNumBO.setMaterialCode(matCode);
                stockNumBO.setChanPendingNum(-num);
                stockNumBOS.add(stockNumBO);
            });
        }
        try {
            // Inserts run before the update batch so that the update finds the new rows.
            if (!insertPOS.isEmpty()) {
                smcStockLogicalInfoDAO.insertStockLogicalBatch(insertPOS);
            }
            smcStockLogicalInfoDAO.updateLogicalReturnNumBatch(updatePOS);
            smcStockLogicalInfoHisDAO.insertBatch(hisPOS);
            if (!stockNumBOS.isEmpty()) {
                stockInfoMapper.updateStockNumList(stockNumBOS);
            }
        } catch (Exception e) {
            log.error("逻辑仓库存分货出错:", e);
            throw new SmcBusinessException("9999", "逻辑仓库存分货出错!");
        }
        return pendingMap;
    }

    /**
     * 按比例拆分数量：各份为数量乘比例向下取整，最后一份取剩余数量（与拉库存的拆分一致），比例为空按0计
     */
    static long[] splitByRatio(long total, List<BigDecimal> ratios) {
        long[] nums = new long[ratios.size()];
        long sum = 0L;
        for (int i = 0; i < ratios.size(); i++) {
            BigDecimal ratio = ratios.get(i) == null ? BigDecimal.ZERO : ratios.get(i);
            // The last part ignores its own ratio and takes total minus the earlier parts, so the
            // parts always add up to total. Example: total 10 with ratios 0.3, 0.3, 0.4 gives 3,
            // 3, 4; total 7 with 0.5, 0.5 gives 3, 4. An empty ratio list returns an empty array.
            long num = i == ratios.size() - 1 ? total - sum
                    : new BigDecimal(total).multiply(ratio).setScale(0, BigDecimal.ROUND_DOWN).longValue();
            nums[i] = num;
            sum += num;
        }
        return nums;
    }

    /**
     * Appends one change row to the shared list, and drops amounts of zero or less such as an
     * empty ratio share. Duplicate warehouse and material pairs are kept as separate rows.
     */
    private void addChange(List<SmcStockLogicalInfoPO> changes, Long logicalWhId, Long orgId, String matCode, long num) {
        // 数量不大于0的分配不处理
        if (num <= 0) {
            return;
        }
        SmcStockLogicalInfoPO change = new SmcStockLogicalInfoPO();
        change.setLogicalWhId(logicalWhId);
        change.setOrgId(orgId);
        change.setMatCode(matCode);
        change.setChangeNum(num);
        changes.add(change);
    }

    /**
     * Keeps only rules with isValid "1" and throws 9999 when none remain, so callers always
     * receive a non-empty list.
     */
    private List<SmcStockhouseRealLogicalSyncRulePO> getRules(Long storehouseId) {
        List<SmcStockhouseRealLogicalSyncRulePO> rules = new ArrayList<>();
        smcStockhouseRealLogicalSyncRuleDAO.selectByRealWhId(storehouseId).forEach(rule -> {
            if ("1".equals(rule.getIsValid())) {
                rules.add(rule);
            }
        });
        if (rules.isEmpty()) {
            throw new SmcBusinessException("9999", "实体仓" + storehouseId + "未配置逻辑仓分货规则");
        }
        return rules;
    }

    /**
     * A non-null isShare decides for every warehouse at once: true makes all of them shared, false
     * makes none shared. Otherwise a warehouse counts as exclusive only with a valid "0" rule and
     * no valid "1" rule. Example: one with both a valid "1" and a valid "0" rule is shared, and
     * one with no valid rule is shared too.
     */
    private Set<Long> getShareWhIds(Collection<Long> logicalWhIds, Boolean isShare) {
        if (isShare != null) {
            return isShare ? new HashSet<>(logicalWhIds) : new HashSet<>();
        }
        Set<Long> shareWhIds = new HashSet<>();
        Set<Long> exclusiveWhIds = new HashSet<>();
        smcStockhouseLogicalChannelSyncRuleDAO.selectByLogicalWhIds(logicalWhIds).forEach(rule -> {
            if ("1".equals(rule.getIsValid()) && "1".equals(rule.getRelationshipType())) {
                shareWhIds.add(rule.getLogicalWhId());
            } else if ("1".equals(rule.getIsValid()) && "0".equals(rule.getRelationshipType())) {
                exclusiveWhIds.add(rule.getLogicalWhId());
            }
        });
        // 没有有效的专享（"0"）规则的逻辑仓也按共享，与拉库存一致
        logicalWhIds.stream().filter(logicalWhId -> !exclusiveWhIds.contains(logicalWhId)).forEach(shareWhIds::add);
        return shareWhIds;
    }

    /**
     * 新增/更新实体仓-逻辑仓分货明细（库存分布）
     */
    private void updateDistribution(ScLogicalStockhouseShareReqBO reqBO, List<SmcStockLogicalInfoPO> changes) {
        UpdateScLogicalStockhouseInfoBusiReqBO infoReqBO = new UpdateScLogicalStockhouseInfoBusiReqBO();
        infoReqBO.setIsValid("1");
        infoReqBO.setRealOrgId(reqBO.getOrgId());
        infoReqBO.setRealWhId(reqBO.getStorehouseId());
        infoReqBO.setCreator(reqBO.getmUserId());
        infoReqBO.setUpdater(reqBO.getmUserId());
        infoReqBO.setBusiStockType("00");
        // Each change becomes one distribution line carrying the org that addLogicalStock filled
        // in.
        List<GoodMaterialBO> goodMaterialBOList = new ArrayList<>();
        changes.forEach(change -> {
            GoodMaterialBO goodMaterialBO = new GoodMaterialBO();
            goodMaterialBO.setLogicalOrgId(change.getOrgId());
            goodMaterialBO.setLogicalWhId(change.getLogicalWhId());
            goodMaterialBO.setMatCode(change.getMatCode());
            goodMaterialBO.setNum(change.getChangeNum());
            goodMaterialBOList.add(goodMaterialBO);
        });
        infoReqBO.setGoodMaterialBOList(goodMaterialBOList);
        RspBaseBO rspBaseBO = updateScLogicalStockhouseInfoBusiService.updateLogicalStockhouseInfo(infoReqBO);
        // A null response or any code other than "0000" fails the request with 9999 and the
        // service's description.
        if (rspBaseBO == null || !"0000".equals(rspBaseBO.getRespCode())) {
            throw new SmcBusinessException("9999", "新增/更新实物仓——逻辑仓分货明细报错:" + (rspBaseBO == null ? "" : rspBaseBO.getRespDesc()));
        }
    }

    /**
     * Only the warehouse, a non-empty good list and non-blank material codes are required. A null
     * good quantity passes and is treated as 0 by share.
     */
    private void checkParam(ScLogicalStockhouseShareReqBO reqBO) {
        if (reqBO == null) {
            throw new SmcBusinessException("9999", "入参不能为空!");
        }
        if (reqBO.getStorehouseId() == null) {
            throw new SmcBusinessException("9999", "实体仓ID不能为空!");
        }
        if (CollectionUtils.isEmpty(reqBO.getGoodInfoBOlist())) {
            throw new SmcBusinessException("9999", "分配的商品不能为空!");
        }
        for (GoodInfoBO good : reqBO.getGoodInfoBOlist()) {
            if (StringUtils.isBlank(good.getMaterialId())) {
                throw new SmcBusinessException("9999", "物料编码不能为空!");
            }
        }
    }
}
