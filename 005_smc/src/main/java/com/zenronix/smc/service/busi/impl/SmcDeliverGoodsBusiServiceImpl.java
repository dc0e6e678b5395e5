/*
 * Reads and adjusts stock kept at three warehouse levels: a real warehouse, a logical warehouse
 * that draws from it, and a channel warehouse that draws from the logical one. getAllStockNumMap
 * loads each level into a map keyed by warehouse id plus material code. autoDownStock feeds those
 * maps into getSmcStockDownAbilityReqBO to build release requests that cover a real-warehouse
 * shortfall. laqiStockAndDeliverGoods applies per-material differences to the real warehouse under
 * short cache locks and then publishes MQ messages. creatStockAndLaqi creates stock records,
 * compares stock for each matching warehouse and calls laqiStockAndDeliverGoods through the lazy
 * self-reference.
 */
package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.openservices.ons.api.SendResult;
import com.cmdc.smc.sc.api.bo.GoodInfoBO;
import com.cmdc.smc.sc.api.bo.ScLogicalStockhouseShareReqBO;
import com.cmdc.smc.sc.api.bo.ScQryChannelShareStockReqBO;
import com.cmdc.smc.sc.api.bo.ScQryChannelShareStockRsqBO;
import com.cmdc.smc.sc.api.service.busi.ScLogicalAndChannelShareBusiService;
import com.cmdc.smc.sc.api.service.busi.ScQryChannelShareStockBusiService;
import com.cmdc.smc.sc.api.service.dao.SmcStockChannelInfoDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockLogicalInfoDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockhouseChannelInfoDAO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockChannelInfoPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockLogicalInfoPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockhouseChannelInfoPO;
import com.ohaotian.plugin.cache.CacheClient;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.newretail.toolkit.util.mq.TkConsumerUtil;
import com.zenronix.newretail.toolkit.util.mq.TkMqConfig;
import com.zenronix.smc.ability.bo.DownStockObjectReqBO;
import com.zenronix.smc.ability.bo.QryStockComparisonReqBO;
import com.zenronix.smc.ability.bo.QryStockComparisonRspBO;
import com.zenronix.smc.ability.bo.SmcDeliverGoodsReqBO;
import com.zenronix.smc.ability.bo.SmcMatCodeAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcStockDownAbilityReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.api.common.bo.SmcStockNumBO;
import com.zenronix.smc.common.bo.SmcBatchCreateStockBo;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.dao.StockRealLogicalRelationMapper;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.dao.StockhouseRealLogicalSyncRuleMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.po.StockRealLogicalRelationPO;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.po.StockhouseRealLogicalSyncRulePO;
import com.zenronix.smc.service.atom.SmcDicDictionaryAtomService;
import com.zenronix.smc.service.busi.SmcDeliverGoodsBusiService;
import com.zenronix.smc.service.busi.SmcQryStockComparisonBusiService;
import com.zenronix.smc.service.busi.SmcStockDownBusiService;
import com.zenronix.smc.service.busi.SmcStockService;
import com.zenronix.smc.service.busi.bo.SmcQryAllStockNumMapRspBO;
import com.zenronix.smc.service.utils.NullUtil;
import com.zenronix.smc.util.MQTransactionHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;

@Service
public class SmcDeliverGoodsBusiServiceImpl implements SmcDeliverGoodsBusiService {

    private static final Logger log = LoggerFactory.getLogger(SmcDeliverGoodsBusiServiceImpl.class);

    @Autowired
    private StockInfoMapper stockInfoMapper;

    @Autowired
    private StockhouseInfoMapper stockhouseInfoMapper;

    @Autowired
    private SmcStockChannelInfoDAO stockChannelInfoDAO;

    @Autowired
    private SmcStockLogicalInfoDAO stockLogicalInfoDAO;

    @Autowired
    private StockRealLogicalRelationMapper relationMapper;

    @Autowired
    private StockhouseRealLogicalSyncRuleMapper syncRuleMapper;

    @Autowired
    private SmcStockDownBusiService smcStockDownBusiService;

    @Autowired
    private ScLogicalAndChannelShareBusiService logicalAndChannelShareBusiService;

    @Resource
    private SmcStockService smcStockService;

    @Autowired
    private SmcQryStockComparisonBusiService smcQryStockComparisonBusiService;

    // This class itself (through its proxy); @Lazy lets it reach itself at call time.
    @Autowired
    @Lazy
    private SmcDeliverGoodsBusiService smcDeliverGoodsBusiService;

    @Autowired
    private ScQryChannelShareStockBusiService qryChannelShareStockBusiService;

    @Resource
    private SmcStockhouseChannelInfoDAO channelInfoDAO;

    @Autowired
    private SmcDicDictionaryAtomService dicDictionaryAtomService;

    /**
     * Tag, topic and group id for the message sent after an alignment when the warehouse is set to
     * auto-sync or the request carries goods to deliver.
     */
    @Value("${STOCK_NUM_REAL_ALIGN_TAG}")
    private String mqTag;

    @Value("${STOCK_NUM_REAL_ALIGN_TOPIC}")
    private String mqTopic;

    @Value("${STOCK_NUM_REAL_ALIGN_GID}")
    private String gid;

    @Resource(name="gidRealAlignDiffProducer")
    private ProxyMessageProducer gidRealAlignDiffProducer;

    /**
     * Topic, tag and group id for the message sent after every successful alignment, carrying the
     * real warehouse id and the processed material codes.
     */
    @Value("${STOCK_WAREHOUSE_SOURCE_TOPIC}")
    private String wsTopic;

    @Value("${STOCK_WAREHOUSE_SOURCE_TAG}")
    private String wsMqTag;

    @Value("${STOCK_WAREHOUSE_SOURCE_GID}")
    private String wsGid;

    /**
     * Holds the per-warehouse, per-material keys that stop two alignments of the same material
     * from running at once.
     */
    @Autowired
    CacheClient cacheClient;

    /**
     * Builds the four lookup maps that autoDownStock and getSmcStockDownAbilityReqBO read. The
     * logical and channel lookups use reqBO.getLogicalWhId() and reqBO.getChannelWhId(), so the
     * caller must set them first, as autoDownStock does from the sync rule.
     */
    @Override
    public SmcQryAllStockNumMapRspBO getAllStockNumMap(SmcDeliverGoodsReqBO reqBO) {
        log.info("查询三层库存入参:{}", reqBO.toString());
        checkParam(reqBO);
        SmcQryAllStockNumMapRspBO rspBO = new SmcQryAllStockNumMapRspBO();
        // Any failure in the four lookups, including the SmcBusinessException they throw
        // themselves, is replaced by one generic 9999 error.
        try {
            rspBO.setStockInfoPOMap(getStockInfo(reqBO));
            rspBO.setStockLogicalInfoPOMap(getLogicalStockInfo(reqBO));
            rspBO.setStockRealLogicalRelationPOMap(getRealLogicalStockInfo(reqBO));
            rspBO.setStockChannelInfoPOMap(getChannelStockInfo(reqBO));
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("操作成功");
            return rspBO;
        } catch (Exception e) {
            log.error("查询三层库存失败:", e);
            throw new SmcBusinessException("9999", "查询三层库存失败!");
        }
    }

    /**
     * Releases exclusively held logical and channel stock back toward the real warehouse when the
     * real warehouse shows a negative channel-pending number. It acts only when the warehouse has
     * one simple sync setup, and it reports success in every case.
     */
    @Override
    public SmcRspBaseBO autoDownStock(SmcDeliverGoodsReqBO reqBO) {
        log.info("自动撤销分货接口入参:{}", reqBO.toString());
        checkParam(reqBO);
        SmcRspBaseBO rspBO = new SmcRspBaseBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("操作成功");
        Set<String> relationTypes = new HashSet<>();
        Set<Long> logicalWhIds = new HashSet<>();
        try {
            // Each rule links the real warehouse to a logical warehouse (and possibly a channel
            // warehouse) with a relationship type; the sets filled below collect the distinct
            // values.
            List<StockhouseRealLogicalSyncRulePO> rulePOS = syncRuleMapper.
                    selecRealLogicalChannelList(reqBO.getStorehouseId());
            if (CollectionUtils.isEmpty(rulePOS)) {
                return rspBO;
            }
            rulePOS.forEach(stockhouseRealLogicalSyncRulePO -> {
                relationTypes.add(stockhouseRealLogicalSyncRulePO.getRelationshipType());
                logicalWhIds.add(stockhouseRealLogicalSyncRulePO.getLogicalWhId());
            });
            // More than one relationship type or more than one logical warehouse makes the target
            // ambiguous, so nothing is released and success is still returned.
            if (relationTypes.size() > 1 || logicalWhIds.size() > 1) {
                return rspBO;
            }
            // With type "0" the rule also names a channel warehouse, so several rules would mean
            // several channel warehouses; only a single rule is handled.
            if (relationTypes.contains("0") && rulePOS.size() > 1) {
                return rspBO;
            }
            // These ids decide which logical and channel rows getAllStockNumMap loads and which
            // keys getSmcStockDownAbilityReqBO looks up.
            reqBO.setLogicalWhId(rulePOS.get(0).getLogicalWhId());
            reqBO.setChannelWhId(rulePOS.get(0).getChannelWhId());

            SmcQryAllStockNumMapRspBO qryAllStockNumMapRspBO = getAllStockNumMap(reqBO);
            if (!"0000".equals(qryAllStockNumMapRspBO.getRespCode())) {
                throw new SmcBusinessException(qryAllStockNumMapRspBO.getRespCode(), qryAllStockNumMapRspBO.getRespDesc());
            }

            SmcStockDownAbilityReqBO logicalReqBO = new SmcStockDownAbilityReqBO();
            SmcStockDownAbilityReqBO channelReqBO = new SmcStockDownAbilityReqBO();
            // Fills both request objects in place; their stock object lists stay unset when the
            // real or logical map is empty.
            getSmcStockDownAbilityReqBO(qryAllStockNumMapRspBO, reqBO, logicalReqBO, channelReqBO, relationTypes);
            // The channel release runs before the logical one. A logical release amount can be the
            // logical pending number plus the channel amount, so the channel units are released
            // first.
            if (relationTypes.contains("0") && !CollectionUtils.isEmpty(qryAllStockNumMapRspBO.getStockChannelInfoPOMap()) &&
                    !CollectionUtils.isEmpty(channelReqBO.getStockObjectList().get(0).getMatList())) {
                smcStockDownBusiService.modifySmcStockDown(channelReqBO);
            }
            // The logical release is sent whenever it has materials, for either relationship type.
            if (!CollectionUtils.isEmpty(qryAllStockNumMapRspBO.getStockLogicalInfoPOMap()) &&
                    !CollectionUtils.isEmpty(logicalReqBO.getStockObjectList().get(0).getMatList())) {
                smcStockDownBusiService.modifySmcStockDown(logicalReqBO);
            }


        } catch (Exception e) {
            // Errors are only logged; the caller still receives the success response built below.
            log.error("自动撤销分货接口失败:", e);
        }

        rspBO.setRespCode("0000");
        rspBO.setRespDesc("操作成功");
        return rspBO;
    }

    /**
     * Applies a per-material quantity difference to the real warehouse's stock rows and announces
     * the change over MQ. Materials that another call is already aligning for the same warehouse
     * are dropped from the request before any work starts.
     */
    @Override
    public SmcRspBaseBO laqiStockAndDeliverGoods(SmcDeliverGoodsReqBO reqBO) {
        log.info("拉齐库存并分货接口入参:{}", reqBO.toString());
        checkParam(reqBO);
        SmcRspBaseBO rspBO = new SmcRspBaseBO();

        Map<String, Long> diffNumMap = reqBO.getMatCodeDiffNumMap();
        // 记录本次成功设置的缓存Key，处理完成后删除
        List<String> setKeyList = new ArrayList<>();
        // An explicit iterator is used because entries are removed from the request's own map
        // while looping, so later steps see only the materials this call locked.
        for (Iterator<Map.Entry<String, Long>> it = diffNumMap.entrySet().iterator(); it.hasNext(); ) {
            String matCode = it.next().getKey();
            // setnx returning 0 means the key already exists, which signals that another alignment
            // of this warehouse and material is in progress.
            if (0 == cacheClient.setnx("LAQI_MAT_" +
                    reqBO.getStorehouseId() + matCode, matCode)) {
                // 如果设置失败，说明货品编码正在使用，这里剔除，不做处理
                it.remove();
                continue;
            }
            // The key is written again with an expiry of 60. setnx sets none, so without this a
            // lock that is never deleted (an exception or the early return below) would stay
            // forever.
            cacheClient.set("LAQI_MAT_" +
                    reqBO.getStorehouseId() + matCode, matCode, 60);
            setKeyList.add("LAQI_MAT_" +
                    reqBO.getStorehouseId() + matCode);

        }

        log.debug("拉齐库存并分货接口处理后入参:{}", reqBO.toString());

        // Only stockNumBOS and matCodes are filled on the path taken here; the other collections
        // are passed because dealParam also builds a share request on its other branch.
        List<SmcStockNumBO> stockNumBOS = new ArrayList<>();
        ScLogicalStockhouseShareReqBO logicalStockhouseShareReqBO = new ScLogicalStockhouseShareReqBO();
        Set<String> lossMatCodes = new HashSet<>();
        Set<String> matCodes = new HashSet<>();
        StockhouseInfoPO stockhouseInfoPO = new StockhouseInfoPO();
        stockhouseInfoPO.setStorehouseId(reqBO.getStorehouseId());
        stockhouseInfoPO.setStatus("1");
        // Only an active warehouse (status "1") is accepted; an unknown or disabled one fails
        // before anything is updated.
        StockhouseInfoPO po = stockhouseInfoMapper.getModelBy(stockhouseInfoPO);
        if (ObjectUtils.isEmpty(po)) {
            throw new SmcBusinessException("9999", "该实体仓不存在或已停用，请检查仓库数据及状态!");
        }
        // The update runs only when the request marks it as trade stock or the warehouse is
        // flagged to pull stock; otherwise success is returned with no change.
        if (!"1".equals(reqBO.getTradeStockFlag()) && !"1".equals(po.getIsPullScmstock())) {
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("操作成功");
            return rspBO;
        }
        try {
            // Passing true builds one stock-number record per material that has both a difference
            // and a stock row, and fills matCodes with every remaining material code.
            dealParam(reqBO, matCodes, stockNumBOS, null,
                    lossMatCodes, logicalStockhouseShareReqBO, po, true);
            // Lock keys are deleted only after this update succeeds; if the update fails, the keys
            // remain until their expiry.
            stockInfoMapper.updateStockNumList(stockNumBOS);

            // 全部更新完成，删除Key，完成资源的释放
            for (String setKey : setKeyList) {
                cacheClient.delete(setKey);
            }

            rspBO.setRespCode("0000");
            rspBO.setRespDesc("操作成功");
            //实体仓信息变更，发送新的消息
            Map<String, Object> messageInfo1 = new HashMap<>();
            // This message goes out after every successful update; a failed send is logged and
            // does not affect the response.
            messageInfo1.put("realWhId",reqBO.getStorehouseId());
            messageInfo1.put("matCodes",matCodes);
            try {
                TkMqConfig tkMqConfig = TkConsumerUtil.getTkMqConfig();
                SendResult result = MQTransactionHelper.send(tkMqConfig, wsTopic, wsGid, wsMqTag, JSONObject.toJSONString(messageInfo1));
                log.info("入库寻源消息发送结果为：" + JSON.toJSONString(result));
            } catch (Exception e) {
                log.error("入库寻源消息发送异常", e);
            }

            // The pending-delivery message is sent unless the request sets notDeliverFlag to "1".
            // It also needs the warehouse's autoSyncFlag to be "1", "2" or "3", or the request to
            // carry a delivery list.
            if (!"1".equals(reqBO.getNotDeliverFlag()) && ("2".equals(po.getAutoSyncFlag()) ||
                    "1".equals(po.getAutoSyncFlag()) ||
                    "3".equals(po.getAutoSyncFlag()) ||
                    !CollectionUtils.isEmpty(reqBO.getDeliverGoodInfoBOlist()))) {
                //实体仓信息变更，发送新的消息
                Map<String, Object> messageInfo = new HashMap<>();
                messageInfo.put("realWhId",reqBO.getStorehouseId());
                messageInfo.put("matCodes",matCodes);
                messageInfo.put("deliverGoodInfoBOlist",reqBO.getDeliverGoodInfoBOlist());
                messageInfo.put("scmRequireNo",reqBO.getScmRequireNo());
                messageInfo.put("operateNum",reqBO.getOperateNum());
                messageInfo.put("storehouseName",reqBO.getStorehouseName());
                messageInfo.put("storehouseId",reqBO.getStorehouseId());
                try {
                    TkMqConfig tkMqConfig = TkConsumerUtil.getTkMqConfig();
                    SendResult result = MQTransactionHelper.send(tkMqConfig, mqTopic, gid, mqTag, JSONObject.toJSONString(messageInfo));
                    log.info("实体仓待分货变更消息发送结果为：" + JSON.toJSONString(result));
                } catch (Exception e) {
                    log.error("实体仓待分货变更消息发送异常", e);
                }

            }
            return rspBO;

        } catch (SmcBusinessException e) {
            // Only SmcBusinessException is caught and replaced with a generic 9999 error; other
            // runtime exceptions propagate unchanged.
            log.error("拉齐库存并分货接口失败:", e);
            throw new SmcBusinessException("9999", "拉齐库存并分货接口失败!");
        }
    }

    /**
     * Creates stock records in batch, then aligns every active, stock-pulling warehouse that
     * matches the province and storehouse id against the created material codes.
     */
    @Override
    public SmcRspBaseBO creatStockAndLaqi(SmcBatchCreateStockBo smcBatchCreateStockBo) {
        log.error("创建库存记录并拉齐库存入参:{}", smcBatchCreateStockBo.toString());
        SmcRspBaseBO smcRspBaseBO = new SmcRspBaseBO();
        try {
            try {
                // If batch creation throws, no warehouse is compared and the outer catch turns the
                // response into 9999.
                smcStockService.batchCreateStock(smcBatchCreateStockBo);

                StockhouseInfoPO stockhouseInfoPO = new StockhouseInfoPO();
                stockhouseInfoPO.setProvId(smcBatchCreateStockBo.getProvinceId());
                stockhouseInfoPO.setIsPullScmstock("1");
                stockhouseInfoPO.setStatus("1");
                stockhouseInfoPO.setStorehouseId(smcBatchCreateStockBo.getStorehouseId());
                // The filter sets a province, a pull flag of "1", an active status and the
                // storehouse id, so the list holds only warehouses matching all of them that the
                // mapper returns.
                List<StockhouseInfoPO> stockhouseInfoPOS = stockhouseInfoMapper.getList(stockhouseInfoPO);
                if (!CollectionUtils.isEmpty(stockhouseInfoPOS)) {
                    stockhouseInfoPOS.forEach(stockhouseInfoPO1 -> {
                        try {
                            QryStockComparisonReqBO reqBO = new QryStockComparisonReqBO();
                            reqBO.setStorehouseId(stockhouseInfoPO1.getStorehouseId());
                            reqBO.setMaterialCodeList(smcBatchCreateStockBo.getMaterialCodeList());
                            // The comparison yields one difference per material; an empty result
                            // means the warehouse already matches and nothing is aligned.
                            QryStockComparisonRspBO back = smcQryStockComparisonBusiService.qryInventoryComparison(reqBO);
                            if (!CollectionUtils.isEmpty(back.getDiffs())) {
                                SmcDeliverGoodsReqBO req = new SmcDeliverGoodsReqBO();
                                Map<String, Long> diffMap = new HashMap<>();
                                // numDiff arrives as text and is parsed to a long; a non-numeric
                                // value throws and skips this warehouse only. If the same material
                                // code appears twice, the later value wins.
                                back.getDiffs().forEach(item -> diffMap.put(item.getMaterialCode(), Long.parseLong(item.getNumDiff())));
                                req.setMatCodeDiffNumMap(diffMap);
                                req.setStorehouseId(reqBO.getStorehouseId());
                                // The call goes through the injected proxy rather than this, so
                                // any proxy-applied behaviour on laqiStockAndDeliverGoods also
                                // applies here.
                                smcDeliverGoodsBusiService.laqiStockAndDeliverGoods(req);
                            }
                        } catch (Exception e1) {
                            // A failure for one warehouse is logged and the loop moves on, so the
                            // others are still aligned.
                            log.error("仓库【" + stockhouseInfoPO1.getStorehouseId() + "】查询差异或拉齐出错:", e1);
                        }
                    });
                }
                smcRspBaseBO.setRespCode("0000");
                smcRspBaseBO.setRespDesc("操作成功");
                return smcRspBaseBO;
            } catch (Exception e) {
                // This reports an overall failure only for errors outside the per-warehouse loop,
                // such as batch creation or the warehouse query.
                smcRspBaseBO.setRespCode("9999");
                smcRspBaseBO.setRespDesc("创建库存记录并拉齐库存出错!");
                log.error("创建库存记录并拉齐库存出错:", e);
                return smcRspBaseBO;
            }

        } finally {
            // A return in finally overrides the earlier returns and discards any exception still
            // propagating, so this method never throws once the outer try is entered.
            return smcRspBaseBO;
        }
    }

    /**
     * 查询实体仓库存并组成key-value形式
     *
     * @param reqBO
     * @return
     */
    private Map<String, StockInfoPO> getStockInfo(SmcDeliverGoodsReqBO reqBO) {
        // Real-warehouse rows are keyed by storehouse id followed by material code, the same key
        // getSmcStockDownAbilityReqBO iterates over.
        try {
            Map<String, StockInfoPO> stockInfoPOMap = new HashMap<>();
            StockInfoPO stockInfoPO = new StockInfoPO();
            stockInfoPO.setStorehouseId(reqBO.getStorehouseId());
            // With no material codes the filter stays unset, so every material row of the
            // warehouse is loaded.
            if (!CollectionUtils.isEmpty(reqBO.getMatCodes())) {
                stockInfoPO.setMaterialCodes(new ArrayList<>(reqBO.getMatCodes()));
            }
            List<StockInfoPO> stockInfoPOS = stockInfoMapper.getList(stockInfoPO);
            stockInfoPOS.forEach(stockInfoPO1 -> stockInfoPOMap.put
                    (reqBO.getStorehouseId() + stockInfoPO1.getMaterialCode(), stockInfoPO1));
            return stockInfoPOMap;
        } catch (Exception e) {
            log.error("查询实体仓库存出错:", e);
            throw new SmcBusinessException("9999", "查询实体仓库存出错!");
        }

    }

    /**
     * 查询逻辑仓库存并组成key-value形式
     *
     * @param reqBO
     * @return
     */
    private Map<String, SmcStockLogicalInfoPO> getLogicalStockInfo(SmcDeliverGoodsReqBO reqBO) {
        try {
            Map<String, SmcStockLogicalInfoPO> stockLogicalInfoPOMap = new HashMap<>();
            Set<Long> logicalWhIds = new HashSet<>();
            // A single logical warehouse is queried, wrapped in a set because the DAO takes a
            // collection of ids.
            logicalWhIds.add(reqBO.getLogicalWhId());
            List<SmcStockLogicalInfoPO> stockLogicalInfoPOS =
                    stockLogicalInfoDAO.selectByLogicalInfoAndMaterial(logicalWhIds, reqBO.getMatCodes());
            // The key is logical warehouse id followed by material code;
            // getSmcStockDownAbilityReqBO rebuilds it from the same ids to find the logical row
            // for each real row.
            stockLogicalInfoPOS.forEach(stockLogicalInfoPO -> stockLogicalInfoPOMap.put(reqBO.getLogicalWhId()
                    + stockLogicalInfoPO.getMatCode(), stockLogicalInfoPO));
            return stockLogicalInfoPOMap;
        } catch (Exception e) {
            log.error("查询实体仓库存出错:", e);
            throw new SmcBusinessException("9999", "查询实体仓库存出错!");
        }

    }

    /**
     * 查询实体仓与逻辑仓分布关系并组成key-value形式
     *
     * @param reqBO
     * @return
     */
    private Map<String, StockRealLogicalRelationPO> getRealLogicalStockInfo(SmcDeliverGoodsReqBO reqBO) {
        try {
            Map<String, StockRealLogicalRelationPO> stockRealLogicalRelationPOMap = new HashMap<>();
            StockRealLogicalRelationPO stockRealLogicalRelationPO = new StockRealLogicalRelationPO();
            // The relation rows are filtered by the real warehouse, the logical warehouse and,
            // when given, the material codes.
            stockRealLogicalRelationPO.setRealWhId(reqBO.getStorehouseId());
            stockRealLogicalRelationPO.setLogicalWhId(reqBO.getLogicalWhId());
            if (!CollectionUtils.isEmpty(reqBO.getMatCodes())) {
                stockRealLogicalRelationPO.setMaterialCodes(new ArrayList<>(reqBO.getMatCodes()));
            }
            List<StockRealLogicalRelationPO> realLogicalRelationPOS =
                    relationMapper.qryStockRelationInfo(stockRealLogicalRelationPO);
            // 两个仓ID先做数值相加，再拼接物料编码作为key
            realLogicalRelationPOS.forEach(realLogicalRelationPO ->
                    stockRealLogicalRelationPOMap.put(reqBO.getStorehouseId() + reqBO.getLogicalWhId()
                            + realLogicalRelationPO.getMatCode(), realLogicalRelationPO));
            return stockRealLogicalRelationPOMap;
        } catch (Exception e) {
            log.error("查询逻辑库存分布库存出错:", e);
            throw new SmcBusinessException("9999", "查询逻辑库存分布库存出错!");
        }

    }

    /**
     * 查询触点仓库存
     *
     * @param reqBO
     * @return
     */
    private Map<String, SmcStockChannelInfoPO> getChannelStockInfo(SmcDeliverGoodsReqBO reqBO) {
        try {
            Map<String, SmcStockChannelInfoPO> stockChannelInfoPOMap = new HashMap<>();
            Map<String, Long> stockChannelNumMap = new HashMap<>();
            // The channel warehouse row supplies the warehouse type copied onto every stock row
            // below; the type "03" later switches the release calculation to configurable
            // inventory.
            SmcStockhouseChannelInfoPO channelInfoPO = channelInfoDAO.selectByPrimaryKey(reqBO.getChannelWhId());
            List<SmcStockChannelInfoPO> stockChannelInfoPOS = stockChannelInfoDAO.
                    selectByWhIdAndMatCodes(reqBO.getChannelWhId(), null, reqBO.getMatCodes());
            ScQryChannelShareStockReqBO reqBO1 = new ScQryChannelShareStockReqBO();
            reqBO1.setChannelWhId(reqBO.getChannelWhId());
            if (!CollectionUtils.isEmpty(reqBO.getMatCodes())) {
                reqBO1.setMatCodes(new ArrayList<>(reqBO.getMatCodes()));
            }
            // The share-stock service supplies the available number per channel warehouse and
            // material, which replaces the value on each loaded row.
            ScQryChannelShareStockRsqBO rsqBO = qryChannelShareStockBusiService.scQryChannelShareStock(reqBO1);
            if (!CollectionUtils.isEmpty(rsqBO.getScQryChannelShareStockBOS())) {
                rsqBO.getScQryChannelShareStockBOS().forEach(scQryChannelShareStockBO -> {
                    // Share results are keyed by channel warehouse id plus material code, so they
                    // can be matched to stock rows built with the same key.
                    stockChannelNumMap.put(scQryChannelShareStockBO.getChannelWhId() +
                            scQryChannelShareStockBO.getMatCode(), scQryChannelShareStockBO.getPrAvalibleNum());
                });
            }

            stockChannelInfoPOS.forEach(stockChannelInfoPO -> {
                // A material missing from the share result gets an available number of 0 instead
                // of null.
                stockChannelInfoPO.setPrAvalibleNum(ObjectUtils.
                        isEmpty(stockChannelNumMap.get(reqBO.getChannelWhId() + stockChannelInfoPO.getMatCode())) ? 0L :
                        stockChannelNumMap.get(reqBO.getChannelWhId() + stockChannelInfoPO.getMatCode()).longValue());
                stockChannelInfoPO.setChannelWhType(channelInfoPO.getChannelWhType());
                // Configurable inventory defaults to 0, so the type "03" comparison in
                // getSmcStockDownAbilityReqBO never sees null.
                stockChannelInfoPO.setConfigurableInventory(ObjectUtils.
                        isEmpty(stockChannelInfoPO.getConfigurableInventory()) ? 0L :
                        stockChannelInfoPO.getConfigurableInventory().longValue());
                stockChannelInfoPOMap.put(reqBO.getChannelWhId() + stockChannelInfoPO.getMatCode(), stockChannelInfoPO);
            });
            return stockChannelInfoPOMap;
        } catch (Exception e) {
            log.error("查询触点仓库存出错:", e);
            throw new SmcBusinessException("9999", "查询触点仓库存出错!");
        }

    }

    /**
     * 封装独占到釋放能力接口入参
     *
     * @param qryAllStockNumMapRspBO
     * @param reqBO
     * @param logicalReqBO
     * @param channelReqBO
     */
    private void getSmcStockDownAbilityReqBO(SmcQryAllStockNumMapRspBO qryAllStockNumMapRspBO,
                                             SmcDeliverGoodsReqBO reqBO, SmcStockDownAbilityReqBO logicalReqBO,
                                             SmcStockDownAbilityReqBO channelReqBO, Set<String> relationTypes) {
        Map<String, StockInfoPO> stockInfoPOMap = qryAllStockNumMapRspBO.getStockInfoPOMap();
        Map<String, SmcStockLogicalInfoPO> logicalInfoPOMap = qryAllStockNumMapRspBO.getStockLogicalInfoPOMap();
        Map<String, SmcStockChannelInfoPO> channelInfoPOMap = qryAllStockNumMapRspBO.getStockChannelInfoPOMap();
        // Both requests are left unfilled unless real and logical stock were both found.
        if (!CollectionUtils.isEmpty(stockInfoPOMap) && !CollectionUtils.isEmpty(logicalInfoPOMap)) {
            // The logical request names the logical warehouse as stock and the real warehouse as
            // object, with down type "01".
            logicalReqBO.setDownType("01");
            logicalReqBO.setStockId(reqBO.getLogicalWhId());
            List<DownStockObjectReqBO> logicalList = new ArrayList<>();
            DownStockObjectReqBO logicalBO = new DownStockObjectReqBO();
            logicalBO.setStockObjectId(reqBO.getStorehouseId());
            List<SmcMatCodeAbilityReqBO> logicalMatList = new ArrayList<>();

            // The channel request names the channel warehouse as stock and the logical warehouse
            // as object, with down type "00".
            channelReqBO.setDownType("00");
            channelReqBO.setStockId(reqBO.getChannelWhId());
            List<DownStockObjectReqBO> channelList = new ArrayList<>();
            DownStockObjectReqBO channelBO = new DownStockObjectReqBO();
            channelBO.setStockObjectId(reqBO.getLogicalWhId());
            List<SmcMatCodeAbilityReqBO> channelMatList = new ArrayList<>();
            // Only materials with a negative channel-pending number take part; the shortfall S is
            // the negated value, e.g. -10 gives S = 10.
            stockInfoPOMap.forEach((s, stockInfoPO) -> {
                if (stockInfoPO.getChanPendingNum() < 0) {
                    SmcStockLogicalInfoPO logicalInfoPO = logicalInfoPOMap.get(reqBO.getLogicalWhId()
                            + stockInfoPO.getMaterialCode());
                    if (!ObjectUtils.isEmpty(logicalInfoPO)) {
                        // For relationship type "1" the logical warehouse's available number is
                        // used as its pending number. This changes the row held in the response
                        // map.
                        if (relationTypes.contains("1")) {
                            logicalInfoPO.setPendingNum(logicalInfoPO.getPrAvalibleNum());
                        }
                        SmcMatCodeAbilityReqBO logicalMatBO = new SmcMatCodeAbilityReqBO();
                        logicalMatBO.setMaterialCode(stockInfoPO.getMaterialCode());
                        // When the logical pending number P covers the shortfall, only the logical
                        // warehouse releases; e.g. P = 12 and S = 10 release 10 from logical and
                        // nothing from channel.
                        if (logicalInfoPO.getPendingNum() >= -stockInfoPO.getChanPendingNum()) {
                            logicalMatBO.setDownNum(-stockInfoPO.getChanPendingNum());
                        } else {
                            // Otherwise the channel warehouse must supply the remaining S - P. If
                            // no channel row exists, the logical amount is never set.
                            SmcStockChannelInfoPO channelInfoPO = channelInfoPOMap.get(reqBO.getChannelWhId()
                                    + stockInfoPO.getMaterialCode());
                            if (!ObjectUtils.isEmpty(channelInfoPO)) {
                                SmcMatCodeAbilityReqBO channelMatBO = new SmcMatCodeAbilityReqBO();
                                channelMatBO.setMaterialCode(stockInfoPO.getMaterialCode());
                                // A temporary lock above the available number reduces the usable
                                // channel amount E by the excess, floored at 0. E.g. lock 5,
                                // available 2 and E 6 give an excess of 3 and E = 3.
                                if (channelInfoPO.getTempLockNum() - channelInfoPO.getPrAvalibleNum() > 0) {
                                    Long ecAvalibleNum = channelInfoPO.getEcAvalibleNum() -
                                            (channelInfoPO.getTempLockNum() - channelInfoPO.getPrAvalibleNum());
                                    channelInfoPO.setEcAvalibleNum(ecAvalibleNum > 0 ? ecAvalibleNum : 0L);
                                }
                                // If E covers S - P, logical releases S and channel releases S -
                                // P. Otherwise channel releases all of E and logical releases P +
                                // E; e.g. S = 10, P = 4 and E = 3 give channel 3 and logical 7.
                                if (channelInfoPO.getEcAvalibleNum() >= -stockInfoPO.getChanPendingNum() -
                                        logicalInfoPO.getPendingNum()) {
                                    logicalMatBO.setDownNum(-stockInfoPO.getChanPendingNum());
                                    channelMatBO.setDownNum(-stockInfoPO.getChanPendingNum() -
                                            logicalInfoPO.getPendingNum());
                                } else {
                                    channelMatBO.setDownNum(channelInfoPO.getEcAvalibleNum());
                                    logicalMatBO.setDownNum(logicalInfoPO.getPendingNum() +
                                            channelInfoPO.getEcAvalibleNum());
                                }
                                // Type "03" warehouses redo the split using configurable inventory
                                // C in place of E, overriding the amounts set above. E.g. C = 8 >
                                // 6 gives logical 10 and channel 6, while C = 6 gives channel 6
                                // and logical 10.
                                if ("03".equals(channelInfoPO.getChannelWhType())) {
                                    if (channelInfoPO.getConfigurableInventory() > -stockInfoPO.getChanPendingNum() -
                                            logicalInfoPO.getPendingNum()) {
                                        logicalMatBO.setDownNum(-stockInfoPO.getChanPendingNum());
                                        channelMatBO.setDownNum(-stockInfoPO.getChanPendingNum() -
                                                logicalInfoPO.getPendingNum());
                                    } else {
                                        channelMatBO.setDownNum(channelInfoPO.getConfigurableInventory());
                                        logicalMatBO.setDownNum(logicalInfoPO.getPendingNum() +
                                                channelInfoPO.getConfigurableInventory());
                                    }
                                }
                                // Zero amounts are left out so the release service receives only
                                // materials that actually move.
                                if (channelMatBO.getDownNum() != 0) {
                                    channelMatList.add(channelMatBO);
                                }
                            }
                        }
                        // A logical release of zero, e.g. when P and E are both 0, is skipped.
                        if (logicalMatBO.getDownNum() != 0) {
                            logicalMatList.add(logicalMatBO);
                        }
                    }
                }
            });
            // Each request holds exactly one stock object, which is why autoDownStock reads its
            // materials with get(0).
            logicalBO.setMatList(logicalMatList);
            logicalList.add(logicalBO);
            logicalReqBO.setStockObjectList(logicalList);
            channelBO.setMatList(channelMatList);
            channelList.add(channelBO);
            channelReqBO.setStockObjectList(channelList);
        }

    }

    /**
     * 封装分货与中台入参
     *
     * @param reqBO
     * @param matCodes
     * @param stockNumBOS
     * @param stockInfoPOS
     * @param lossMatCodes
     * @param logicalStockhouseShareReqBO
     */
    private void dealParam(SmcDeliverGoodsReqBO reqBO, Set<String> matCodes, List<SmcStockNumBO> stockNumBOS,
                           List<StockInfoPO> stockInfoPOS, Set<String> lossMatCodes, ScLogicalStockhouseShareReqBO
                                   logicalStockhouseShareReqBO, StockhouseInfoPO po, boolean flag) {
        // laqiStockAndDeliverGoods, the only caller shown, passes true, so the share-request
        // branch below is not reached from this class.
        if (flag) {
            // matCodes ends up holding every key of the difference map, including codes that have
            // no stock row in the warehouse.
            Map<String, Long> matCodeDiffNumMap = reqBO.getMatCodeDiffNumMap();
            matCodeDiffNumMap.forEach((matCode, num) -> matCodes.add(matCode));
            List<StockInfoPO> stockInfoPOList =
                    stockInfoMapper.selectByMatCodeAndWhId(matCodes, reqBO.getStorehouseId());
            // Each material row returned for the warehouse yields at most one record; rows whose
            // code has no difference value are skipped.
            stockInfoPOList.forEach(stockInfoPO -> {
                if (!ObjectUtils.isEmpty(matCodeDiffNumMap.get(stockInfoPO.getMaterialCode()))) {
                    SmcStockNumBO stockNumBO = new SmcStockNumBO();
                    stockNumBO.setStorehouseId(reqBO.getStorehouseId());
                    stockNumBO.setMaterialCode(stockInfoPO.getMaterialCode());
                    // Unsold and total numbers both receive the raw difference, whatever its sign.
                    stockNumBO.setUnsaleNum(matCodeDiffNumMap.get(stockInfoPO.getMaterialCode()));
                    stockNumBO.setTotalNum(matCodeDiffNumMap.get(stockInfoPO.getMaterialCode()));
                    // A negative difference goes straight to channel-pending, and the oversold
                    // number is left untouched.
                    if (matCodeDiffNumMap.get(stockInfoPO.getMaterialCode()) < 0) {
                        stockNumBO.setChanPendingNum(matCodeDiffNumMap.get(stockInfoPO.getMaterialCode()));
                    } else {
                        // A missing oversold number counts as 0, so a positive difference then
                        // goes wholly to channel-pending.
                        if (stockInfoPO.getOverSellNum() == null) {
                            stockInfoPO.setOverSellNum(0L);
                        }

                        // A positive difference first reduces the oversold number O. E.g. a
                        // difference of 5 with O = 8 sets oversold to -5, and a difference of 10
                        // with O = 3 sets oversold to -3 and channel-pending to 7. When the
                        // difference equals O, channel-pending is set to 0.
                        if (matCodeDiffNumMap.get(stockInfoPO.getMaterialCode()) < stockInfoPO.getOverSellNum()) {
                            stockNumBO.setOverSellNum(-matCodeDiffNumMap.get(stockInfoPO.getMaterialCode()));
                        } else {
                            stockNumBO.setOverSellNum(-stockInfoPO.getOverSellNum());
                            stockNumBO.setChanPendingNum(matCodeDiffNumMap.get(stockInfoPO.getMaterialCode()) -
                                    stockInfoPO.getOverSellNum());
                        }
                    }
                    stockNumBOS.add(stockNumBO);
                }
            });

        } else {
            // This branch fills a logical-share request of business type "05" and operation type
            // "00" for the real warehouse, with the warehouse's company as organisation.
            logicalStockhouseShareReqBO.setBusiType("05");
            logicalStockhouseShareReqBO.setOperType("00");
            logicalStockhouseShareReqBO.setStorehouseId(reqBO.getStorehouseId());
            logicalStockhouseShareReqBO.setmUserId(reqBO.getmUserId());
            logicalStockhouseShareReqBO.setmName(reqBO.getmName());
            logicalStockhouseShareReqBO.setOrgId(po.getCompanyId());
            List<GoodInfoBO> goodInfoBOlist = new ArrayList<>();
            // Given stock rows, a nonzero channel-pending number decides the outcome. A negative
            // value marks the material as a loss, and a positive one becomes a goods line with
            // that number.
            if (!CollectionUtils.isEmpty(stockInfoPOS)) {
                stockInfoPOS.forEach(stockInfoPO -> {
                    if (stockInfoPO.getChanPendingNum() != 0) {
                        if (stockInfoPO.getChanPendingNum() < 0) {
                            lossMatCodes.add(stockInfoPO.getMaterialCode());
                        } else {
                            GoodInfoBO goodInfoBO = new GoodInfoBO();
                            goodInfoBO.setMaterialId(stockInfoPO.getMaterialCode());
                            goodInfoBO.setNum(stockInfoPO.getChanPendingNum());
                            goodInfoBOlist.add(goodInfoBO);
                        }
                    }
                });
            } else {
                // Without stock rows, the difference map is split the same way, but a zero
                // difference becomes a goods line with number 0.
                reqBO.getMatCodeDiffNumMap().forEach((matCode, diffNum) -> {
                    if (diffNum < 0) {
                        lossMatCodes.add(matCode);
                    } else {
                        GoodInfoBO goodInfoBO = new GoodInfoBO();
                        goodInfoBO.setMaterialId(matCode);
                        goodInfoBO.setNum(diffNum);
                        goodInfoBOlist.add(goodInfoBO);
                    }
                });
            }
            // The request's material codes are replaced by the loss codes, so any later lookup
            // using reqBO.getMatCodes() covers only those materials.
            reqBO.setMatCodes(lossMatCodes);
            logicalStockhouseShareReqBO.setGoodInfoBOlist(goodInfoBOlist);
        }

    }

    /**
     * 校验入参
     *
     * @param reqBO
     */
    private void checkParam(SmcDeliverGoodsReqBO reqBO) {
        // Every public entry point except creatStockAndLaqi runs this check first, and the
        // storehouse id it checks is used to build every cache key and map key.
        NullUtil.nullAssert(reqBO, "入参不能为空!");
        NullUtil.nullAssert(reqBO.getStorehouseId(), "实体仓ID不能为空!");
    }
}
