/*
 * Moves stock back up a three-level hierarchy: a real warehouse pulls quantities from its logical
 * warehouses, and a logical warehouse pulls from its channel warehouses. Each pull is split by
 * configured sync ratios and capped by what each lower warehouse can give up. Both pull methods
 * first build per-warehouse caps keyed by warehouse ID concatenated with material code. They then
 * split each requested material's quantity by ratio, move shortfalls from capped warehouses onto
 * those with spare room, and collect update and history rows that are written in batches only
 * after all materials are processed. realAndLogicalStockPull chains the two pulls, and
 * qryRealStockPullMaxNum reuses the logical cap calculation to report, without writing, how much a
 * real warehouse could pull per material.
 */
package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.openservices.ons.api.SendResult;
import com.cmdc.smc.sc.api.bo.ScQryChannelShareStockReqBO;
import com.cmdc.smc.sc.api.bo.ScQryChannelShareStockRsqBO;
import com.cmdc.smc.sc.api.service.busi.ScQryChannelShareStockBusiService;
import com.cmdc.smc.sc.api.service.dao.SmcStockChannelInfoDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockChannelInfoHisDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockLogicalInfoDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockLogicalInfoHisDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockhouseLogicalChannelSyncRuleDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockhouseLogicalInfoDAO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockChannelInfoHisPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockChannelInfoPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockLogicalInfoHisPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockLogicalInfoPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockhouseLogicalChannelSyncRulePO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockhouseLogicalInfoPO;
import com.zenronix.newretail.toolkit.util.mq.TkConsumerUtil;
import com.zenronix.newretail.toolkit.util.mq.TkMqConfig;
import com.zenronix.smc.ability.bo.SmcDeliverGoodsReqBO;
import com.zenronix.smc.ability.bo.SmcStockPullRspBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.api.common.bo.SmcStockNumBO;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.dao.StockPullHisMapper;
import com.zenronix.smc.dao.StockRealLogicalRelationMapper;
import com.zenronix.smc.dao.StockhouseRealLogicalSyncRuleMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.po.StockRealLogicalRelationPO;
import com.zenronix.smc.po.StockhouseRealLogicalSyncRulePO;
import com.zenronix.smc.service.busi.SmcStockPullBusiService;
import com.zenronix.smc.service.utils.NullUtil;
import com.zenronix.smc.util.MQTransactionHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;

/**
 * 库存拉取实现类
 */
@Service
public class SmcStockPullBusiServiceImpl implements SmcStockPullBusiService {

    private static final Logger log = LoggerFactory.getLogger(SmcStockPullBusiServiceImpl.class);

    /**
     * Supplies the real-to-logical sync ratio rules read by getLogicalSyncRatioMap.
     */
    @Autowired
    private StockhouseRealLogicalSyncRuleMapper realLogicalSyncRuleMapper;

    /**
     * Supplies the logical-to-channel sync ratio rules and the per-channel stock rows that
     * getMaxPullNumMap turns into pull caps.
     */
    @Autowired
    private SmcStockhouseLogicalChannelSyncRuleDAO logicalChannelSyncRuleDAO;

    @Autowired
    private StockInfoMapper stockInfoMapper;

    /**
     * Same mapper type as realLogicalRelationMapper; this field is used only to write relation
     * deltas, and the other only to query caps.
     */
    @Autowired
    private StockRealLogicalRelationMapper logicalRelationMapper;

    @Autowired
    private SmcStockLogicalInfoDAO logicalInfoDAO;

    @Autowired
    private SmcStockLogicalInfoHisDAO logicalInfoHisDAO;

    @Autowired
    private SmcStockChannelInfoHisDAO channelInfoHisDAO;

    @Autowired
    private SmcStockChannelInfoDAO channelInfoDAO;

    @Autowired
    private StockRealLogicalRelationMapper realLogicalRelationMapper;

    @Autowired
    private SmcStockhouseLogicalInfoDAO stockhouseLogicalInfoDAO;

    /**
     * Shared channel stock lookup, called only from qryPrAvalible.
     */
    @Autowired
    private ScQryChannelShareStockBusiService qryChannelShareStockBusiService;

    @Autowired
    private StockPullHisMapper stockPullHisMapper;

    /**
     * The tag, topic and group ID below are resolved from configuration when the bean is created
     * and are used only by sendMsg.
     */
    @Value("${STOCK_NUM_LOGICAL_ALIGN_TAG}")
    private String mqTag;

    @Value("${STOCK_NUM_LOGICAL_ALIGN_TOPIC}")
    private String mqTopic;

    @Value("${STOCK_NUM_LOGICAL_ALIGN_GID}")
    private String gid;

    @Override
    public SmcStockPullRspBO realStockPull(SmcDeliverGoodsReqBO reqBO) {
        log.error("实体仓向逻辑仓拉取库存入参:{}", JSONObject.toJSONString(reqBO));
        // Requires the material-quantity map and the real warehouse ID; the logical warehouse ID
        // is filled in later, once per warehouse.
        checkReqBO(reqBO, true);
        SmcStockPullRspBO rspBaseBO = new SmcStockPullRspBO();
        List<StockhouseRealLogicalSyncRulePO> syncRulePOS = new ArrayList<>();
        //逻辑仓可拉取最大库存  key: 逻辑仓ID + 物料编码  value:可用库存
        Map<String, Long> logicalMaxPullNumMap = new HashMap<>();
        //物料与拉取库存数  key: 物料编码  value:数量
        Map<String, Long> matCodePullNumMap = new HashMap<>();
        //key:仓ID  value:仓类型
        Map<Long, String> logicalTypeMap = new HashMap<>();
        List<SmcStockNumBO> stockNumBOS = new ArrayList<>();
        List<StockRealLogicalRelationPO> logicalRelationPOS = new ArrayList<>();
        List<SmcStockLogicalInfoPO> logicalInfoPOS = new ArrayList<>();
        List<SmcStockLogicalInfoHisPO> logicalInfoHisPOS = new ArrayList<>();
        Set<Long> logicalWhIds = new HashSet<>();
        // Each rule pairs a logical warehouse with its ratio, and the order of the rules decides
        // which warehouse takes the rounding remainder.
        syncRulePOS = getLogicalSyncRatioMap(reqBO);
        // Fills the cap map, the per-material quantities and the warehouse type map in place, and
        // returns the requested material codes for the response.
        Set<String> matCodes = getMaxPullNumMap(reqBO, logicalMaxPullNumMap, matCodePullNumMap, logicalTypeMap, true);
        // With no cap for any warehouse, nothing is written and the method returns code 0000 with
        // description 9999; realAndLogicalStockPull then stops, because the warehouse and material
        // sets are left empty.
        if (logicalMaxPullNumMap.size() < 1) {
            rspBaseBO.setRespCode("0000");
            rspBaseBO.setRespDesc("9999");
            return rspBaseBO;
        }
        try {
            // Each material is split independently; realNum adds up what is actually pulled, and
            // diffNum holds the shortfall still to be placed.
            for (Map.Entry<String, Long> matCodePullNum : matCodePullNumMap.entrySet()) {
                log.info("分货比列表大小:" + syncRulePOS.size());
                Map<Long, Long> logicalOptNumMap = new HashMap<>();
                long realNum = 0;
                long diffNum = 0;
                long sumNum = 0;
                for (int i = 0; i < syncRulePOS.size(); i++) {
                    Long logicalWhId = syncRulePOS.get(i).getLogicalWhId();
                    log.info("当前逻辑仓ID: " + logicalWhId);
                    String key = logicalWhId + matCodePullNum.getKey();
                    // The ratio share is rounded down, e.g. 10 with ratio 0.33 gives 3.
                    long num = new BigDecimal(matCodePullNum.getValue()).multiply(syncRulePOS.get(i).getSyncRatio()).setScale(0, BigDecimal.ROUND_DOWN).longValue();
                    // The last rule takes what rounding left over so the shares sum to the
                    // requested total, e.g. 10 over ratios 0.3, 0.3 and 0.4 gives 3, 3 and 10 - 6
                    // = 4.
                    if (i == syncRulePOS.size() - 1) {
                        num = matCodePullNum.getValue() - sumNum;
                    }
                    sumNum += num;
                    // ObjectUtils.isEmpty on a Long is only a null check, so a warehouse with no
                    // cap row or a negative cap gives nothing and its whole share is added to
                    // diffNum.
                    if (!ObjectUtils.isEmpty(logicalMaxPullNumMap.get(key)) && logicalMaxPullNumMap.get(key) >= 0) {
                        // A cap at or below the share is drained completely and the gap joins
                        // diffNum; with cap 1 and share 3, the warehouse gives 1 and diffNum grows
                        // by 2.
                        if (logicalMaxPullNumMap.get(key) <= num) {
                            //可拉取数小于应拉取数
                            realNum += logicalMaxPullNumMap.get(key);
                            diffNum += num - logicalMaxPullNumMap.get(key);
                            // getLogicalInfo and getLogicalRelationPOS read the warehouse ID from
                            // reqBO, so it must be set before they are called.
                            reqBO.setLogicalWhId(logicalWhId);
                            logicalWhIds.add(logicalWhId);
                            getLogicalInfo(reqBO, matCodePullNum.getKey(), logicalMaxPullNumMap.get(key), logicalInfoPOS, logicalInfoHisPOS, "01", logicalTypeMap.get(logicalWhId));
                            log.info("逻辑仓ID:" + logicalWhId + " 物料:" + matCodePullNum.getKey() + " 应撤销量:" + num + " 实际撤销量:" + logicalMaxPullNumMap.get(key));
                            getLogicalRelationPOS(reqBO, matCodePullNum.getKey(), logicalMaxPullNumMap.get(key), logicalRelationPOS);
                        } else {
                            // Warehouses with room above their share are held for the second pass,
                            // where they absorb the shortfall.
                            logicalOptNumMap.put(logicalWhId, num);
                        }
                    } else {
                        diffNum += num;
                    }
                }
                log.info("logicalOptNumMap:" + JSONObject.toJSONString(logicalOptNumMap));
                // Second pass: each spare warehouse takes its share plus the outstanding shortfall
                // if its cap allows, and otherwise its full cap. HashMap iteration order, not rule
                // order, decides which spare warehouse is asked first. Example: share 3, cap 5 and
                // diffNum 6 give a pull of 5 and a new diffNum of 6 - (5 - 3) = 4.
                for (Map.Entry<Long, Long> logicalOptNum : logicalOptNumMap.entrySet()) {
                    reqBO.setLogicalWhId(logicalOptNum.getKey());
                    String key = logicalOptNum.getKey() + matCodePullNum.getKey();
                    // The cap lookup cannot be null here, because only keys with a cap entered
                    // logicalOptNumMap.
                    if (logicalOptNum.getValue() + diffNum <= logicalMaxPullNumMap.get(key)) {
                        //可拉取数大于应拉取数
                        realNum += logicalOptNum.getValue() + diffNum;
                        logicalWhIds.add(logicalOptNum.getKey());
                        getLogicalInfo(reqBO, matCodePullNum.getKey(), logicalOptNum.getValue() + diffNum, logicalInfoPOS, logicalInfoHisPOS, "01", logicalTypeMap.get(logicalOptNum.getKey()));
                        log.info("逻辑仓ID:" + logicalOptNum.getKey() + " 物料:" + matCodePullNum.getKey() + " 应撤销量:" + logicalOptNum.getValue() + " 实际撤销量:" + (logicalOptNum.getValue() + diffNum));
                        getLogicalRelationPOS(reqBO, matCodePullNum.getKey(), logicalOptNum.getValue() + diffNum, logicalRelationPOS);
                        // Sets diffNum to zero once the whole shortfall has been placed.
                        diffNum -= diffNum;
                    } else {
                        realNum += logicalMaxPullNumMap.get(key);
                        // Only the room above the share, cap minus share, reduces the shortfall.
                        diffNum -= logicalMaxPullNumMap.get(key) - logicalOptNum.getValue();
                        logicalWhIds.add(logicalOptNum.getKey());
                        getLogicalInfo(reqBO, matCodePullNum.getKey(), logicalMaxPullNumMap.get(key), logicalInfoPOS, logicalInfoHisPOS, "01", logicalTypeMap.get(logicalOptNum.getKey()));
                        log.info("逻辑仓ID:" + logicalOptNum.getKey() + " 物料:" + matCodePullNum.getKey() + " 应撤销量:" + logicalOptNum.getValue() + " 实际撤销量:" + logicalMaxPullNumMap.get(key));
                        //生成拉取后逻辑仓库存分布变化入参
                        getLogicalRelationPOS(reqBO, matCodePullNum.getKey(), logicalMaxPullNumMap.get(key), logicalRelationPOS);
                    }
                }
                // A non-zero diffNum at this point is quantity no logical warehouse could release;
                // it is logged but not returned to the caller.
                log.info("实体仓ID:" + reqBO.getStorehouseId() + " 物料:" + matCodePullNum.getKey() + " 应撤销量:" + matCodePullNum.getValue() + " 实际撤销量:" + realNum + " 差异量:" + diffNum);
                //生成拉取实体仓可拉取量入参
                getRealInfo(reqBO, matCodePullNum.getKey(), realNum, stockNumBOS);
            }
            // Writes run only after every material is processed: logical stock with its history
            // first, then relation deltas, then real stock. An exception from any of them is
            // rethrown as a business error by the catch below.
            updateLogicalInfo(logicalInfoPOS, logicalInfoHisPOS, "01");
            updateRealLogicalRelationInfo(logicalRelationPOS);
            updateStockInfo(stockNumBOS);
            rspBaseBO.setLogicalWhIds(logicalWhIds);
            rspBaseBO.setMatCodes(matCodes);
            rspBaseBO.setRespCode("0000");
            rspBaseBO.setRespDesc("操作成功");
            return rspBaseBO;
        } catch (Exception e) {
            log.error("实体仓向逻辑仓拉取库存出错:", e);
            throw new SmcBusinessException("9999", "实体仓向逻辑仓拉取库存出错!");
        }
    }

    @Override
    public SmcRspBaseBO logicalStockPull(SmcDeliverGoodsReqBO reqBO) {
        log.error("逻辑仓向触点仓拉取库存入参:{}", JSONObject.toJSONString(reqBO));
        // Requires the material-quantity map and the ID of the logical warehouse whose channel
        // warehouses are pulled from.
        checkReqBO(reqBO, false);
        SmcRspBaseBO rspBaseBO = new SmcRspBaseBO();
        // Success is set in advance, so an empty cap map at the check below returns success
        // without writing anything.
        rspBaseBO.setRespCode("0000");
        rspBaseBO.setRespDesc("操作成功");
        List<SmcStockhouseLogicalChannelSyncRulePO> syncRulePOS = new ArrayList<>();
        //触点仓可拉取最大库存  key: 触点仓ID + 物料编码  value:可用库存
        Map<String, Long> channelMaxPullNumMap = new HashMap<>();
        //物料与拉取库存数  key: 物料编码  value:数量
        Map<String, Long> matCodePullNumMap = new HashMap<>();
        //key:仓ID  value:仓类型
        Map<Long, String> channelTypeMap = new HashMap<>();
        List<SmcStockLogicalInfoPO> logicalInfoPOS = new ArrayList<>();
        List<SmcStockLogicalInfoHisPO> logicalInfoHisPOS = new ArrayList<>();
        List<SmcStockChannelInfoPO> channelInfoPOS = new ArrayList<>();
        List<SmcStockChannelInfoHisPO> channelInfoHisPOS = new ArrayList<>();
        // The logical warehouse's channel rules give each channel warehouse's ratio; the same
        // split and shortfall redistribution as in realStockPull follows.
        syncRulePOS = getChannelSyncRatioMap(reqBO);
        // With flag false the caps come from channel stock rows, and the returned material set is
        // not needed here.
        getMaxPullNumMap(reqBO, channelMaxPullNumMap, matCodePullNumMap, channelTypeMap, false);
        if (channelMaxPullNumMap.size() < 1) {
            return rspBaseBO;
        }
        try {
            for (Map.Entry<String, Long> matCodePullNum : matCodePullNumMap.entrySet()) {
                Map<Long, Long> channelOptNumMap = new HashMap<>();
                long realNum = 0;
                long diffNum = 0;
                long sumNum = 0;
                for (int i = 0; i < syncRulePOS.size(); i++) {
                    String key = syncRulePOS.get(i).getChannelWhId() + matCodePullNum.getKey();
                    long num = new BigDecimal(matCodePullNum.getValue()).multiply(syncRulePOS.get(i).getSyncRatio()).setScale(0, BigDecimal.ROUND_DOWN).longValue();
                    if (i == syncRulePOS.size() - 1) {
                        num = matCodePullNum.getValue() - sumNum;
                    }
                    sumNum += num;
                    if (!ObjectUtils.isEmpty(channelMaxPullNumMap.get(key)) && channelMaxPullNumMap.get(key) >= 0) {
                        if (channelMaxPullNumMap.get(key) <= num) {
                            //可拉取数小于应拉取数
                            realNum += channelMaxPullNumMap.get(key);
                            diffNum += num - channelMaxPullNumMap.get(key);
                            log.info("触点仓ID:" + syncRulePOS.get(i).getChannelWhId() + " 物料:" + matCodePullNum.getKey() + " 应撤销量:" + num + " 实际撤销量:" + channelMaxPullNumMap.get(key));
                            // Channel rows are keyed by the rule's channel ID; reqBO's logical
                            // warehouse ID is not changed in this method and only goes into the
                            // history rows.
                            getChannelInfo(reqBO, syncRulePOS.get(i).getChannelWhId(), matCodePullNum.getKey(), channelMaxPullNumMap.get(key), channelInfoPOS, channelInfoHisPOS, channelTypeMap.get(syncRulePOS.get(i).getChannelWhId()));
                        } else {
                            channelOptNumMap.put(syncRulePOS.get(i).getChannelWhId(), num);
                        }
                    } else {
                        diffNum += num;
                    }
                }
                // Spreads diffNum over the channels with spare room, using the same rules as the
                // second pass in realStockPull.
                for (Map.Entry<Long, Long> channelOptNum : channelOptNumMap.entrySet()) {
                    String key = channelOptNum.getKey() + matCodePullNum.getKey();
                    if (channelOptNum.getValue() + diffNum <= channelMaxPullNumMap.get(key)) {
                        //可拉取数大于应拉取数
                        realNum += channelOptNum.getValue() + diffNum;
                        log.info("触点仓ID:" + channelOptNum.getKey() + " 物料:" + matCodePullNum.getKey() + " 应撤销量:" + channelOptNum.getValue() + " 实际撤销量:" + (channelOptNum.getValue() + diffNum));
                        getChannelInfo(reqBO, channelOptNum.getKey(), matCodePullNum.getKey(), channelOptNum.getValue() + diffNum, channelInfoPOS, channelInfoHisPOS, channelTypeMap.get(channelOptNum.getKey()));
                        diffNum -= diffNum;
                    } else {
                        realNum += channelMaxPullNumMap.get(key);
                        diffNum -= channelMaxPullNumMap.get(key) - channelOptNum.getValue();
                        log.info("触点仓ID:" + channelOptNum.getKey() + " 物料:" + matCodePullNum.getKey() + " 应撤销量:" + channelOptNum.getValue() + " 实际撤销量:" + channelMaxPullNumMap.get(key));
                        getChannelInfo(reqBO, channelOptNum.getKey(), matCodePullNum.getKey(), channelMaxPullNumMap.get(key), channelInfoPOS, channelInfoHisPOS, channelTypeMap.get(channelOptNum.getKey()));
                    }
                }
                log.info("逻辑仓ID:" + reqBO.getLogicalWhId() + " 物料:" + matCodePullNum.getKey() + " 应撤销量:" + matCodePullNum.getValue() + " 实际撤销量:" + realNum + " 差异量:" + diffNum);
                //生成拉取逻辑仓可拉取量入参
                getLogicalInfo(reqBO, matCodePullNum.getKey(), realNum, logicalInfoPOS, logicalInfoHisPOS, "00", null);
            }
            // Channel rows and their history are written before the logical pending update.
            updateChannelInfo(channelInfoPOS, channelInfoHisPOS);
            updateLogicalInfo(logicalInfoPOS, logicalInfoHisPOS, "00");
            return rspBaseBO;
        } catch (Exception e) {
            log.error("逻辑仓向触点仓拉取库存出错:", e);
            throw new SmcBusinessException("9999", "逻辑仓向触点仓拉取库存出错!");
        }
    }

    @Override
    public SmcRspBaseBO realAndLogicalStockPull(SmcDeliverGoodsReqBO reqBO) {
        log.error("实体仓向逻辑仓拉库存接口，逻辑仓向触点仓拉库存接口入参:{}", JSONObject.toJSONString(reqBO));
        // Checks the request for the real pull here as well; realStockPull checks the same request
        // again.
        checkReqBO(reqBO, true);
        SmcRspBaseBO rspBaseBO = new SmcRspBaseBO();
        try {
            // Runs the real pull within this call, so its writes come before the logical stock
            // read below.
            SmcStockPullRspBO rspBO = realStockPull(reqBO);
            // Nothing is cascaded when the real pull failed or involved no warehouse or material;
            // this case still answers success.
            if (!"0000".equals(rspBO.getRespCode()) || CollectionUtils.isEmpty(rspBO.getLogicalWhIds()) || CollectionUtils.isEmpty(rspBO.getMatCodes())) {
                rspBaseBO.setRespCode("0000");
                rspBaseBO.setRespDesc("操作成功");
                return rspBaseBO;
            }
            // Reads current logical stock for the affected warehouses and materials, then groups
            // the rows by warehouse so each warehouse gets one channel pull request.
            List<SmcStockLogicalInfoPO> stockLogicalInfoPOS = logicalInfoDAO.selectByLogicalIdsAndMatCodes(rspBO.getLogicalWhIds(), rspBO.getMatCodes());
            Map<Long, List<SmcStockLogicalInfoPO>> listMap = stockLogicalInfoPOS.stream()
                    .collect(Collectors.groupingBy(SmcStockLogicalInfoPO::getLogicalWhId));
            Set<Long> logicalWhIds = new HashSet<>();
            Set<String> matCodes = new HashSet<>();
            listMap.forEach((logicalWhId, logicalInfoPOS) -> {
                // The new request carries only the warehouse ID and the material map.
                SmcDeliverGoodsReqBO deliverGoodsReqBO = new SmcDeliverGoodsReqBO();
                deliverGoodsReqBO.setLogicalWhId(logicalWhId);
                Map<String, Long> stockPullNumMap = new HashMap<>();
                logicalInfoPOS.forEach(logicalInfoPO -> {
                    // A negative pending number is pulled back from the channels as a positive
                    // amount, e.g. pending -7 requests 7. Rows at zero or above are queued for the
                    // MQ message instead.
                    if (logicalInfoPO.getPendingNum() < 0) {
                        stockPullNumMap.put(logicalInfoPO.getMatCode(), -logicalInfoPO.getPendingNum());
                    } else {
                        logicalWhIds.add(logicalInfoPO.getLogicalWhId());
                        matCodes.add(logicalInfoPO.getMatCode());
                    }
                });
                // Warehouses with no negative row skip the channel pull. An exception from
                // logicalStockPull ends the loop and reaches the catch below.
                if (!CollectionUtils.isEmpty(stockPullNumMap)) {
                    deliverGoodsReqBO.setMatCodeDiffNumMap(stockPullNumMap);
                    logicalStockPull(deliverGoodsReqBO);
                }
            });
            // The message uses the union, across all warehouses, of the warehouse IDs and material
            // codes whose pending stock stayed non-negative.
            if (!CollectionUtils.isEmpty(logicalWhIds) && !CollectionUtils.isEmpty(matCodes)) {
                sendMsg(new ArrayList<>(logicalWhIds), matCodes);
            }
            rspBaseBO.setRespCode("0000");
            rspBaseBO.setRespDesc("操作成功");
            return rspBaseBO;
        } catch (Exception e) {
            log.error("实体仓向逻辑仓拉库存接口，逻辑仓向触点仓拉库存接口出错:", e);
            throw new SmcBusinessException("9999", "实体仓向逻辑仓拉库存接口，逻辑仓向触点仓拉库存接口出错!");
        }
    }

    @Override
    public SmcStockPullRspBO qryRealStockPullMaxNum(SmcDeliverGoodsReqBO reqBO) {
        log.info("查询实体仓最大可撤销数量入参:{}", JSONObject.toJSONString(reqBO));
        // Requires the material list and the real warehouse ID; no quantity map is needed, because
        // nothing is written.
        checkParam(reqBO);
        try {
            SmcStockPullRspBO rspBaseBO = new SmcStockPullRspBO();
            //逻辑仓可拉取最大库存  key: 逻辑仓ID + 物料编码  value:可用库存
            Map<String, Long> logicalMaxPullNumMap = new HashMap<>();
            //key:仓ID  value:仓类型
            Map<Long, String> logicalTypeMap = new HashMap<>();
            // Caps come from the same calculation realStockPull uses, so the figure matches what a
            // pull could release from logical warehouses.
            getLogicalMaxPullNumMap(reqBO, logicalMaxPullNumMap, logicalTypeMap, reqBO.getMatCodes());
            //key: 物料   value:逻辑仓可拉取库存之和
            Map<String, Long> matCodePullMaxNumMap = new HashMap<>();
            reqBO.getMatCodes().forEach(matCode -> {
                // Every requested material starts at 0, so materials with no logical stock still
                // appear in the result.
                matCodePullMaxNumMap.put(matCode, 0L);
                for (Long logicalWhId : logicalTypeMap.keySet()) {
                    // Keys are the warehouse ID followed by the material code, so each logical
                    // warehouse's key for this material is looked up exactly.
                    if (logicalMaxPullNumMap.containsKey(logicalWhId + matCode)) {
                        // A material's sum adds up the caps of every logical warehouse that has a
                        // key for it, e.g. caps 4 and 6 give 10.
                        Long num = !ObjectUtils.isEmpty(matCodePullMaxNumMap.get(matCode)) ? matCodePullMaxNumMap.get(matCode) : 0L;
                        matCodePullMaxNumMap.put(matCode, num + logicalMaxPullNumMap.get(logicalWhId + matCode));
                    }
                }
            });
            //查询实体仓库存
            List<StockInfoPO> stockInfoPOS = stockInfoMapper.selectByMatCodeAndWhId(reqBO.getMatCodes(), reqBO.getStorehouseId());
            // Adds the real warehouse's own chanPendingNum for each returned row, so caps 4 and 6
            // with a pending number of 3 give 13; rows for materials not requested are ignored.
            stockInfoPOS.forEach(stockInfoPO -> {
                if (matCodePullMaxNumMap.containsKey(stockInfoPO.getMaterialCode())) {
                    matCodePullMaxNumMap.put(stockInfoPO.getMaterialCode(), matCodePullMaxNumMap.get(stockInfoPO.getMaterialCode()) + stockInfoPO.getChanPendingNum());

                }
            });
            rspBaseBO.setMatCodePullMaxNumMap(matCodePullMaxNumMap);
            rspBaseBO.setRespCode("0000");
            rspBaseBO.setRespDesc("操作成功");
            return rspBaseBO;
        } catch (Exception e) {
            log.error("查询实体仓最大可撤销数量出错:", e);
            throw new SmcBusinessException("9999", "查询实体仓最大可撤销数量出错!");
        }
    }

    /**
     * Validates the inputs read by qryRealStockPullMaxNum, and each failure carries its own
     * message.
     */
    private void checkParam(SmcDeliverGoodsReqBO reqBO) {
        NullUtil.nullAssert(reqBO, "入参不能为空!");
        NullUtil.nullAssert(reqBO.getMatCodes(), "物料不能为空!");
        NullUtil.nullAssert(reqBO.getStorehouseId(), "实体仓ID不能为空!");
    }

    /**
     * flag true requires the real warehouse ID for real pulls, and false requires the logical
     * warehouse ID for channel pulls; the material-quantity map is required in both cases.
     */
    private void checkReqBO(SmcDeliverGoodsReqBO reqBO, Boolean flag) {
        NullUtil.nullAssert(reqBO, "入参不能为空!");
        NullUtil.nullAssert(reqBO.getMatCodeDiffNumMap(), "物料和数量不能为空!");
        if (flag) {
            NullUtil.nullAssert(reqBO.getStorehouseId(), "实体仓ID不能为空!");
        } else {
            NullUtil.nullAssert(reqBO.getLogicalWhId(), "逻辑仓ID不能为空!");
        }
    }

    /**
     * Operation type 01 uses the batch stock update and any other type uses the pending-number
     * update; history rows are inserted after the stock update in both cases.
     */
    private void updateLogicalInfo(List<SmcStockLogicalInfoPO> logicalInfoPOS, List<SmcStockLogicalInfoHisPO> logicalInfoHisPOS, String operType) {
        try {
            if ("01".equals(operType)) {
                logicalInfoDAO.updateLogicalStockBatch(logicalInfoPOS);
            } else {
                logicalInfoDAO.updatePendingNum(logicalInfoPOS);
            }
            logicalInfoHisDAO.insertBatch(logicalInfoHisPOS);
        } catch (Exception e) {
            log.error("修改逻辑仓信息出错:", e);
            throw new SmcBusinessException("9999", "修改逻辑仓信息出错!");
        }
    }

    /**
     * 修改触点仓库存信息
     */
    private void updateChannelInfo(List<SmcStockChannelInfoPO> channelInfoPOS, List<SmcStockChannelInfoHisPO> channelInfoHisPOS) {
        // The stock update runs before the history insert, and a failure in either becomes a
        // business error.
        try {
            channelInfoDAO.updateChannelStockBatch(channelInfoPOS);
            channelInfoHisDAO.insertBatch(channelInfoHisPOS);
        } catch (Exception e) {
            log.error("修改触点仓仓信息出错:", e);
            throw new SmcBusinessException("9999", "修改触点仓信息出错!");
        }
    }

    /**
     * 获取实体仓逻辑仓分货比信息
     */
    private List<StockhouseRealLogicalSyncRulePO> getLogicalSyncRatioMap(SmcDeliverGoodsReqBO reqBO) {
        // Queries rules by real warehouse ID alone, using an example object with only that field
        // set.
        try {
            StockhouseRealLogicalSyncRulePO realLogicalSyncRulePO = new StockhouseRealLogicalSyncRulePO();
            realLogicalSyncRulePO.setRealWhId(reqBO.getStorehouseId());
            return realLogicalSyncRuleMapper.selectList(realLogicalSyncRulePO);
        } catch (Exception e) {
            log.error("获取实体仓和逻辑仓分货比出错:", e);
            throw new SmcBusinessException("9999", "获取实体仓和逻辑仓分货比出错!");
        }
    }

    /**
     * 获取逻辑仓触点仓分货比信息
     */
    private List<SmcStockhouseLogicalChannelSyncRulePO> getChannelSyncRatioMap(SmcDeliverGoodsReqBO reqBO) {
        try {
            // Queries by the logical warehouse ID from the request, which checkReqBO has already
            // required.
            return logicalChannelSyncRuleDAO.selectByLogicalWhId(reqBO.getLogicalWhId());
        } catch (Exception e) {
            log.error("获取逻辑仓和触点仓分货比出错:", e);
            throw new SmcBusinessException("9999", "获取逻辑仓和触点仓分货比出错!");
        }
    }

    /**
     * 获取逻辑仓或触点仓最大可拉取库存
     */
    private Set<String> getMaxPullNumMap(SmcDeliverGoodsReqBO reqBO, Map<String, Long> maxPullNumMap, Map<String, Long> matCodePullNumMap, Map<Long, String> typeMap, boolean flag) {
        // Copies the requested quantities into matCodePullNumMap. A material already present would
        // be summed, but both callers pass an empty map, so the quantities are copied unchanged.
        Set<String> matCodes = new HashSet<>();
        reqBO.getMatCodeDiffNumMap().forEach((matCode, num) -> {
            matCodes.add(matCode);
            Long optNum = ObjectUtils.isEmpty(matCodePullNumMap.get(matCode)) ? num : matCodePullNumMap.get(matCode) + num;
            matCodePullNumMap.put(matCode, optNum);
        });
        // flag true builds logical caps for a real warehouse pull; false builds channel caps for a
        // logical warehouse pull.
        if (flag) {
            getLogicalMaxPullNumMap(reqBO, maxPullNumMap, typeMap, matCodes);
        } else {
            Map<String, Long> stockChannelNumMap = new HashMap<>();
            Map<String, Long> stockChannelEcNumMap = new HashMap<>();
            List<Long> channelWhIds = new ArrayList<>();
            List<SmcStockChannelInfoPO> smcStockChannelInfoPOS = logicalChannelSyncRuleDAO.qryChannelMaxPullNum(reqBO.getLogicalWhId(), matCodes);
            smcStockChannelInfoPOS.forEach(smcStockChannelInfoPO -> {
                typeMap.put(smcStockChannelInfoPO.getChannelWhId(), smcStockChannelInfoPO.getChannelWhType());
                // Channel type 03 is capped by its configurable inventory alone. Other channels
                // start at their available number and are adjusted below using shared stock.
                if ("03".equals(smcStockChannelInfoPO.getChannelWhType())) {
                    maxPullNumMap.put(smcStockChannelInfoPO.getChannelWhId() + smcStockChannelInfoPO.getMatCode(), smcStockChannelInfoPO.getConfigurableInventory());
                } else {
                    stockChannelEcNumMap.put(smcStockChannelInfoPO.getChannelWhId() + smcStockChannelInfoPO.getMatCode(), smcStockChannelInfoPO.getEcAvalibleNum());
                    maxPullNumMap.put(smcStockChannelInfoPO.getChannelWhId() + smcStockChannelInfoPO.getMatCode(), smcStockChannelInfoPO.getAvalibleNum());
                    channelWhIds.add(smcStockChannelInfoPO.getChannelWhId());
                }
            });
            // Shared stock is queried only for channels not of type 03, and only when there is at
            // least one such channel.
            if (!channelWhIds.isEmpty()) {
                qryPrAvalible(null, null, stockChannelNumMap, null, null, null, channelWhIds, matCodes);
            }
            // For a key that already has a cap, the cap becomes the smaller of the EC available
            // number and available plus shared; e.g. available 5 and shared 3 with EC 6 give 6,
            // while EC 9 gives 8.
            stockChannelNumMap.forEach((channelMatCode, num) -> {
                if (!ObjectUtils.isEmpty(maxPullNumMap.get(channelMatCode))) {
                    Long ecNum = ObjectUtils.isEmpty(stockChannelEcNumMap.get(channelMatCode)) ? 0L : stockChannelEcNumMap.get(channelMatCode);
                    Long maxNum = ObjectUtils.isEmpty(maxPullNumMap.get(channelMatCode)) ? 0L : maxPullNumMap.get(channelMatCode);
                    if (ecNum < maxNum + num) {
                        maxPullNumMap.put(channelMatCode, ecNum);
                    } else {
                        maxPullNumMap.put(channelMatCode, maxNum + num);
                    }
                }
            });
        }
        log.info("maxPullNumMap:" + JSONObject.toJSONString(maxPullNumMap));
        log.info("typeMap:" + JSONObject.toJSONString(typeMap));
        return matCodes;
    }

    /**
     * Computes each logical warehouse's pull cap per material for the request's real warehouse
     * into maxPullNumMap, and records each warehouse's relationship type in typeMap. The cap
     * starts from the logical available number, loses the max temp lock number and the channel
     * temp locks that shared stock does not cover, and is finally limited by the real-to-logical
     * available number.
     */
    private void getLogicalMaxPullNumMap(SmcDeliverGoodsReqBO reqBO, Map<String, Long> maxPullNumMap, Map<Long, String> typeMap, Set<String> matCodes) {
        //查询关联逻辑仓最大可拉取库存
        List<StockRealLogicalRelationPO> realLogicalRelationPOS = realLogicalRelationMapper.qryLogicalMaxPullNum(reqBO.getStorehouseId(), matCodes);
        // The second query supplies per-channel rows, used for channel temp locks and for the
        // logical available numbers.
        List<StockRealLogicalRelationPO> logicalRelationPOS = realLogicalRelationMapper.qryLogicalMaxPullNum1(reqBO.getStorehouseId(), matCodes);
        //触点仓前置可用库存  key: 触点仓ID + 物料编码  value:可用库存
        Map<String, Long> stockChannelNumMap = new HashMap<>();
        Map<String, Long> logicalTempNumMap = new HashMap<>();
        //可拉取前置仓列表
        List<StockRealLogicalRelationPO> relationPOS = new ArrayList<>();
        //实体仓与逻辑仓可用库存对应关系  key: 逻辑仓ID + 物料编码  value:可用库存
        Map<String, Long> realLogicalAvalibleNumMap = new HashMap<>();
        Map<String, Long> logicalAvalibleNumMap = new HashMap<>();
        // From the second query, fills the type map and both available maps, keeps rows with EC
        // stock in relationPOS, and fetches shared stock per channel into stockChannelNumMap.
        qryPrAvalible(logicalRelationPOS, relationPOS, stockChannelNumMap, realLogicalAvalibleNumMap, logicalAvalibleNumMap, typeMap, null, null);
        getLogicalTempNumMap(relationPOS, stockChannelNumMap, logicalTempNumMap);
        // Rows from the first query overwrite the type and real-to-logical figures set above for
        // the same key.
        realLogicalRelationPOS.forEach(realLogicalRelationPO -> {
            typeMap.put(realLogicalRelationPO.getLogicalWhId(), realLogicalRelationPO.getRelationshipType());
            realLogicalAvalibleNumMap.put(realLogicalRelationPO.getLogicalWhId() + realLogicalRelationPO.getMatCode(), realLogicalRelationPO.getAvalibleNum());
            // Relationship type 1 sets the cap fresh as logical available minus max temp lock.
            // Other types subtract from an existing cap when the key repeats, so repeated rows
            // subtract cumulatively, e.g. available 10 with rows locking 2 and 3 gives 5.
            if ("1".equals(realLogicalRelationPO.getRelationshipType())) {
                maxPullNumMap.put(realLogicalRelationPO.getLogicalWhId() + realLogicalRelationPO.getMatCode(), realLogicalRelationPO.getLogicalAvalibleNum() - realLogicalRelationPO.getMaxTempLockNum());
            } else {
                Long num = ObjectUtils.isEmpty(maxPullNumMap.get(realLogicalRelationPO.getLogicalWhId() + realLogicalRelationPO.getMatCode())) ? realLogicalRelationPO.getLogicalAvalibleNum() : maxPullNumMap.get(realLogicalRelationPO.getLogicalWhId() + realLogicalRelationPO.getMatCode());
                maxPullNumMap.put(realLogicalRelationPO.getLogicalWhId() + realLogicalRelationPO.getMatCode(), num - realLogicalRelationPO.getMaxTempLockNum());
            }
        });
        // Subtracts the uncovered channel temp locks; keys found only in the second query start
        // from their logical available number. E.g. a cap of 8 with 3 uncovered gives 5.
        logicalAvalibleNumMap.forEach((logicalMatCode, num) -> {
            Long avalibleNum = ObjectUtils.isEmpty(maxPullNumMap.get(logicalMatCode)) ? num : maxPullNumMap.get(logicalMatCode);
            Long tempNum = ObjectUtils.isEmpty(logicalTempNumMap.get(logicalMatCode)) ? 0L : logicalTempNumMap.get(logicalMatCode);
            maxPullNumMap.put(logicalMatCode, avalibleNum - tempNum);
        });
        // Limits each cap by the real-to-logical available number where one exists, e.g. a cap of
        // 5 with 4 available gives 4.
        maxPullNumMap.forEach((logicalMatCode, maxPullNum) -> {
            if (!ObjectUtils.isEmpty(realLogicalAvalibleNumMap.get(logicalMatCode))) {
                Long num = maxPullNum > realLogicalAvalibleNumMap.get(logicalMatCode) ? realLogicalAvalibleNumMap.get(logicalMatCode) : maxPullNum;
                maxPullNumMap.put(logicalMatCode, num);
            }
        });
    }


    /**
     * Sums, per logical warehouse and material, the part of each channel's temp lock that the
     * channel's shared available stock does not cover, never below zero for any row. E.g. a lock
     * of 5 with 2 shared adds 3, and a lock of 1 with 4 shared adds 0.
     */
    private void getLogicalTempNumMap(List<StockRealLogicalRelationPO> relationPOS, Map<String, Long> stockChannelNumMap, Map<String, Long> logicalTempNumMap) {
        relationPOS.forEach(relationPO -> {
            Long prAvalibleNum = ObjectUtils.isEmpty(stockChannelNumMap.get(relationPO.getChannelWhId() + relationPO.getMatCode())) ? 0L : stockChannelNumMap.get(relationPO.getChannelWhId() + relationPO.getMatCode());
            Long tempLockNum = (relationPO.getTempLockNum() - prAvalibleNum) > 0 ? relationPO.getTempLockNum() - prAvalibleNum : 0L;
            Long num = ObjectUtils.isEmpty(logicalTempNumMap.get(relationPO.getLogicalWhId() + relationPO.getMatCode())) ? 0L : logicalTempNumMap.get(relationPO.getLogicalWhId() + relationPO.getMatCode());
            logicalTempNumMap.put(relationPO.getLogicalWhId() + relationPO.getMatCode(), num + tempLockNum);
        });
    }

    /**
     * Builds one channel stock row and one history row for a channel pull of optNum. Type 03
     * channels carry the amount in configurable inventory, and other channels carry it in the EC
     * available number. History rows take the logical warehouse from the request, operation type
     * 01 and business type 13.
     */
    private void getChannelInfo(SmcDeliverGoodsReqBO reqBO, Long channelWhId, String matCode, Long optNum, List<SmcStockChannelInfoPO> channelInfoPOS, List<SmcStockChannelInfoHisPO> channelInfoHisPOS, String channelType) {
        SmcStockChannelInfoPO channelInfoPO = new SmcStockChannelInfoPO();
        channelInfoPO.setChannelWhId(channelWhId);
        channelInfoPO.setMatCode(matCode);
        if ("03".equals(channelType)) {
            channelInfoPO.setConfigurableInventory(optNum);
        } else {
            channelInfoPO.setEcAvalibleNum(optNum);
        }
        channelInfoPOS.add(channelInfoPO);

        SmcStockChannelInfoHisPO channelInfoHisPO = new SmcStockChannelInfoHisPO();
        channelInfoHisPO.setChannelWhId(channelWhId);
        channelInfoHisPO.setLogicalWhId(reqBO.getLogicalWhId());
        channelInfoHisPO.setMatCode(matCode);
        channelInfoHisPO.setOperNum(optNum);
        channelInfoHisPO.setOperType("01");
        channelInfoHisPO.setBusiType("13");
        channelInfoHisPO.setCreator(reqBO.getMUserId());
        channelInfoHisPO.setCrtTime(new Date());
        channelInfoHisPOS.add(channelInfoHisPO);
    }

    /**
     * 获取拉取库存后逻辑仓信息
     */
    private void getLogicalInfo(SmcDeliverGoodsReqBO reqBO, String matCode, Long realNum, List<SmcStockLogicalInfoPO> logicalInfoPOS, List<SmcStockLogicalInfoHisPO> logicalInfoHisPOS, String operType, String relationType) {
        // Takes the logical warehouse ID from reqBO, so callers must set it first.
        SmcStockLogicalInfoPO logicalInfoPO = new SmcStockLogicalInfoPO();
        logicalInfoPO.setLogicalWhId(reqBO.getLogicalWhId());
        logicalInfoPO.setMatCode(matCode);
        // Type 01 sets the available number, plus EC available and pending for relationship type 0
        // or PR available for any other type. Every other operation type records only a negative
        // change number.
        if ("01".equals(operType)) {
            logicalInfoPO.setAvalibleNum(realNum);
            if ("0".equals(relationType)) {
                logicalInfoPO.setEcAvalibleNum(realNum);
                logicalInfoPO.setPendingNum(realNum);
            } else {
                logicalInfoPO.setPrAvalibleNum(realNum);
            }
        } else {
            logicalInfoPO.setChangeNum(-realNum);
        }
        logicalInfoPO.setUpdater(reqBO.getMUserId());
        logicalInfoPO.setUpdTime(new Date());
        logicalInfoPOS.add(logicalInfoPO);

        SmcStockLogicalInfoHisPO logicalInfoHisPO = new SmcStockLogicalInfoHisPO();
        logicalInfoHisPO.setLogicalWhId(reqBO.getLogicalWhId());
        logicalInfoHisPO.setMatCode(matCode);
        // History keeps the positive amount and the same operation type as the stock row.
        logicalInfoHisPO.setOperNum(realNum);
        logicalInfoHisPO.setOperType(operType);
        logicalInfoHisPO.setBusiType("13");
        logicalInfoHisPO.setCreator(reqBO.getMUserId());
        logicalInfoHisPO.setCrtTime(new Date());
        logicalInfoHisPOS.add(logicalInfoHisPO);
    }

    /**
     * 修改实体仓库存
     */
    private void updateStockInfo(List<SmcStockNumBO> stockNumBOS) {
        try {
            // A failure in the batch update becomes a business error.
            stockInfoMapper.updateStockNumList(stockNumBOS);
        } catch (Exception e) {
            log.error("修改实体仓信息出错:", e);
            throw new SmcBusinessException("9999", "修改实体仓信息出错!");
        }
    }

    /**
     * 修改逻辑仓库存分布信息
     */
    private void updateRealLogicalRelationInfo(List<StockRealLogicalRelationPO> logicalRelationPOS) {
        try {
            // A failure in the batch update becomes a business error.
            logicalRelationMapper.updateStockNumBatch(logicalRelationPOS);
        } catch (Exception e) {
            log.error("修改逻辑仓库存分布信息出错:", e);
            throw new SmcBusinessException("9999", "修改逻辑仓库存分布信息出错!");
        }
    }

    /**
     * 拉取库存后逻辑仓变化入参
     */
    private void getLogicalRelationPOS(SmcDeliverGoodsReqBO reqBO, String matCode, long optNum, List<StockRealLogicalRelationPO> logicalRelationPOS) {
        // Sets the available and total numbers to minus optNum for this real-logical pair, with
        // both warehouse IDs taken from the request.
        StockRealLogicalRelationPO logicalRelationPO = new StockRealLogicalRelationPO();
        logicalRelationPO.setRealWhId(reqBO.getStorehouseId());
        logicalRelationPO.setLogicalWhId(reqBO.getLogicalWhId());
        logicalRelationPO.setMatCode(matCode);
        logicalRelationPO.setAvalibleNum(-optNum);
        logicalRelationPO.setTotalNum(-optNum);
        logicalRelationPO.setUpdater(reqBO.getMUserId());
        logicalRelationPO.setUpdTime(new Date());
        logicalRelationPOS.add(logicalRelationPO);
    }

    /**
     * 拉取后实体仓库存变化
     */
    private void getRealInfo(SmcDeliverGoodsReqBO reqBO, String matCode, Long realNum, List<SmcStockNumBO> stockNumBOS) {
        // chanPendingNum holds the positive amount pulled for this material from all logical
        // warehouses together.
        SmcStockNumBO stockNumBO = new SmcStockNumBO();
        stockNumBO.setStorehouseId(reqBO.getStorehouseId());
        stockNumBO.setMaterialCode(matCode);
        stockNumBO.setChanPendingNum(realNum);
        stockNumBOS.add(stockNumBO);
    }

    /**
     * Sends one MQ message for each logical warehouse whose auto sync flag is anything other than
     * "0", null included, and each message carries the full material set. Exceptions are only
     * logged, so a send failure never fails the pull, but a failure partway through skips the
     * warehouses after it.
     */
    private void sendMsg(List<Long> logicalWhIds, Set<String> matCodes) {
        try {
            List<SmcStockhouseLogicalInfoPO> smcStockhouseLogicalInfoPOS = stockhouseLogicalInfoDAO.selectByLogicalWhIds(logicalWhIds);
            smcStockhouseLogicalInfoPOS.forEach(smcStockhouseLogicalInfoPO -> {
                if (!"0".equals(smcStockhouseLogicalInfoPO.getAutoSyncFlag())) {
                    // 建立参数
                    Map<String, Object> messageInfo = new HashMap<>();
                    messageInfo.put("logicalWhId", smcStockhouseLogicalInfoPO.getLogicalWhId());
                    messageInfo.put("matCodes", matCodes);
                    log.error("逻辑仓待分货变更消息发送参数为:" + JSON.toJSONString(messageInfo));
                    // 发送MQ
                    TkMqConfig tkMqConfig = TkConsumerUtil.getTkMqConfig();
                    // Each message goes out with the configured topic, group ID and tag, and its
                    // JSON body holds the warehouse ID and the material codes.
                    SendResult result = MQTransactionHelper.send(tkMqConfig, mqTopic, gid, mqTag, JSONObject.toJSONString(messageInfo));
                    log.error("逻辑仓待分货变更消息发送结果为：" + JSON.toJSONString(result));
                }
            });
        } catch (Exception e) {
            log.error("逻辑仓待分货变更消息发送异常", e);
        }
    }

    /**
     * Queries shared channel stock into stockChannelNumMap, keyed by channel ID plus material
     * code, in one of two modes. Either channel IDs and materials are given directly, or they are
     * taken from logical relation rows, which also fill the type and available maps. The maps used
     * only in the second mode may be null in the first.
     */
    private void qryPrAvalible(List<StockRealLogicalRelationPO> logicalRelationPOS, List<StockRealLogicalRelationPO> relationPOS, Map<String, Long> stockChannelNumMap, Map<String, Long> realLogicalAvalibleNumMap, Map<String, Long> logicalAvalibleNumMap, Map<Long, String> typeMap, List<Long> channelWhIds, Set<String> matCodes) {
        ScQryChannelShareStockReqBO reqBO1 = new ScQryChannelShareStockReqBO();
        if (!CollectionUtils.isEmpty(channelWhIds)) {
            reqBO1.setChannelWhIds(channelWhIds);
        }
        if (!CollectionUtils.isEmpty(matCodes)) {
            reqBO1.setMatCodes(new ArrayList<>(matCodes));
        }
        // When relation rows are given, their channel IDs and materials replace any filter set
        // above.
        if (!CollectionUtils.isEmpty(logicalRelationPOS)) {
            Set<String> martCodes = new HashSet<>();
            List<Long> channelIds = new ArrayList<>();
            for (StockRealLogicalRelationPO logicalRelationPO : logicalRelationPOS) {
                typeMap.put(logicalRelationPO.getLogicalWhId(), logicalRelationPO.getRelationshipType());
                realLogicalAvalibleNumMap.put(logicalRelationPO.getLogicalWhId() + logicalRelationPO.getMatCode(), logicalRelationPO.getAvalibleNum());
                logicalAvalibleNumMap.put(logicalRelationPO.getLogicalWhId() + logicalRelationPO.getMatCode(), logicalRelationPO.getLogicalAvalibleNum());
                // Rows with EC available below 1 still update the maps, but are left out of
                // relationPOS and of the query.
                if (logicalRelationPO.getEcAvalibleNum() < 1) {
                    continue;
                }
                relationPOS.add(logicalRelationPO);
                martCodes.add(logicalRelationPO.getMatCode());
                channelIds.add(logicalRelationPO.getChannelWhId());
            }
            reqBO1.setChannelWhIds(channelIds);
            reqBO1.setMatCodes(new ArrayList<>(martCodes));
        }
        // With no filter at all the service is not called, e.g. when every relation row had EC
        // stock below 1.
        if (ObjectUtils.isEmpty(reqBO1.getChannelWhId())
                && CollectionUtils.isEmpty(reqBO1.getChannelWhIds())
                && ObjectUtils.isEmpty(reqBO1.getMatCode())
                && CollectionUtils.isEmpty(reqBO1.getMatCodes())
        ) {
            return;
        }
        ScQryChannelShareStockRsqBO rsqBO = qryChannelShareStockBusiService.scQryChannelShareStock(reqBO1);
        // A null or empty result leaves stockChannelNumMap unchanged.
        if (!CollectionUtils.isEmpty(rsqBO.getScQryChannelShareStockBOS())) {
            rsqBO.getScQryChannelShareStockBOS().forEach(scQryChannelShareStockBO -> {
                stockChannelNumMap.put(scQryChannelShareStockBO.getChannelWhId() + scQryChannelShareStockBO.getMatCode(), scQryChannelShareStockBO.getPrAvalibleNum());
            });
        }
    }

}
