/*
 * Moves a logical warehouse's pending stock into its channel warehouses. channelStockhouseShare
 * turns each good into channel targets, taken from the good's own allocation lines, from a single
 * requested channel, or from the logical warehouse's sync rules. It resolves organization-only
 * targets to a rule's channel warehouse and collects one change per target with a positive
 * quantity. share then validates before it writes: it needs the logical stock row of each
 * material, the optional pending-quantity check and the existence of each channel warehouse. Only
 * then does it insert missing channel stock rows, apply the quantities, lower the logical pending
 * count per material and write history on both sides, using the request's objId as serial number.
 */
package com.cmdc.smc.sc.api.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.cmdc.smc.sc.api.bo.GoodInfoBO;
import com.cmdc.smc.sc.api.bo.LogicalAndChannelStockInfoBO;
import com.cmdc.smc.sc.api.bo.ScChannelStockhouseShareReqBO;
import com.cmdc.smc.sc.api.bo.ScChannelStockhouseShareRspBO;
import com.cmdc.smc.sc.api.service.busi.ScChannelStockhouseShareBusiService;
import com.cmdc.smc.sc.api.service.dao.SmcStockChannelInfoDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockChannelInfoHisDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockLogicalInfoDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockLogicalInfoHisDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockhouseChannelInfoDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockhouseLogicalChannelSyncRuleDAO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockChannelInfoHisPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockChannelInfoPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockLogicalInfoHisPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockLogicalInfoPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockhouseChannelInfoPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockhouseLogicalChannelSyncRulePO;
import com.zenronix.newretail.toolkit.util.snow.TkSnowFlakeUtils;
import com.zenronix.smc.exception.SmcBusinessException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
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
 * 逻辑仓库存分配到触点仓（分货）
 */
@Service
public class ScChannelStockhouseShareBusiServiceImpl implements ScChannelStockhouseShareBusiService {

    private static final Logger log = LoggerFactory.getLogger(ScChannelStockhouseShareBusiServiceImpl.class);

    /** 触点仓类型 03：分到可配置库存，其余分到专享可售 */
    private static final String CONFIGURABLE_CHANNEL_TYPE = "03";

    @Autowired
    private SmcStockLogicalInfoDAO smcStockLogicalInfoDAO;
    @Autowired
    private SmcStockLogicalInfoHisDAO smcStockLogicalInfoHisDAO;
    @Autowired
    private SmcStockChannelInfoDAO smcStockChannelInfoDAO;
    @Autowired
    private SmcStockChannelInfoHisDAO smcStockChannelInfoHisDAO;
    @Autowired
    private SmcStockhouseChannelInfoDAO smcStockhouseChannelInfoDAO;
    /**
     * Supplies the logical-to-channel sync rules; only the rules that getRules keeps are ever used
     * for allocation.
     */
    @Autowired
    private SmcStockhouseLogicalChannelSyncRuleDAO smcStockhouseLogicalChannelSyncRuleDAO;

    /**
     * 分配目标：商品的分配明细（触点仓ID或其机构、数量或比例）；无明细时给了触点仓ID则全部分到该触点仓，
     * 否则按逻辑仓下非正相关（分货）的触点仓规则比例分配，各份向下取整、最后一份取余数
     */
    @Override
    public ScChannelStockhouseShareRspBO channelStockhouseShare(ScChannelStockhouseShareReqBO reqBO) {
        log.info("逻辑仓分货到触点仓入参:{}", JSON.toJSONString(reqBO));
        // Fails on a null request, a missing logical warehouse ID, an empty goods list or any
        // blank material code; quantities are not checked here.
        checkParam(reqBO);
        Long logicalWhId = reqBO.getLogicalWhId();
        // Loaded lazily at most once per call and shared by all goods, so a request whose targets
        // all name a channel warehouse never queries rules.
        List<SmcStockhouseLogicalChannelSyncRulePO> rules = null;
        List<SmcStockChannelInfoPO> changes = new ArrayList<>();
        for (GoodInfoBO good : reqBO.getGoodInfoBOlist()) {
            List<LogicalAndChannelStockInfoBO> targets = good.getLogicalAndChannelStockInfoBOList();
            // With no allocation lines but a request-level channel ID, the whole good quantity
            // goes to that one channel warehouse; that target has a warehouse ID, so it never
            // needs rules.
            if (CollectionUtils.isEmpty(targets) && reqBO.getChannelId() != null) {
                targets = new ArrayList<>();
                LogicalAndChannelStockInfoBO target = new LogicalAndChannelStockInfoBO();
                target.setWhId(reqBO.getChannelId());
                target.setNum(good.getNum());
                targets.add(target);
            }
            // Rules are needed when the targets must be built from rules, or when some line names
            // only an organization.
            boolean needRule = CollectionUtils.isEmpty(targets) || targets.stream().anyMatch(target -> target.getWhId() == null);
            if (needRule && rules == null) {
                rules = getRules(logicalWhId);
            }
            // Rule-built targets carry a ratio but no quantity, so all of them fall into the ratio
            // split below.
            if (CollectionUtils.isEmpty(targets)) {
                targets = new ArrayList<>();
                for (SmcStockhouseLogicalChannelSyncRulePO rule : rules) {
                    LogicalAndChannelStockInfoBO target = new LogicalAndChannelStockInfoBO();
                    target.setWhId(rule.getChannelWhId());
                    target.setOrgId(rule.getChannelOrgId());
                    target.setSyncRatio(rule.getSyncRatio());
                    targets.add(target);
                }
            }
            // Effectively final copy for the lambda below; it is non-null whenever a target lacks
            // a warehouse ID, because needRule forced the load.
            List<SmcStockhouseLogicalChannelSyncRulePO> ruleList = rules;
            // A null good quantity counts as zero. Fixed quantities are subtracted first and the
            // rest goes to the ratio targets: quantity 10 with one line fixed at 3 leaves 7 to
            // split.
            long rest = good.getNum() == null ? 0L : good.getNum();
            List<LogicalAndChannelStockInfoBO> ratioTargets = new ArrayList<>();
            for (LogicalAndChannelStockInfoBO target : targets) {
                Long orgId = target.getOrgId();
                // A missing or null organization with no matching rule throws, so that good gets
                // no partial allocation.
                if (target.getWhId() == null) {
                    // 只给了触点仓机构：按机构找该逻辑仓分货规则中的触点仓
                    SmcStockhouseLogicalChannelSyncRulePO rule = ruleList.stream()
                            .filter(item -> orgId != null && orgId.equals(item.getChannelOrgId())).findFirst()
                            .orElseThrow(() -> new SmcBusinessException("9999", "逻辑仓" + logicalWhId + "未配置机构" + orgId + "的触点仓分货规则"));
                    target.setWhId(rule.getChannelWhId());
                }
                if (target.getNum() != null) {
                    // orgId is the line's own organization and may be null; share then falls back
                    // to the channel warehouse's organization.
                    addChange(changes, target.getWhId(), orgId, good.getMaterialId(), target.getNum());
                    rest -= target.getNum();
                } else {
                    ratioTargets.add(target);
                }
            }
            List<BigDecimal> ratios = new ArrayList<>();
            ratioTargets.forEach(target -> ratios.add(target.getSyncRatio()));
            // nums is index-aligned with ratioTargets, so the ratio list must be built in the same
            // order as the targets.
            long[] nums = ScLogicalStockhouseShareBusiServiceImpl.splitByRatio(rest, ratios);
            for (int i = 0; i < ratioTargets.size(); i++) {
                addChange(changes, ratioTargets.get(i).getWhId(), ratioTargets.get(i).getOrgId(), good.getMaterialId(), nums[i]);
            }
        }
        // Nothing is written when every allocation came out zero or negative.
        if (!CollectionUtils.isEmpty(changes)) {
            share(reqBO, changes);
        }
        ScChannelStockhouseShareRspBO rspBO = new ScChannelStockhouseShareRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("操作成功");
        return rspBO;
    }

    /**
     * 逻辑仓待分配数减、触点仓库存（无则新增）加，记录两边的库存历史
     */
    private void share(ScChannelStockhouseShareReqBO reqBO, List<SmcStockChannelInfoPO> changes) {
        // One timestamp is shared by every row written in this call.
        Date now = new Date();
        Long logicalWhId = reqBO.getLogicalWhId();
        // Quantities are summed per material across channels. Material M sent 30 to channel X and
        // 20 to channel Y gives M=50, which is what the logical side is checked against and
        // reduced by.
        Set<Long> channelWhIds = new LinkedHashSet<>();
        Map<String, Long> matNumMap = new LinkedHashMap<>();
        changes.forEach(change -> {
            channelWhIds.add(change.getChannelWhId());
            matNumMap.merge(change.getMatCode(), change.getTotalNum(), Long::sum);
        });
        // 逻辑仓库存
        Map<String, SmcStockLogicalInfoPO> logicalStockMap = new HashMap<>();
        smcStockLogicalInfoDAO.selectByLogicalWhIdAndMatCodes(logicalWhId, matNumMap.keySet())
                .forEach(po -> logicalStockMap.put(po.getMatCode(), po));
        matNumMap.forEach((matCode, num) -> {
            SmcStockLogicalInfoPO logicalStock = logicalStockMap.get(matCode);
            if (logicalStock == null) {
                throw new SmcBusinessException("9999", "逻辑仓" + logicalWhId + "物料" + matCode + "库存不存在");
            }
            // All materials are checked before any write. The pending check runs only when
            // isCheckPendingNum is exactly TRUE, and a null pending count counts as zero.
            long pendingNum = logicalStock.getPendingNum() == null ? 0L : logicalStock.getPendingNum();
            if (Boolean.TRUE.equals(reqBO.getIsCheckPendingNum()) && pendingNum < num) {
                throw new SmcBusinessException("9999", "逻辑仓" + logicalWhId + "物料" + matCode + "待分配数量不足");
            }
        });
        // 触点仓
        Map<Long, SmcStockhouseChannelInfoPO> channelWhMap = new HashMap<>();
        smcStockhouseChannelInfoDAO.selectByChannlIdList(new ArrayList<>(channelWhIds))
                .forEach(po -> channelWhMap.put(po.getChannelWhId(), po));
        // Every target channel warehouse must exist, because its type and organization are needed
        // below.
        for (Long channelWhId : channelWhIds) {
            if (!channelWhMap.containsKey(channelWhId)) {
                throw new SmcBusinessException("9999", "触点仓" + channelWhId + "不存在");
            }
        }
        // 触点仓库存
        Map<String, SmcStockChannelInfoPO> channelStockMap = new HashMap<>();
        // Existing channel stock rows are keyed as channelWhId_matCode, the same key used for
        // lookups in the loop.
        smcStockChannelInfoDAO.selectByChannelInfoAndMaterial(channelWhIds, matNumMap.keySet())
                .forEach(po -> channelStockMap.put(po.getChannelWhId() + "_" + po.getMatCode(), po));

        List<SmcStockChannelInfoPO> insertPOS = new ArrayList<>();
        List<SmcStockChannelInfoPO> updatePOS = new ArrayList<>();
        List<SmcStockChannelInfoHisPO> channelHisPOS = new ArrayList<>();
        for (SmcStockChannelInfoPO change : changes) {
            SmcStockhouseChannelInfoPO channelWh = channelWhMap.get(change.getChannelWhId());
            SmcStockLogicalInfoPO logicalStock = logicalStockMap.get(change.getMatCode());
            Long orgId = change.getOrgId() == null ? channelWh.getChannelWhOrgId() : change.getOrgId();
            String key = change.getChannelWhId() + "_" + change.getMatCode();
            SmcStockChannelInfoPO stock = channelStockMap.get(key);
            if (stock == null) {
                stock = new SmcStockChannelInfoPO();
                stock.setChannelStockId(TkSnowFlakeUtils.nextId());
                stock.setChannelWhId(change.getChannelWhId());
                stock.setLogicalStockId(logicalStock.getLogicalStockId());
                stock.setLogicalWhId(logicalWhId);
                stock.setOrgId(orgId);
                stock.setMatCode(change.getMatCode());
                stock.setCreator(reqBO.getmUserId());
                stock.setCrtTime(now);
                stock.setUpdater(reqBO.getmUserId());
                stock.setUpdTime(now);
                insertPOS.add(stock);
                // Registering the new row makes a later change for the same channel and material
                // reuse it. The row is then inserted only once, while both quantities are still
                // applied.
                channelStockMap.put(key, stock);
            }
            // Each update carries only the row ID and this change's quantity. The quantity goes in
            // the configurable column for type 03 channel warehouses and in the exclusive-sale
            // column otherwise, with one update per change rather than per row.
            SmcStockChannelInfoPO updatePO = new SmcStockChannelInfoPO();
            updatePO.setChannelStockId(stock.getChannelStockId());
            if (CONFIGURABLE_CHANNEL_TYPE.equals(channelWh.getChannelWhType())) {
                updatePO.setConfigurableInventory(change.getTotalNum());
            } else {
                updatePO.setEcAvalibleNum(change.getTotalNum());
            }
            updatePO.setUpdater(reqBO.getmUserId());
            updatePO.setUpdTime(now);
            updatePOS.add(updatePO);

            // One channel history row is written per change, with the request's objId as serial
            // number.
            SmcStockChannelInfoHisPO hisPO = new SmcStockChannelInfoHisPO();
            hisPO.setChannelStockId(stock.getChannelStockId());
            hisPO.setChannelWhId(change.getChannelWhId());
            hisPO.setLogicalStockId(logicalStock.getLogicalStockId());
            hisPO.setLogicalWhId(logicalWhId);
            hisPO.setOrgId(orgId);
            hisPO.setMatCode(change.getMatCode());
            hisPO.setSerialNum(reqBO.getObjId());
            hisPO.setOperType(reqBO.getOperType());
            hisPO.setBusiType(reqBO.getBusiType());
            hisPO.setOperNum(change.getTotalNum());
            hisPO.setCreator(reqBO.getmUserId());
            hisPO.setCrtTime(now);
            channelHisPOS.add(hisPO);
        }

        List<SmcStockLogicalInfoPO> logicalPOS = new ArrayList<>();
        List<SmcStockLogicalInfoHisPO> logicalHisPOS = new ArrayList<>();
        // One logical update and one history row are written per material, both using the summed
        // quantity.
        matNumMap.forEach((matCode, num) -> {
            SmcStockLogicalInfoPO logicalStock = logicalStockMap.get(matCode);
            SmcStockLogicalInfoPO logicalPO = new SmcStockLogicalInfoPO();
            logicalPO.setLogicalWhId(logicalWhId);
            logicalPO.setMatCode(matCode);
            // updatePendingNum 为待分配数减 changeNum
            logicalPO.setChangeNum(num);
            logicalPO.setUpdater(reqBO.getmUserId());
            logicalPO.setUpdTime(now);
            logicalPOS.add(logicalPO);

            SmcStockLogicalInfoHisPO hisPO = new SmcStockLogicalInfoHisPO();
            hisPO.setLogicalStockId(logicalStock.getLogicalStockId());
            hisPO.setLogicalWhId(logicalWhId);
            // The request's organization wins; otherwise the logical stock row's organization is
            // used.
            hisPO.setOrgId(reqBO.getOrgId() == null ? logicalStock.getOrgId() : reqBO.getOrgId());
            hisPO.setMatCode(matCode);
            hisPO.setSerialNum(reqBO.getObjId());
            hisPO.setOperType(reqBO.getOperType());
            hisPO.setBusiType(reqBO.getBusiType());
            hisPO.setOperNum(num);
            hisPO.setCreator(reqBO.getmUserId());
            hisPO.setCreateName(reqBO.getmName());
            hisPO.setCrtTime(now);
            logicalHisPOS.add(hisPO);
        });
        // New rows are inserted before the quantity updates so that those updates find them. Any
        // failure is logged and rethrown as a business exception with code 9999.
        try {
            if (!insertPOS.isEmpty()) {
                smcStockChannelInfoDAO.insertStockChannelBatch(insertPOS);
            }
            smcStockChannelInfoDAO.updateStockChannelShareNumBatch(updatePOS);
            smcStockChannelInfoHisDAO.insertBatch(channelHisPOS);
            smcStockLogicalInfoDAO.updatePendingNum(logicalPOS);
            smcStockLogicalInfoHisDAO.insertBatch(logicalHisPOS);
        } catch (Exception e) {
            log.error("逻辑仓分货到触点仓出错:", e);
            throw new SmcBusinessException("9999", "逻辑仓分货到触点仓出错!");
        }
    }

    /**
     * Drops allocations of zero or less, such as a ratio share of 0 or a rest that the fixed
     * quantities already used up. The channel stock PO only carries the values, with totalNum
     * holding the quantity.
     */
    private void addChange(List<SmcStockChannelInfoPO> changes, Long channelWhId, Long orgId, String matCode, long num) {
        // 数量不大于0的分配不处理
        if (num <= 0) {
            return;
        }
        SmcStockChannelInfoPO change = new SmcStockChannelInfoPO();
        change.setChannelWhId(channelWhId);
        change.setOrgId(orgId);
        change.setMatCode(matCode);
        change.setTotalNum(num);
        changes.add(change);
    }

    /**
     * 逻辑仓下有效的分货（非正相关）触点仓规则
     */
    private List<SmcStockhouseLogicalChannelSyncRulePO> getRules(Long logicalWhId) {
        // Keeps rules whose isValid is "1" and whose relationship type is not "1". An empty result
        // throws, so callers always get at least one rule.
        List<SmcStockhouseLogicalChannelSyncRulePO> rules = new ArrayList<>();
        smcStockhouseLogicalChannelSyncRuleDAO.selectByLogicalWhId(logicalWhId).forEach(rule -> {
            if ("1".equals(rule.getIsValid()) && !"1".equals(rule.getRelationshipType())) {
                rules.add(rule);
            }
        });
        if (rules.isEmpty()) {
            throw new SmcBusinessException("9999", "逻辑仓" + logicalWhId + "未配置触点仓分货规则");
        }
        return rules;
    }

    private void checkParam(ScChannelStockhouseShareReqBO reqBO) {
        if (reqBO == null) {
            throw new SmcBusinessException("9999", "入参不能为空!");
        }
        if (reqBO.getLogicalWhId() == null) {
            throw new SmcBusinessException("9999", "逻辑仓ID不能为空!");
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
