/*
 * Applies stock movements for one document to two Redis counters per warehouse and SKU, a sale
 * counter and a lock counter, and then records them. dealStockNum first validates the request. It
 * then uses static sets to send the dealStockType to an inbound, an outbound or a sale-outbound
 * routine. For types listed in RELATIVE_MAP, it first requires change-log entries of a predecessor
 * type for the same document and afterwards offsets them. Each successful call ends by writing one
 * change-log row and publishing one queue message per SKU. Failures surface as BusinessException,
 * and an outbound shortage undoes the counter changes already made in that call.
 */
package com.zenronix.smc.service.atom.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.cache.smc.SmcCacheManager;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;
import com.zenronix.newretail.toolkit.util.snow.TkSnowFlakeUtils;
import com.zenronix.smc.api.common.bo.RedisSkuInfoBO;
import com.zenronix.smc.api.common.bo.SmcOperateStockNumRedisMqBO;
import com.zenronix.smc.api.constants.SmcConstants;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.dao.StockNumChgLogMapper;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.po.StockNumChgLogPO;
import com.zenronix.smc.service.atom.SmcOperateStockNumRedisAtomService;
import com.zenronix.smc.service.atom.bo.SmcOperateStockNumRedisAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcOperateStockNumRedisAtomRspBO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Holds no per-request state: the static sets and map below are filled once by the static
 * initializer and only read afterwards.
 */
@Service
public class SmcOperateStockNumRedisAtomServiceImpl implements SmcOperateStockNumRedisAtomService {

    private static final Logger log = LoggerFactory.getLogger(SmcOperateStockNumRedisAtomServiceImpl.class);

    @Autowired
    private SmcCacheManager smcCacheManager;
    @Autowired
    private StockNumChgLogMapper stockNumChgLogMapper;
    @Autowired
    private StockInfoMapper stockInfoMapper;
    @Resource(name = "smcUpdateStockNumProducer")
    private ProxyMessageProducer smcUpdateStockNumProducer;
    /**
     * mqTag and mqTopic come from configuration and address every stock-update message published
     * in addStockNumChangeLog.
     */
    @Value("${SMC_UPDATE_STOCK_NUM_TAG}")
    private String mqTag;
    @Value("${SMC_UPDATE_STOCK_NUM_TOPIC}")
    private String mqTopic;

    /**
     * dealStockNum checks these sets in the order in, out, sale-out, so each type runs at most one
     * counter routine. A type in none of them changes no counter but still goes through the
     * predecessor check, the offset and the logging.
     */
    private static final Set<Integer> IN_STOCK_SET = new HashSet<>();
    private static final Set<Integer> OUT_STOCK_SET = new HashSet<>();
    private static final Set<Integer> SALE_OUT_STOCK_SET= new HashSet<>();
    /**
     * Maps a type to its predecessor type. For example, OTHER_UNLOCK_STOCK maps to
     * OTHER_LOCK_STOCK, so unlocking needs enough logged locking on the same document.
     */
    private static final Map<Integer,Integer> RELATIVE_MAP = new HashMap<>();
    static {
        initialize();
    }

    @Override
    public SmcOperateStockNumRedisAtomRspBO dealStockNum(SmcOperateStockNumRedisAtomReqBO atomReqBO) {
        SmcOperateStockNumRedisAtomRspBO atomRspBO = new SmcOperateStockNumRedisAtomRspBO();
        // 参数校验
        this.validParam(atomReqBO);
        // 处理的刷新类型
        Integer dealStockType = atomReqBO.getDealStockType();

        // 根据不同的操作类型校验单据前置订单
        if(RELATIVE_MAP.get(dealStockType) != null){
            // Runs before any counter changes, so a missing or short predecessor throws while
            // Redis is still untouched.
            this.validPreObjectId(RELATIVE_MAP.get(dealStockType),atomReqBO);
        }
        // 判断是入库还是出库做不同操作
        if(IN_STOCK_SET.contains(dealStockType)){
            this.instock(atomReqBO);
        }else if(OUT_STOCK_SET.contains(dealStockType)){
            this.outStock(atomReqBO);
        }else if(SALE_OUT_STOCK_SET.contains(dealStockType)){
            this.saleOutStock(atomReqBO);
        }
        // 清除前置单据ID
        if(RELATIVE_MAP.get(dealStockType) != null){
            // Runs only after the counter routine has returned, so if outStock throws on a
            // shortage, no offsetting rows are written.
            this.deletePreObjectId(RELATIVE_MAP.get(dealStockType),atomReqBO);
        }

        // 库存变化日志
        this.addStockNumChangeLog(atomReqBO);

        // Reached only when no step threw; every failure above leaves as a BusinessException
        // rather than as a different response code.
        atomRspBO.setRespCode("0000");
        atomRspBO.setRespDesc("库存操作成功");
        return atomRspBO;
    }

    /**
     * Subtracts each SKU's operNum from STOCK_SALE_NUM_<storehouseId>_<skuId>; for example,
     * storehouse 12 and SKU 345 give STOCK_SALE_NUM_12_345. For SALE_LOCK_STOCK, the same amount
     * is also added to the matching STOCK_LOCK_NUM key, moving it from sale to lock. SKUs are
     * handled in list order, and each decrement is applied before its shortage check.
     */
    private void outStock(SmcOperateStockNumRedisAtomReqBO atomReqBO){
        // 将判负标识放入sku中
        List<RedisSkuInfoBO> redisSkuInfoBOS = atomReqBO.getRedisSkuInfoBOS();
        // Must run before the loop, because the shortage check reads the flags set here.
        this.setSkuNegativeFlag(redisSkuInfoBOS,atomReqBO.getStorehouseId());
        String redisKey = "STOCK_SALE_NUM_" +  atomReqBO.getStorehouseId();
        String lockRedisKey = "STOCK_LOCK_NUM_" +  atomReqBO.getStorehouseId();
        List<RedisSkuInfoBO> skuInfoBOList = new ArrayList<>();
        for (RedisSkuInfoBO redisSkuInfoBO:redisSkuInfoBOS ){
            Long currenNum = smcCacheManager.decrByCount(redisKey + "_" + redisSkuInfoBO.getSkuId(),redisSkuInfoBO.getOperNum());
            log.info("当前数量：" + currenNum);
            // The SKU joins the processed list before the check, so the rollback below also
            // restores the SKU that just went negative.
            skuInfoBOList.add(redisSkuInfoBO);
            // 防止扣完之后变负数
            if(((redisSkuInfoBO.getNegativeFlag() == null) || redisSkuInfoBO.getNegativeFlag().equals("0")) && currenNum < 0){
                for (RedisSkuInfoBO redisSkuInfoBO1:skuInfoBOList) {
                    // 扣过的加回去
                    smcCacheManager.incrByCount(redisKey + "_" + redisSkuInfoBO1.getSkuId(),redisSkuInfoBO1.getOperNum());
                    // The current SKU is skipped here because its lock increment further down has
                    // not happened yet. Earlier SKUs in a SALE_LOCK_STOCK call did get theirs, so
                    // it is reversed.
                    if(redisSkuInfoBO1 != redisSkuInfoBO && SmcConstants.DEAL_STOCK_TYPE.SALE_LOCK_STOCK.equals(atomReqBO.getDealStockType())){
                        smcCacheManager.decrByCount(lockRedisKey + "_" + redisSkuInfoBO1.getSkuId(),redisSkuInfoBO1.getOperNum());
                    }
                }
                throw new BusinessException("18009", "skuId【" + redisSkuInfoBO.getSkuId() + "】库存不足");
            }
            if(SmcConstants.DEAL_STOCK_TYPE.SALE_LOCK_STOCK.equals(atomReqBO.getDealStockType())){
                smcCacheManager.incrByCount(lockRedisKey + "_" + redisSkuInfoBO.getSkuId(),redisSkuInfoBO.getOperNum());
            }
        }
    }

    /**
     * Adds each SKU's operNum to its sale counter with no bound check. For SALE_UNLOCK_STOCK, the
     * same amount also leaves the lock counter, which is the reverse of the SALE_LOCK_STOCK move
     * in outStock.
     */
    private void instock(SmcOperateStockNumRedisAtomReqBO atomReqBO){
        String redisKey = "STOCK_SALE_NUM_" +  atomReqBO.getStorehouseId();
        String lockRedisKey = "STOCK_LOCK_NUM_" +  atomReqBO.getStorehouseId();
        List<RedisSkuInfoBO> redisSkuInfoBOS = atomReqBO.getRedisSkuInfoBOS();
        for (RedisSkuInfoBO redisSkuInfoBO:redisSkuInfoBOS){
            smcCacheManager.incrByCount(redisKey + "_" + redisSkuInfoBO.getSkuId(),redisSkuInfoBO.getOperNum());
            if(SmcConstants.DEAL_STOCK_TYPE.SALE_UNLOCK_STOCK.equals(atomReqBO.getDealStockType())){
                smcCacheManager.decrByCount(lockRedisKey + "_" + redisSkuInfoBO.getSkuId(),redisSkuInfoBO.getOperNum());
            }
        }
    }

    // 销售出库去掉锁
    private void saleOutStock(SmcOperateStockNumRedisAtomReqBO atomReqBO) {
        List<RedisSkuInfoBO> redisSkuInfoBOS = atomReqBO.getRedisSkuInfoBOS();
        String lockRedisKey = "STOCK_LOCK_NUM_" + atomReqBO.getStorehouseId();
        List<RedisSkuInfoBO> skuInfoBOList = new ArrayList<>();
        for (RedisSkuInfoBO redisSkuInfoBO : redisSkuInfoBOS) {
            // Only the lock counter shrinks here; the sale counter is left as it is, and there is
            // no shortage check.
            smcCacheManager.decrByCount(lockRedisKey + "_" + redisSkuInfoBO.getSkuId(), redisSkuInfoBO.getOperNum());
        }
    }

    /**
     * 描述：查sku判负标识并放到对象中
     */

    private void setSkuNegativeFlag(List<RedisSkuInfoBO> redisSkuInfoBOS,Long storehouseId){
        // 查询判负标识
        List<Long> skuIds = new ArrayList<>();
        // Flags come from one database query covering all SKUs of the warehouse. A database value
        // wins over the flag cached in the SKU's SmcStockInfoBO, and the cached flag is used only
        // for SKUs the query did not return. A SKU with neither keeps the flag it arrived with.
        for (RedisSkuInfoBO redisSkuInfoBO:redisSkuInfoBOS) {
            skuIds.add(redisSkuInfoBO.getSkuId());
        }
        StockInfoPO stockInfoPO = new StockInfoPO();
        stockInfoPO.setSkuIds(skuIds);
        stockInfoPO.setStorehouseId(storehouseId);
        List<StockInfoPO> daoList = stockInfoMapper.getNegativeFlag(stockInfoPO);
        // An empty result makes every SKU fall back to its cached flag.
        if(CollectionUtils.isEmpty(daoList)){
            // 没查到就取缓存的数据
            for (RedisSkuInfoBO redisSkuInfoBO:redisSkuInfoBOS) {
                if(redisSkuInfoBO.getSmcStockInfoBO() != null){
                    redisSkuInfoBO.setNegativeFlag(redisSkuInfoBO.getSmcStockInfoBO().getNegativeFlag());
                }
            }
        }else{
            // 查询到的与缓存的比较（以查询到的为准）
            Map<Long,String> skuNegativeFlagMap = new HashMap<>();
            for (StockInfoPO po:daoList) {
                // If the query returns several rows for one skuId, the last one read wins.
                skuNegativeFlagMap.put(po.getSkuId(),po.getNegativeFlag());
            }
            for (RedisSkuInfoBO redisSkuInfoBO:redisSkuInfoBOS) {
                if(skuNegativeFlagMap.containsKey(redisSkuInfoBO.getSkuId())){
                    redisSkuInfoBO.setNegativeFlag(skuNegativeFlagMap.get(redisSkuInfoBO.getSkuId()));
                }else{
                    if(redisSkuInfoBO.getSmcStockInfoBO() != null){
                        redisSkuInfoBO.setNegativeFlag(redisSkuInfoBO.getSmcStockInfoBO().getNegativeFlag());
                    }

                }
            }
        }
    }

    /**
     * Builds one change-log row per SKU, holding the positive operNum and the request's
     * dealStockType. It also publishes one message per SKU inside the same loop, so every message
     * is sent before the batch insert runs.
     */
    private void addStockNumChangeLog(SmcOperateStockNumRedisAtomReqBO atomReqBO){
        List<RedisSkuInfoBO> redisSkuInfoBOS = atomReqBO.getRedisSkuInfoBOS();
        List<StockNumChgLogPO> StockNumChgLogPOS = new ArrayList<>();
        for (RedisSkuInfoBO redisSkuInfoBO:redisSkuInfoBOS) {
            StockNumChgLogPO stockNumChgLogPO = new StockNumChgLogPO();
            stockNumChgLogPO.setChangeLogId(TkSnowFlakeUtils.nextId());
            stockNumChgLogPO.setSkuId(redisSkuInfoBO.getSkuId());
            stockNumChgLogPO.setChangeNum(redisSkuInfoBO.getOperNum());
            stockNumChgLogPO.setStorehouseId(atomReqBO.getStorehouseId());
            stockNumChgLogPO.setSupplierId(redisSkuInfoBO.getSupplierId());
            stockNumChgLogPO.setChangeOrderId(atomReqBO.getObjectId());
            stockNumChgLogPO.setChangeOrderType(atomReqBO.getObjectType());
            stockNumChgLogPO.setChangeNumType(atomReqBO.getDealStockType().toString());
            stockNumChgLogPO.setChangeNo(atomReqBO.getmUserId());
            stockNumChgLogPO.setChangeName(atomReqBO.getmName());
            // A missing changeTime in the request falls back to the current time.
            if(null != atomReqBO.getChangeTime()){
                stockNumChgLogPO.setChangeTime(atomReqBO.getChangeTime());
            }else{
                stockNumChgLogPO.setChangeTime(new Date());
            }
            StockNumChgLogPOS.add(stockNumChgLogPO);
            SmcOperateStockNumRedisMqBO smcOperateStockNumRedisMqBO = new SmcOperateStockNumRedisMqBO();
            // copyProperties fills the message from same-named request properties. The single SKU
            // and a fresh snowflake uniKey are set afterwards, so each message differs.
            BeanUtils.copyProperties(atomReqBO,smcOperateStockNumRedisMqBO);
            smcOperateStockNumRedisMqBO.setRedisSkuInfoBO(redisSkuInfoBO);
            smcOperateStockNumRedisMqBO.setUniKey(TkSnowFlakeUtils.nextId());
            log.info("发消息更新库存信息参数为:" + JSON.toJSONString(smcOperateStockNumRedisMqBO));
            ProxyMessage proxyMessage = new ProxyMessage(mqTopic, mqTag, JSON.toJSONString(smcOperateStockNumRedisMqBO));
            ProxySendResult result = smcUpdateStockNumProducer.send(proxyMessage);
            log.info("发消息更新库存信息完成结果为：" + JSON.toJSONString(result));
        }
        // A failed or short insert is only logged, not thrown. The counter changes and the sent
        // messages stand, and the call still reports success.
        try {
            int count = stockNumChgLogMapper.insertBatch(StockNumChgLogPOS);
            if(count != StockNumChgLogPOS.size()){
                log.info("新增库存变化日志失败");
            }
        }catch (Exception e){
            log.info("新增库存变化日志失败" + e.getMessage() + JSONObject.toJSONString(StockNumChgLogPOS));
        }

    }

    /**
     * Writes one row per SKU under the predecessor type, carrying the negated operNum and the same
     * document id and type. For example, unlocking 4 after locking 10 on a document adds -4 under
     * OTHER_LOCK_STOCK next to the 10 entry. No message is sent from here.
     */
    private void deletePreObjectId(Integer preDealStockType,SmcOperateStockNumRedisAtomReqBO atomReqBO){
        List<RedisSkuInfoBO> redisSkuInfoBOS = atomReqBO.getRedisSkuInfoBOS();
        List<StockNumChgLogPO> StockNumChgLogPOS = new ArrayList<>();
        for (RedisSkuInfoBO redisSkuInfoBO:redisSkuInfoBOS) {
            StockNumChgLogPO stockNumChgLogPO = new StockNumChgLogPO();
            stockNumChgLogPO.setChangeLogId(TkSnowFlakeUtils.nextId());
            stockNumChgLogPO.setSkuId(redisSkuInfoBO.getSkuId());
            stockNumChgLogPO.setChangeNum(-redisSkuInfoBO.getOperNum());
            stockNumChgLogPO.setStorehouseId(atomReqBO.getStorehouseId());
            stockNumChgLogPO.setSupplierId(redisSkuInfoBO.getSupplierId());
            stockNumChgLogPO.setChangeOrderId(atomReqBO.getObjectId());
            stockNumChgLogPO.setChangeOrderType(atomReqBO.getObjectType());
            stockNumChgLogPO.setChangeNumType(preDealStockType.toString());
            stockNumChgLogPO.setChangeNo(atomReqBO.getmUserId());
            stockNumChgLogPO.setChangeName(atomReqBO.getmName());
            // Unlike addStockNumChangeLog, this ignores the request's changeTime and always uses
            // the current time.
            stockNumChgLogPO.setChangeTime(new Date());
            StockNumChgLogPOS.add(stockNumChgLogPO);
        }
        // Unlike the main log, a short insert throws 18006 here. The Redis counters were already
        // changed by then, and this method does not restore them.
        int count = stockNumChgLogMapper.insertBatch(StockNumChgLogPOS);
        if(count != StockNumChgLogPOS.size()){
            throw new BusinessException("18006", "新增库存变化日志失败");
        }
    }

    /**
     * Fetches predecessor-type log rows for this document id, document type and the requested SKU
     * ids. It then requires a row for each requested SKU whose changeNum is at least that SKU's
     * operNum.
     */
    private void validPreObjectId(Integer preDealStockType,SmcOperateStockNumRedisAtomReqBO atomReqBO){
        List<RedisSkuInfoBO> redisSkuInfoBOS = atomReqBO.getRedisSkuInfoBOS();
        Map<Long,Long> skuIdAndNumMap = new HashMap<>();
        for (RedisSkuInfoBO redisSkuInfoBO:redisSkuInfoBOS) {
            // A skuId listed twice keeps only its last operNum.
            skuIdAndNumMap.put(redisSkuInfoBO.getSkuId(),redisSkuInfoBO.getOperNum());
        }
        StockNumChgLogPO stockNumChgLogPO = new StockNumChgLogPO();
        stockNumChgLogPO.setChangeOrderId(atomReqBO.getObjectId());
        stockNumChgLogPO.setChangeOrderType(atomReqBO.getObjectType());
        stockNumChgLogPO.setChangeNumType(preDealStockType.toString());
        stockNumChgLogPO.setSkuIds(skuIdAndNumMap.keySet());
        List<StockNumChgLogPO> stockNumChgLogPOS = stockNumChgLogMapper.getListGroupBySkuId(stockNumChgLogPO);
        if(CollectionUtils.isEmpty(stockNumChgLogPOS)){
            throw new BusinessException("18009", "sku【" + skuIdAndNumMap.keySet().toString() + "】前置操作数量不足");
        }else{
            Set<Long> skuIdSet = new HashSet<>();
            for (StockNumChgLogPO stockNumChgLogPO1:stockNumChgLogPOS) {
                skuIdSet.add(stockNumChgLogPO1.getSkuId());
                // Example: a request of 5 against a returned changeNum of 3 fails with 18009. A
                // returned row for a SKU not in the map is skipped.
                if((skuIdAndNumMap.get(stockNumChgLogPO1.getSkuId()) != null) && (stockNumChgLogPO1.getChangeNum() < skuIdAndNumMap.get(stockNumChgLogPO1.getSkuId()))){
                    throw new BusinessException("18009", "sku【" + stockNumChgLogPO1.getSkuId() + "】前置操作数量不足");
                }
            }
            Set<Long> paramSkuId = skuIdAndNumMap.keySet();
            // Removing from the key set also removes those entries from skuIdAndNumMap, which is
            // not read afterwards. What remains are the requested SKUs that returned no
            // predecessor row.
            paramSkuId.removeAll(skuIdSet);
            if (!CollectionUtils.isEmpty(paramSkuId)){
                throw new BusinessException("18009", "sku【" + paramSkuId.toString() + "】前置操作数量不足");
            }
        }
    }

    /**
     * Checks run in order and each failure throws code 18009 with a short message, so only the
     * first problem is reported. Every SKU entry must carry a skuId.
     */
    private void validParam(SmcOperateStockNumRedisAtomReqBO atomReqBO){
        if(atomReqBO == null){
            throw new BusinessException("18009", "入参为空");
        }
        if(atomReqBO.getStorehouseId() == null){
            throw new BusinessException("18009", "仓库Id");
        }
        if(StringUtils.isBlank(atomReqBO.getObjectId())){
            throw new BusinessException("18009", "单据号");
        }
        if(StringUtils.isBlank(atomReqBO.getObjectType())){
            throw new BusinessException("18009", "单据类型");
        }
        if(atomReqBO.getDealStockType() == null){
            throw new BusinessException("18009", "操作库存类型");
        }
        if(CollectionUtils.isEmpty(atomReqBO.getRedisSkuInfoBOS())){
            throw new BusinessException("18009", "sku为空");
        }else{
            for (RedisSkuInfoBO redisSkuInfoBO:atomReqBO.getRedisSkuInfoBOS()) {
                if(redisSkuInfoBO.getSkuId() == null){
                    throw new BusinessException("18009", "sku【" + redisSkuInfoBO.getSkuId() + "】数量为空");
                }
            }
        }
    }

    /**
     * Called once from the static initializer when the class loads, before any instance exists.
     * ALLOCATE_OUT_STOCK is placed only in RELATIVE_MAP here, not in any of the three sets.
     */
    private static void initialize(){
        IN_STOCK_SET.add(SmcConstants.DEAL_STOCK_TYPE.PURCHASE_IN_STOCK);
        IN_STOCK_SET.add(SmcConstants.DEAL_STOCK_TYPE.SALE_IN_STOCK);
        IN_STOCK_SET.add(SmcConstants.DEAL_STOCK_TYPE.OTHER_IN_STOCK);
        IN_STOCK_SET.add(SmcConstants.DEAL_STOCK_TYPE.MORE_IN_STOCK);
        IN_STOCK_SET.add(SmcConstants.DEAL_STOCK_TYPE.ALLOCATE_IN_STOCK);
        IN_STOCK_SET.add(SmcConstants.DEAL_STOCK_TYPE.SALE_UNLOCK_STOCK);
        IN_STOCK_SET.add(SmcConstants.DEAL_STOCK_TYPE.OTHER_UNLOCK_STOCK);

        // 出库类型 暂时把判负标识也放到这里
        OUT_STOCK_SET.add(SmcConstants.DEAL_STOCK_TYPE.SALE_LOCK_STOCK);
        OUT_STOCK_SET.add(SmcConstants.DEAL_STOCK_TYPE.OTHER_LOCK_STOCK);
        OUT_STOCK_SET.add(SmcConstants.DEAL_STOCK_TYPE.OTHER_OUT_STOCK);
        OUT_STOCK_SET.add(SmcConstants.DEAL_STOCK_TYPE.PURCHASE_OUT_STOCK);
        // 盘点操作放在这里
        OUT_STOCK_SET.add(SmcConstants.DEAL_STOCK_TYPE.LOSS_OUT_STOCK);

        // 销售出库
        SALE_OUT_STOCK_SET.add(SmcConstants.DEAL_STOCK_TYPE.SALE_OUT_STOCK);

        // 如果有前置单据则需要单据校验
        RELATIVE_MAP.put(SmcConstants.DEAL_STOCK_TYPE.ALLOCATE_OUT_STOCK,SmcConstants.DEAL_STOCK_TYPE.OTHER_LOCK_STOCK);
        // 解锁前置锁定
        RELATIVE_MAP.put(SmcConstants.DEAL_STOCK_TYPE.OTHER_UNLOCK_STOCK,SmcConstants.DEAL_STOCK_TYPE.OTHER_LOCK_STOCK);

    }
}
