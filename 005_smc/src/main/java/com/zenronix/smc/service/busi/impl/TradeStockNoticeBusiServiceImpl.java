/*
 * Handles pushes of available stock for one material at one factory and storage location, and a
 * batch audit of whitelisted materials. tradeStockNotice validates and normalises the request,
 * optionally stores the raw message, and resolves the local storehouse. It builds channel split
 * ratios from matching demand forms, then compares the pushed quantity with the local unsold
 * count. A non-zero difference is recorded and handed to the align-and-distribute service;
 * otherwise a storehouse stock-change message may be published. tradeStockAudit opens a task row,
 * pulls upstream availability per whitelisted material on a thread pool, writes one difference row
 * per returned location, then marks the task finished.
 */
package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.openservices.ons.api.SendResult;
import com.cmdc.smc.sc.api.bo.GoodInfoBO;
import com.cmdc.smc.sc.api.bo.LogicalAndChannelStockInfoBO;
import com.zenronix.externalinter.bo.QueryAvailableInventoryResp;
import com.zenronix.externalinter.bo.TraderStockNoticeReqBO;
import com.zenronix.externalinter.bo.TraderStockNoticeRspBO;
import com.zenronix.externalinter.busi.service.TraderStockNoticeService;
import com.zenronix.newpurchase.api.bo.DemandApprovalForAllFormDetailRspBO;
import com.zenronix.newpurchase.api.bo.DemandApprovalForAllFormReqBO;
import com.zenronix.newpurchase.api.bo.DemandApprovalForAllFormRspBO;
import com.zenronix.newpurchase.api.service.DemandApprovalFormAbilityService;
import com.zenronix.newretail.ability.service.DWhiteMaterialTraderAbilityService;
import com.zenronix.newretail.bo.DWhiteMaterialTraderAbilityReqBO;
import com.zenronix.newretail.bo.DWhiteMaterialTraderRspBO;
import com.zenronix.newretail.bo.RspPageBO;
import com.zenronix.newretail.toolkit.bo.RspPageBaseBO;
import com.zenronix.newretail.toolkit.util.mq.TkConsumerUtil;
import com.zenronix.newretail.toolkit.util.mq.TkMqConfig;
import com.zenronix.newretail.toolkit.util.mq.TkProducerUtil;
import com.zenronix.newretail.toolkit.util.snow.TkSnowFlakeUtils;
import com.zenronix.smc.ability.bo.SmcDeliverGoodsReqBO;
import com.zenronix.smc.ability.bo.TradeStockAuditReqBO;
import com.zenronix.smc.ability.bo.TradeStockNoticeReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.dao.ScmStockDiffeInfoDAO;
import com.zenronix.smc.dao.ScmStockDiffeTaskDAO;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.dao.TradeStockChangeMessageDAO;
import com.zenronix.smc.po.ScmStockDiffeInfoPO;
import com.zenronix.smc.po.ScmStockDiffeTaskPO;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.po.TradeStockChangeMessagePO;
import com.zenronix.smc.service.busi.SmcDeliverGoodsBusiService;
import com.zenronix.smc.service.busi.SmcQryStorehouseByFactoryAddrBusiService;
import com.zenronix.smc.service.busi.TradeStockNoticeBusiService;
import com.zenronix.smc.util.MQTransactionHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * @className TradeStockNoticeBusiServiceImpl
 * @description 一级操盘库存过账后推送可用库存接口
 */
@Service
public class TradeStockNoticeBusiServiceImpl implements TradeStockNoticeBusiService {

    private static final Logger log = LoggerFactory.getLogger(TradeStockNoticeBusiServiceImpl.class);

    @Autowired
    private DemandApprovalFormAbilityService demandApprovalFormAbilityService;
    @Autowired
    private SmcDeliverGoodsBusiService smcDeliverGoodsBusiService;
    @Autowired
    private StockhouseInfoMapper stockhouseInfoMapper;
    @Autowired
    private SmcQryStorehouseByFactoryAddrBusiService smcQryStorehouseByFactoryAddrBusiService;
    /**
     * Difference rows are written through this DAO by both the single-push flow and the audit
     * workers, always with isDiff "1" and status "01".
     */
    @Autowired
    private ScmStockDiffeInfoDAO scmStockDiffeInfoDAO;
    @Autowired
    private ScmStockDiffeTaskDAO scmStockDiffeTaskDAO;
    @Autowired
    private TradeStockChangeMessageDAO tradeStockChangeMessageDAO;
    /**
     * Upstream availability query used only by the audit, called once per whitelisted material
     * from the pool threads.
     */
    @Autowired
    private TraderStockNoticeService traderStockNoticeService;
    @Autowired
    private StockInfoMapper stockInfoMapper;
    /**
     * 白名单物料服务
     */
    @Autowired
    private DWhiteMaterialTraderAbilityService dWhiteMaterialTraderAbilityService;

    /**
     * Topic, tag and group id come from configuration and are shared by both message sends in
     * tradeStockNotice, so both message shapes arrive on the same topic and tag.
     */
    @Value("${STOCK_NUM_REAL_ALIGN_TAG}")
    private String mqTag;
    @Value("${STOCK_NUM_REAL_ALIGN_TOPIC}")
    private String mqTopic;
    @Value("${STOCK_NUM_REAL_ALIGN_GID}")
    private String gid;

    /**
     * 一级操盘库存过账后推送可用库存
     *
     * @param tradeStockNoticeReqBO
     * @return
     */
    @Override
    public SmcRspBaseBO tradeStockNotice(TradeStockNoticeReqBO tradeStockNoticeReqBO) {
        //操作库存判定的结果对象
        SmcRspBaseBO smcRspBaseBO;
        // Logged before checkParams runs, so this shows the material code as received, before any
        // "00" padding.
        log.debug("一级操盘 库存过账后推送可用库存接口入参为" + JSON.toJSONString(tradeStockNoticeReqBO));
        //校验入参
        smcRspBaseBO = checkParams(tradeStockNoticeReqBO);
        // checkParams returns its own response object; on success that same object, already
        // holding "0000", is reused as the final response and only overwritten on later failures.
        if (!"0000".equals(smcRspBaseBO.getRespCode())) {
            return smcRspBaseBO;
        }
        // The raw request is persisted only when a messageId is supplied. Any exception from the
        // insert stops processing with "9999", so no stock work happens for a message that could
        // not be stored.
        if (StringUtils.isNotBlank(tradeStockNoticeReqBO.getMessageId())) {
            //消息入库
            try {
                TradeStockChangeMessagePO record = new TradeStockChangeMessagePO();
                record.setMessageId(tradeStockNoticeReqBO.getMessageId());
                // The stored input is the request after checkParams, so it already carries the
                // padded material code.
                record.setInputParams(JSONObject.toJSONString(tradeStockNoticeReqBO));
                tradeStockChangeMessageDAO.insertSelective(record);
            } catch (Exception e) {
                log.error("一级操盘可用库存推送消息入库失败:", e);
                smcRspBaseBO.setRespCode("9999");
                smcRspBaseBO.setRespDesc("消息入库失败");
                return smcRspBaseBO;
            }
        }
        //根据工厂、库存地点获取对应的仓库编码
        StockhouseInfoPO stockhouseInfoPO = new StockhouseInfoPO();
        stockhouseInfoPO.setScmFactory(tradeStockNoticeReqBO.getWerks());
        stockhouseInfoPO.setScmStockAddr(tradeStockNoticeReqBO.getLgort());
        // Only storehouses flagged for EC delivery ("1") are considered when mapping factory plus
        // storage location to a storehouse.
        stockhouseInfoPO.setEcDeliverFlag("1");
        StockhouseInfoPO stockhouseInfoBO = null;
        try {
            // A missing record, a record without a storehouse id, and any lookup exception all end
            // in the same "9999" response. Everything below depends on a non-null storehouse id.
            stockhouseInfoBO = stockhouseInfoMapper.getModelBy(stockhouseInfoPO);
            if (null == stockhouseInfoBO || null == stockhouseInfoBO.getStorehouseId()) {
                smcRspBaseBO.setRespCode("9999");
                smcRspBaseBO.setRespDesc("根据工厂、库存地点查询仓库失败");
                return smcRspBaseBO;
            }
        } catch (Exception e) {
            smcRspBaseBO.setRespCode("9999");
            smcRspBaseBO.setRespDesc("根据工厂、库存地点查询仓库失败");
            return smcRspBaseBO;
        }
        //根据需求号查询操盘订单来确定下单渠道
        String scmRequireNo = "";
        // Stays empty when no requireNo is given or nothing matches; an empty list means no
        // channel distribution data is sent later.
        List<LogicalAndChannelStockInfoBO> logicalAndChannelStockInfoBOList = new ArrayList<>();
        if (!StringUtils.isEmpty(tradeStockNoticeReqBO.getRequireNo())) {
            DemandApprovalForAllFormReqBO queryPurchaseReqBO = new DemandApprovalForAllFormReqBO();
            queryPurchaseReqBO.setScmRequireNo(tradeStockNoticeReqBO.getRequireNo());
            // pageBaseBO.getRows() is read directly, so this call is expected to return a non-null
            // page object.
            RspPageBaseBO<DemandApprovalForAllFormRspBO> pageBaseBO = demandApprovalFormAbilityService.selectDemandAppForHandForm(queryPurchaseReqBO);
            log.debug("查询需求单出参为" + JSON.toJSONString(pageBaseBO));
            if (!CollectionUtils.isEmpty(pageBaseBO.getRows())) {
                List<DemandApprovalForAllFormRspBO> rows = pageBaseBO.getRows();
                for (DemandApprovalForAllFormRspBO row : rows) {
                    // The request material code was already padded by checkParams, so demand rows
                    // must use the same padded form to match.
                    if (!tradeStockNoticeReqBO.getMatnr().equals(row.getMaterialCode())) {
                        continue;
                    }
                    List<DemandApprovalForAllFormDetailRspBO> detailRspBOS = row.getDetailRspBOS();
                    if (!CollectionUtils.isEmpty(detailRspBOS)) {
                        for (DemandApprovalForAllFormDetailRspBO detailRspBO : detailRspBOS) {
                            // Details without a shop code or a scale string are skipped, so they
                            // never contribute a channel entry.
                            if (null == detailRspBO.getShopCode() || StringUtils.isEmpty(detailRspBO.getCargoNumScale())) {
                                continue;
                            }
                            LogicalAndChannelStockInfoBO channelStockInfoBO = new LogicalAndChannelStockInfoBO();
                            channelStockInfoBO.setOrgId(detailRspBO.getShopCode());
                            // The scale string is read as parts per million, e.g. "250000" /
                            // 1000000 = 0.25. Dividing by a power of ten always terminates, so
                            // this BigDecimal divide without a scale cannot throw for
                            // non-termination.
                            channelStockInfoBO.setSyncRatio(new BigDecimal(detailRspBO.getCargoNumScale()).divide(new BigDecimal(1000000)));
                            logicalAndChannelStockInfoBOList.add(channelStockInfoBO);
                            // Overwritten on each kept detail, so when several rows match, the
                            // last non-blank requirement number wins.
                            if (StringUtils.isNotBlank(row.getScmRequireNo())) {
                                scmRequireNo = row.getScmRequireNo();
                            }
                        }
                    }
                }
            }
        }

        // The pushed quantity is narrowed through intValue, so any fractional part is dropped
        // before comparison.
        Long scmNum = (long) tradeStockNoticeReqBO.getAvailable().intValue();

        StockInfoPO stockInfoPO = new StockInfoPO();
        stockInfoPO.setMaterialCode(tradeStockNoticeReqBO.getMatnr());
        stockInfoPO.setStorehouseId(stockhouseInfoBO.getStorehouseId());

        // Looks up the local stock row for this material and storehouse; its unsold count is the
        // local side of the comparison.
        StockInfoPO stockResult = stockInfoMapper.getModelBy(stockInfoPO);

        Long unsaleNum = 0L;

        // With no local row, a row is created with pending 0 and status "1", and unsaleNum stays
        // 0. The whole pushed quantity then counts as the difference, e.g. scmNum 7 gives diffNum
        // 7.
        if (null == stockResult) {
            List<StockInfoPO> saveList = new ArrayList<>();
            StockInfoPO stockInfoPo = new StockInfoPO();
            stockInfoPo.setStorehouseId(stockhouseInfoBO.getStorehouseId());
            stockInfoPo.setMaterialCode(tradeStockNoticeReqBO.getMatnr());
            stockInfoPo.setChanPendingNum(0L);
            stockInfoPo.setStatus("1");
            stockInfoPo.setStockId(TkSnowFlakeUtils.nextId());
            saveList.add(stockInfoPo);
            stockInfoMapper.insertBatch(saveList);
        } else {
            unsaleNum = stockResult.getUnsaleNum();
        }
        //计算库存差异
        Long diffNum = 0L;
        // When the pushed value is below the local one, the difference is floored at -unsaleNum.
        // With unsaleNum 10 and scmNum 4: 6 > 10 is false, diffNum = -6. With scmNum -3: 13 > 10,
        // diffNum = -10.
        if (scmNum.compareTo(unsaleNum) < 0) {
            diffNum = unsaleNum - scmNum > unsaleNum ? -unsaleNum : scmNum - unsaleNum;
        } else {
            diffNum = scmNum - unsaleNum;
        }
        List<GoodInfoBO> deliverGoodInfoBOlist = new ArrayList<>();
        // A distribution entry is built only when channel ratios were found and menge is positive;
        // its num is menge narrowed through intValue.
        if (!CollectionUtils.isEmpty(logicalAndChannelStockInfoBOList)) {
            if (null != tradeStockNoticeReqBO.getMenge() && tradeStockNoticeReqBO.getMenge().intValue() > 0) {
                GoodInfoBO goodInfoBO = new GoodInfoBO();
                goodInfoBO.setNum((long) tradeStockNoticeReqBO.getMenge().intValue());
                goodInfoBO.setMaterialId(tradeStockNoticeReqBO.getMatnr());
                goodInfoBO.setLogicalAndChannelStockInfoBOList(logicalAndChannelStockInfoBOList);
                deliverGoodInfoBOlist.add(goodInfoBO);
            }
        }
        // A non-zero difference takes the align path and returns from inside this block. The
        // stock-change messages further down are sent only when the difference is zero.
        if (diffNum != 0) {
            //库存存在差异时记录差异并拉齐分货
            List<ScmStockDiffeInfoPO> scmStockDiffeInfoPOList = new ArrayList<>();
            ScmStockDiffeInfoPO scmStockDiffeInfoPO = new ScmStockDiffeInfoPO();

            Long taskId = TkSnowFlakeUtils.nextId();
            scmStockDiffeInfoPO.setTaskId(taskId);
            scmStockDiffeInfoPO.setStorehouseId(stockhouseInfoBO.getStorehouseId());
            scmStockDiffeInfoPO.setScmStockAddr(stockhouseInfoBO.getScmStockAddr());
            scmStockDiffeInfoPO.setSaleOrg(stockhouseInfoBO.getScmFactory());
            scmStockDiffeInfoPO.setMaterialCode(tradeStockNoticeReqBO.getMatnr());
            scmStockDiffeInfoPO.setScmStockNum(scmNum);
            scmStockDiffeInfoPO.setSmcStockNum(unsaleNum);
            // The stored row keeps the raw scmNum - unsaleNum, while the align request below gets
            // the floored diffNum. With unsaleNum 10 and scmNum -3, the row shows -13 and the map
            // carries -10.
            scmStockDiffeInfoPO.setDiffNum(scmNum - unsaleNum);
            scmStockDiffeInfoPO.setIsDiff("1");
            scmStockDiffeInfoPO.setStatus("01");
            scmStockDiffeInfoPOList.add(scmStockDiffeInfoPO);
            if (!CollectionUtils.isEmpty(scmStockDiffeInfoPOList)) {
                scmStockDiffeInfoDAO.insertList(scmStockDiffeInfoPOList);
            }

            // Keyed by the padded material code; the align service receives exactly one entry
            // here.
            Map<String, Long> diffMap = new HashMap<>();
            diffMap.put(tradeStockNoticeReqBO.getMatnr(), diffNum);

            SmcDeliverGoodsReqBO req = new SmcDeliverGoodsReqBO();
            req.setMatCodeDiffNumMap(diffMap);
            req.setStorehouseId(stockhouseInfoBO.getStorehouseId());
            //有渠道分货信息时一并分货
            if (!CollectionUtils.isEmpty(deliverGoodInfoBOlist)) {
                req.setDeliverGoodInfoBOlist(deliverGoodInfoBOlist);
            }

            // Marks the request as coming from this trading-stock flow. The operate quantity is
            // passed as null when menge is absent.
            req.setTradeStockFlag("1");
            req.setScmRequireNo(scmRequireNo);
            req.setOperateNum(tradeStockNoticeReqBO.getMenge() == null ? null : tradeStockNoticeReqBO.getMenge().intValue());
            req.setStorehouseId(stockhouseInfoBO.getStorehouseId());
            req.setStorehouseName(stockhouseInfoBO.getStorehouseName());
            SmcRspBaseBO deliverRspBO = smcDeliverGoodsBusiService.laqiStockAndDeliverGoods(req);
            log.debug("操作库存拉齐分货返回结果:" + JSONObject.toJSONString(deliverRspBO));
            // A non-"0000" result from the align service is returned to the caller unchanged, so
            // its code and description reach the caller as given.
            if(!"0000".equals(deliverRspBO.getRespCode())){
                log.error("操作库存拉齐分货失败:" + deliverRspBO.getRespDesc());
                return deliverRspBO;
            }
            log.debug("返回结果:" + JSONObject.toJSONString(smcRspBaseBO));
            return smcRspBaseBO;
        }
        // Zero-difference path. When channel distribution data exists, it is sent with the
        // requirement number and operate quantity through the plain producer. Send failures are
        // only logged, and the method still returns success.
        if (!CollectionUtils.isEmpty(deliverGoodInfoBOlist)) {
            //发送实体仓待分货变更消息，携带渠道分货信息
            Map<String,Object> messageInfo = new HashMap<>();
            messageInfo.put("realWhId",stockhouseInfoBO.getStorehouseId());
            messageInfo.put("deliverGoodInfoBOlist",deliverGoodInfoBOlist);
            messageInfo.put("scmRequireNo",scmRequireNo);
            messageInfo.put("operateNum",tradeStockNoticeReqBO.getMenge());
            messageInfo.put("storehouseName",stockhouseInfoBO.getStorehouseName());
            messageInfo.put("storehouseId",stockhouseInfoBO.getStorehouseId());
            try {
                TkMqConfig tkMqConfig = TkConsumerUtil.getTkMqConfig();
                SendResult result = TkProducerUtil.send(tkMqConfig, mqTopic, gid, mqTag, JSONObject.toJSONString(messageInfo));
                log.info("实体仓待分货变更消息发送结果为："+JSON.toJSONString(result));
            }catch (Exception e){
                log.error("实体仓待分货变更消息发送异常",e);
            }
        }else{
            //判断该仓库库存是否自动同步到下单系统
            if("2".equals(stockhouseInfoBO.getAutoSyncFlag()) || "1".equals(stockhouseInfoBO.getAutoSyncFlag()) || "3".equals(stockhouseInfoBO.getAutoSyncFlag())){
                //发送实体仓待分货变更消息
                Map<String,Object> messageInfo = new HashMap<>();
                messageInfo.put("realWhId",stockhouseInfoBO.getStorehouseId());
                Set<String> matCodes =new HashSet<String>();
                matCodes.add(tradeStockNoticeReqBO.getMatnr());
                messageInfo.put("matCodes",matCodes);
                try {
                    TkMqConfig tkMqConfig = TkConsumerUtil.getTkMqConfig();
                    // This branch sends through MQTransactionHelper rather than TkProducerUtil. As
                    // above, an exception is logged and does not change the "0000" response.
                    SendResult result = MQTransactionHelper.send(tkMqConfig, mqTopic, gid, mqTag, JSONObject.toJSONString(messageInfo));
                    log.info("实体仓待分货变更消息发送结果为："+JSON.toJSONString(result));
                }catch (Exception e){
                    log.error("实体仓待分货变更消息发送异常",e);
                }
            }
        }
        // Reached only when the difference is zero; the response is the one from checkParams still
        // holding "0000".
        return smcRspBaseBO;
    }

    /**
     * 入参校验
     *
     * @param tradeStockNoticeReqBO
     * @return
     */
    private SmcRspBaseBO checkParams(TradeStockNoticeReqBO tradeStockNoticeReqBO) {
        // Checks run in a fixed order: material code, then available, then werks and lgort. The
        // first failure returns "9999" with a message naming the field.
        SmcRspBaseBO smcRspBaseBO = new SmcRspBaseBO();
        //matnr 物料ID为空
        if (StringUtils.isEmpty(tradeStockNoticeReqBO.getMatnr())) {
            smcRspBaseBO.setRespCode("9999");
            smcRspBaseBO.setRespDesc("必填参数为空-matnr");
            return smcRspBaseBO;
        }
        //available 可用数量
        if (null == tradeStockNoticeReqBO.getAvailable()) {
            smcRspBaseBO.setRespCode("9999");
            smcRspBaseBO.setRespDesc("必填参数为空-available");
            return smcRspBaseBO;
        }
        if (StringUtils.isEmpty(tradeStockNoticeReqBO.getWerks()) || StringUtils.isEmpty(tradeStockNoticeReqBO.getLgort())) {
            smcRspBaseBO.setRespCode("9999");
            smcRspBaseBO.setRespDesc("werks和lgort不可为空");
            return smcRspBaseBO;
        }
        //物料编码补零
        tradeStockNoticeReqBO.setMatnr(materialadd00(tradeStockNoticeReqBO.getMatnr()));
        smcRspBaseBO.setRespCode("0000");
        smcRspBaseBO.setRespDesc("操作成功");
        return smcRspBaseBO;
    }

    /**
     * 白名单物料库存盘核
     *
     * @param reqBO
     * @return
     */
    @Override
    public SmcRspBaseBO tradeStockAudit(TradeStockAuditReqBO reqBO) {
        // Runs even when lookups below fail: every lookup exception is caught, and the method
        // always ends by finishing the task and returning "0000".
        log.debug("一级操盘物料库存稽核开始---------------入参：" + JSON.toJSONString(reqBO));
        //1.插入操盘物料校核任务表,获取任务id
        Long taskId = TkSnowFlakeUtils.nextId();
        // The task row is inserted before any work with status "00", so every difference row
        // written by the workers can reference this taskId.
        addTask(taskId);
        //2.查询hscm库存地点id
        StockhouseInfoPO stockhouseInfoPO = new StockhouseInfoPO();
        stockhouseInfoPO.setScmFactory(reqBO.getWerks());
        // The storehouse lookup filters by factory and EC delivery flag only, so every storage
        // location of the factory is collected.
        stockhouseInfoPO.setEcDeliverFlag("1");
        List<Long> storehouseIdS = new ArrayList<>();
        List<String> materialCodeS = new ArrayList<>();
        //scm库存地点对应hscm库存地点map
        Map<String, Long> scmStockAddrMap = new HashMap<>();
        //key : {storehouseId}_{materialCode}
        Map<String, StockInfoPO> stockInfoPOMap = new HashMap<>();
        try {
            List<StockhouseInfoPO> list = stockhouseInfoMapper.getList(stockhouseInfoPO);
            storehouseIdS = list.stream().map(StockhouseInfoPO::getStorehouseId).collect(Collectors.toList());
            // Maps the upstream storage location to the local storehouse id. When two storehouses
            // share a location, the merge function keeps the later one.
            scmStockAddrMap = list.stream().collect(Collectors.toMap(StockhouseInfoPO::getScmStockAddr,
                    StockhouseInfoPO::getStorehouseId, (v1, v2) -> v2));
        } catch (Exception e) {
            e.printStackTrace();
            log.error("查询库存失败", e);
        }
        try {
            DWhiteMaterialTraderAbilityReqBO queryGoodsReqBO = new DWhiteMaterialTraderAbilityReqBO();
            queryGoodsReqBO.setIsValid("1");
            queryGoodsReqBO.setIsPage("1");
            //白名单物料查询
            RspPageBO<DWhiteMaterialTraderRspBO> materialTraderList = dWhiteMaterialTraderAbilityService.dWhiteMaterialTraderList(queryGoodsReqBO);
            if (null != materialTraderList && !CollectionUtils.isEmpty(materialTraderList.getRows())) {
                // Only whitelist rows with isValid "1" are audited. isPage is set to "1" and only
                // the rows of the returned page are used.
                materialCodeS = materialTraderList.getRows().stream().map(DWhiteMaterialTraderRspBO::getMaterialCode).collect(Collectors.toList());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Local stock is fetched in one query for all storehouse and material pairs when both
            // lists are non-empty. Otherwise the map stays empty and every worker falls back to a
            // local count of 0.
            if (!CollectionUtils.isEmpty(storehouseIdS) && !CollectionUtils.isEmpty(materialCodeS)) {
                StockInfoPO infoPO = new StockInfoPO();
                infoPO.setStorehouseIds(storehouseIdS);
                infoPO.setMaterialCodes(materialCodeS);
                List<StockInfoPO> stockInfoPOList = stockInfoMapper.getList(infoPO);
                // Keys look like "12_MAT", i.e. storehouse id, underscore, material code;
                // duplicate keys keep the later row.
                stockInfoPOMap = stockInfoPOList.stream().collect(Collectors.toMap(
                        k -> k.getStorehouseId() + "_" + k.getMaterialCode(),
                        Function.identity(), (v1, v2) -> v2));
            }
        } catch (Exception e) {
            e.printStackTrace();
            log.error("查询库存失败", e);
        }
        log.debug("stockInfoPOMap:" + JSONObject.toJSON(stockInfoPOMap));
        log.debug("scmStockAddrMap:" + JSONObject.toJSON(scmStockAddrMap));
        if (!CollectionUtils.isEmpty(materialCodeS)) {
            // 开启多线程
            ExecutorService executorService = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() * 2);
            try {
                for (String materialCode : materialCodeS) {
                    // These copies exist because the original map variables are reassigned inside
                    // the try blocks above, and a lambda may only capture effectively final
                    // locals.
                    Map<String, Long> finalScmStockAddrMap = scmStockAddrMap;
                    Map<String, StockInfoPO> finalStockInfoPOMap = stockInfoPOMap;
                    executorService.execute(() -> {
                        //3.查询操盘可用库存
                        TraderStockNoticeRspBO rspBO = new TraderStockNoticeRspBO();
                        TraderStockNoticeReqBO traderStockNoticeReqBO = new TraderStockNoticeReqBO();
                        traderStockNoticeReqBO.setWerks(reqBO.getWerks());
                        traderStockNoticeReqBO.setMatnr(materialCode);
                        try {
                            rspBO = traderStockNoticeService.traderStockNoticeList(traderStockNoticeReqBO);
                            log.debug("一级操盘查询可用库存出参" + JSON.toJSONString(rspBO));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if ("0000".equals(rspBO.getRespCode()) && !CollectionUtils.isEmpty(rspBO.getData())) {
                            //4.新增操盘库存差异表
                            List<ScmStockDiffeInfoPO> scmStockDiffeInfoPOList = new ArrayList<>();
                            List<QueryAvailableInventoryResp> queryAvailableInventoryRespList = rspBO.getData();
                            for (QueryAvailableInventoryResp inventoryResp : queryAvailableInventoryRespList) {
                                ScmStockDiffeInfoPO scmStockDiffeInfoPO = new ScmStockDiffeInfoPO();
                                // A location with no mapped storehouse leaves storehouseId unset
                                // and counts the local stock as 0. A mapped location with no stock
                                // row keeps the storehouse id and also uses 0.
                                if (finalScmStockAddrMap.containsKey(inventoryResp.getLgort())){
                                    Long aLong = finalScmStockAddrMap.get(inventoryResp.getLgort());
                                    if (finalStockInfoPOMap.containsKey(aLong + "_" + inventoryResp.getMatnr())){
                                        StockInfoPO infoPO1 = finalStockInfoPOMap.get(aLong + "_" + inventoryResp.getMatnr());
                                        scmStockDiffeInfoPO.setStorehouseId(aLong);
                                        scmStockDiffeInfoPO.setSmcStockNum(infoPO1.getUnsaleNum());
                                    } else {
                                        scmStockDiffeInfoPO.setStorehouseId(aLong);
                                        scmStockDiffeInfoPO.setSmcStockNum(0L);
                                    }
                                } else {
                                    scmStockDiffeInfoPO.setSmcStockNum(0L);
                                }
                                scmStockDiffeInfoPO.setTaskId(taskId);
                                scmStockDiffeInfoPO.setScmStockAddr(inventoryResp.getLgort());
                                scmStockDiffeInfoPO.setSaleOrg(reqBO.getWerks());
                                scmStockDiffeInfoPO.setMaterialCode(inventoryResp.getMatnr());
                                // Available arrives as a string, is parsed as a double and
                                // truncated, e.g. "12.7" becomes 12. A non-numeric value throws
                                // inside this worker, so none of this material's rows are written.
                                scmStockDiffeInfoPO.setScmStockNum(new Double(Double.parseDouble(inventoryResp.getAvailable())).longValue());
                                // The difference is upstream minus local, e.g. 12 - 10 = 2; a
                                // missing local row gives 12 - 0 = 12.
                                scmStockDiffeInfoPO.setDiffNum(scmStockDiffeInfoPO.getScmStockNum() - scmStockDiffeInfoPO.getSmcStockNum());

                                scmStockDiffeInfoPO.setIsDiff("1");
                                scmStockDiffeInfoPO.setStatus("01");
                                scmStockDiffeInfoPOList.add(scmStockDiffeInfoPO);
                            }
                            if (!CollectionUtils.isEmpty(scmStockDiffeInfoPOList)) {
                                // Each worker writes its own batch independently, so rows from
                                // different materials land in separate inserts in no fixed order.
                                scmStockDiffeInfoDAO.insertList(scmStockDiffeInfoPOList);
                            }
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // 结束线程池任务
                executorService.shutdown();
                try {
                    // Shutdown followed by an effectively unbounded wait means the task is marked
                    // finished only after every submitted worker has ended. An interrupt ends the
                    // wait early and restores the interrupt flag.
                    executorService.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        //5.更新操盘稽核task状态为已完成
        editTask(taskId);
        return new SmcRspBaseBO("0000", "操作成功");
    }

    /**
     * 更新操盘稽核task为已完成
     */
    private void editTask(Long taskId) {
        ScmStockDiffeTaskPO scmStockDiffeTaskPO = new ScmStockDiffeTaskPO();
        scmStockDiffeTaskPO.setTaskId(taskId);
        scmStockDiffeTaskPO.setFinishTime(new Date());
        scmStockDiffeTaskPO.setOprStatus("01");
        // Selective update by task id, so only the finish time and status change, and the creation
        // time and remark set by addTask are kept.
        scmStockDiffeTaskDAO.updateByPrimaryKeySelective(scmStockDiffeTaskPO);
    }

    /**
     * 插入操盘物料校核任务
     */
    private void addTask(Long taskId) {
        ScmStockDiffeTaskPO scmStockDiffeTaskPO = new ScmStockDiffeTaskPO();
        scmStockDiffeTaskPO.setTaskId(taskId);
        scmStockDiffeTaskPO.setCreateTime(new Date());
        scmStockDiffeTaskPO.setOprStatus("00");
        scmStockDiffeTaskPO.setRemark("操盘物料可用库存稽核");
        // Always called with a freshly generated snowflake id, so each audit run gets its own task
        // row.
        scmStockDiffeTaskDAO.insert(scmStockDiffeTaskPO);
    }

    /**
     * 16位不含字母的物料编码前补"00"
     */
    private static String materialadd00(String materialId) {
        // Empty or null input gives null; checkParams already rejects an empty code, so this
        // branch is not reached from there.
        if(StringUtils.isEmpty(materialId)){
            return null;
        }
        if (judgeContainsStr(materialId)) {
            return materialId;
        }
        // Only codes of exactly 16 characters with no ASCII letters are padded, e.g.
        // "1234567890123456" becomes "001234567890123456". Codes of 18 characters or other lengths
        // pass through unchanged, so padding cannot apply twice.
        if (materialId.length() != 16) {
            return materialId;
        }
        return "00" + materialId;
    }

    /**
     * 判断字符串是否包含字母
     *
     * @param str
     * @return
     */
    private static boolean judgeContainsStr(String str) {
        // The whole string must match, and the leading and trailing ".*" let a single ASCII letter
        // anywhere count. Non-ASCII letters and digits alone return false. The pattern is compiled
        // anew on each call.
        String regex = ".*[a-zA-Z]+.*";
        Matcher m = Pattern.compile(regex).matcher(str);
        return m.matches();
    }
}
