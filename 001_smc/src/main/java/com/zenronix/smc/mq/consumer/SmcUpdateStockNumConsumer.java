/*
 * Consumes stock-quantity messages from a queue and applies each to the stock table, all within
 * one call to onMessage. It first writes a log row keyed by the message's unique key, so a
 * redelivered message fails that insert with a duplicate key and is acknowledged without being
 * applied twice. The operation type then picks a handler that fills two signed quantity fields of
 * a SmcStockNumBO from the operated number. If the message carries stock details, a stock row is
 * inserted first. The quantities are then passed to updateStockNum and copied into a shop-stock
 * record for the atom service.
 */
package com.zenronix.smc.mq.consumer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.ohaotian.plugin.mq.proxy.support.MqProxyConsumer;
import com.zenronix.smc.api.common.bo.RedisSkuInfoBO;
import com.zenronix.smc.api.common.bo.ShopStockInfoBO;
import com.zenronix.smc.api.common.bo.SmcOperateStockNumRedisMqBO;
import com.zenronix.smc.api.common.bo.SmcStockInfoBO;
import com.zenronix.smc.api.common.bo.SmcStockNumBO;
import com.zenronix.smc.api.constants.SmcConstants;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.dao.StockMsgInfoMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.po.StockMsgInfoPO;
import com.zenronix.smc.service.atom.SmcShopStockInfoAtomService;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.transaction.annotation.Transactional;

/**
 * Group id, topic and tag are placeholders resolved from configuration, so only messages with the
 * configured tag reach this consumer.
 */
@MqProxyConsumer(id = "${SMC_UPDATE_STOCK_NUM_GID}",subject = "${SMC_UPDATE_STOCK_NUM_TOPIC}",tags = "${SMC_UPDATE_STOCK_NUM_TAG}")
public class SmcUpdateStockNumConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {
    private static final Logger log = LoggerFactory.getLogger(SmcUpdateStockNumConsumer.class);

    @Autowired
    private StockInfoMapper stockInfoMapper;
    @Autowired
    private StockMsgInfoMapper stockMsgInfoMapper;
    @Autowired
    private SmcShopStockInfoAtomService smcShopStockInfoAtomService;

    /**
     * Runs in the smcTransactionManager transaction, so the log insert, optional stock insert,
     * quantity update and shop-stock save share one unit of work, and a normal return commits the
     * log row.
     */
    @Override
    @Transactional("smcTransactionManager")
    public ProxyConsumerStatus onMessage(ProxyMessage proxyMessage) {

        // fastjson returns null for a null or empty body, which skips all work and acknowledges
        // the message at the final return.
        SmcOperateStockNumRedisMqBO smcOperateStockNumRedisMqBO = JSON.parseObject(proxyMessage.getContent(),new TypeReference<SmcOperateStockNumRedisMqBO>(){});
        log.info("库存数量更新消费者消息【"+proxyMessage.getMessageId()+"】,入参为："+JSON.toJSONString(smcOperateStockNumRedisMqBO));
        if (null != smcOperateStockNumRedisMqBO) {

            try {
                // The log insert must come before any stock change: seq holds the message's unique
                // key, and a DuplicateKeyException here is caught by the outer handler as repeated
                // consumption.
                StockMsgInfoPO stockMsgInfoPO=new StockMsgInfoPO();
                stockMsgInfoPO.setSeq(smcOperateStockNumRedisMqBO.getUniKey());
                // Concatenating with an empty string stores a null type as the text "null" rather
                // than failing.
                stockMsgInfoPO.setDealStockType(smcOperateStockNumRedisMqBO.getDealStockType()+"");
                stockMsgInfoPO.setObjectId(smcOperateStockNumRedisMqBO.getObjectId());
                stockMsgInfoPO.setStorehouseId(smcOperateStockNumRedisMqBO.getStorehouseId());
                stockMsgInfoPO.setParams(JSON.toJSONString(smcOperateStockNumRedisMqBO));
                stockMsgInfoPO.setCreateTime(new Date());
                stockMsgInfoMapper.insert(stockMsgInfoPO);

                // 取出数量作为更新参数
                RedisSkuInfoBO redisSkuInfoBO = smcOperateStockNumRedisMqBO.getRedisSkuInfoBO();
                SmcStockNumBO smcStockNumBO = new SmcStockNumBO();

                smcStockNumBO.setSkuId(redisSkuInfoBO.getSkuId());
                smcStockNumBO.setStorehouseId(smcOperateStockNumRedisMqBO.getStorehouseId());
                // Each branch sets exactly two fields and leaves the others null. For example,
                // SALE_LOCK_STOCK with operNum 5 gives unsaleNum -5 and lockNum 5.
                if(SmcConstants.DEAL_STOCK_TYPE.PURCHASE_IN_STOCK.equals(smcOperateStockNumRedisMqBO.getDealStockType())){
                    processPurchaseInStock(smcStockNumBO,redisSkuInfoBO.getOperNum());
                }else if(SmcConstants.DEAL_STOCK_TYPE.SALE_IN_STOCK.equals(smcOperateStockNumRedisMqBO.getDealStockType())){
                    processSaleInStock(smcStockNumBO,redisSkuInfoBO.getOperNum());
                }else if(SmcConstants.DEAL_STOCK_TYPE.MORE_IN_STOCK.equals(smcOperateStockNumRedisMqBO.getDealStockType())){
                    processMoreInStock(smcStockNumBO,redisSkuInfoBO.getOperNum());
                }else if(SmcConstants.DEAL_STOCK_TYPE.OTHER_IN_STOCK.equals(smcOperateStockNumRedisMqBO.getDealStockType())){
                    processOtherInStock(smcStockNumBO,redisSkuInfoBO.getOperNum());
                }else if(SmcConstants.DEAL_STOCK_TYPE.ALLOCATE_IN_STOCK.equals(smcOperateStockNumRedisMqBO.getDealStockType())){
                    processAllocateInStock(smcStockNumBO,redisSkuInfoBO.getOperNum());
                }else if(SmcConstants.DEAL_STOCK_TYPE.SALE_OUT_STOCK.equals(smcOperateStockNumRedisMqBO.getDealStockType())){
                    processSaleOutStock(smcStockNumBO,redisSkuInfoBO.getOperNum());
                }else if(SmcConstants.DEAL_STOCK_TYPE.PURCHASE_OUT_STOCK.equals(smcOperateStockNumRedisMqBO.getDealStockType())){
                    processPurchaseOutStock(smcStockNumBO,redisSkuInfoBO.getOperNum());
                }else if(SmcConstants.DEAL_STOCK_TYPE.LOSS_OUT_STOCK.equals(smcOperateStockNumRedisMqBO.getDealStockType())){
                    processLossOutStock(smcStockNumBO,redisSkuInfoBO.getOperNum());
                }else if(SmcConstants.DEAL_STOCK_TYPE.ALLOCATE_OUT_STOCK.equals(smcOperateStockNumRedisMqBO.getDealStockType())){
                    processAllocateOutStock(smcStockNumBO,redisSkuInfoBO.getOperNum());
                }else if(SmcConstants.DEAL_STOCK_TYPE.OTHER_OUT_STOCK.equals(smcOperateStockNumRedisMqBO.getDealStockType())){
                    processOtherOutStock(smcStockNumBO,redisSkuInfoBO.getOperNum());
                }else if(SmcConstants.DEAL_STOCK_TYPE.OTHER_LOCK_STOCK.equals(smcOperateStockNumRedisMqBO.getDealStockType())){
                    processOtherLockStock(smcStockNumBO,redisSkuInfoBO.getOperNum());
                }else if(SmcConstants.DEAL_STOCK_TYPE.SALE_LOCK_STOCK.equals(smcOperateStockNumRedisMqBO.getDealStockType())){
                    processSaleLockStock(smcStockNumBO,redisSkuInfoBO.getOperNum());
                }else if(SmcConstants.DEAL_STOCK_TYPE.SALE_UNLOCK_STOCK.equals(smcOperateStockNumRedisMqBO.getDealStockType())){
                    processSaleUnlockStock(smcStockNumBO,redisSkuInfoBO.getOperNum());
                }else if(SmcConstants.DEAL_STOCK_TYPE.OTHER_UNLOCK_STOCK.equals(smcOperateStockNumRedisMqBO.getDealStockType())){
                    processOtherUnlockStock(smcStockNumBO,redisSkuInfoBO.getOperNum());
                }else{
                    // An unrecognised type is acknowledged with no stock change, but the log row
                    // inserted above stays and commits with the transaction.
                    return ProxyConsumerStatus.CONSUME_SUCCESS;
                }
                log.info("库存数量更新消费者执行update入参对象："+JSON.toJSONString(smcStockNumBO));

                // The stock row is seeded only when stock details with a storehouse id are
                // present. This inner catch absorbs its own DuplicateKeyException, so an existing
                // row lets processing continue instead of reaching the outer duplicate-message
                // path.
                if(redisSkuInfoBO.getSmcStockInfoBO()!=null && redisSkuInfoBO.getSmcStockInfoBO().getStorehouseId()!=null) {
                    try {
                        log.debug("判断是否需要先插入库存表数据"+ JSONObject.toJSONString(redisSkuInfoBO.getSmcStockInfoBO()));
                        StockInfoPO stockInfoPO=new StockInfoPO();
                        BeanUtils.copyProperties(redisSkuInfoBO.getSmcStockInfoBO(),stockInfoPO);
                        int insertcount = stockInfoMapper.insert(stockInfoPO);
                        log.info("消费者插入库存记录结果："+insertcount);
                    }catch (Exception e){
                        if (e instanceof DuplicateKeyException) {
                            log.info("该商品和仓库的记录已存在表中，不能新增");
                        } else {
                            log.error("新增库存表记录异常", e);
                            throw new SmcBusinessException("8888","新增库存表记录异常");
                        }
                    }
                }
                // 更新
                int count = stockInfoMapper.updateStockNum(smcStockNumBO);
                log.info("库存数量更新消费者结果为："+count);
                //同步商城可售库存
                updateShopStock(smcStockNumBO,redisSkuInfoBO.getSmcStockInfoBO());
            } catch (Exception e) {
                if (e instanceof DuplicateKeyException) {
                    log.error("重复消费");
                    return ProxyConsumerStatus.CONSUME_SUCCESS;
                } else {
                    log.error("保存库存消息消费记录异常", e);
                    throw new SmcBusinessException("8888","保存库存消息消费记录异常");
                }
            }
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }

    /**
     * 同步商城可售库存
     * @param smcStockNumBO
     */
    private void updateShopStock(SmcStockNumBO smcStockNumBO, SmcStockInfoBO smcStockInfoBO) {
        //商城库存信息构造
        ShopStockInfoBO shopStockInfoBO = toShopStockInfoPO(smcStockNumBO, smcStockInfoBO);
        // The built record is handed off and nothing is returned, so a failure can surface only as
        // an exception thrown into onMessage's outer handler.
        smcShopStockInfoAtomService.saveShopStock(shopStockInfoBO);

    }

    /**
     * 构造商城库存对象
     * @param smcStockNumBO
     */
    private ShopStockInfoBO toShopStockInfoPO(SmcStockNumBO smcStockNumBO, SmcStockInfoBO smcStockInfoBO) {
        // Copies every quantity field whether or not the chosen handler set it, so untouched
        // fields pass through as null.
        ShopStockInfoBO shopStockInfoBO = new ShopStockInfoBO();
        shopStockInfoBO.setSkuId(smcStockNumBO.getSkuId());
        shopStockInfoBO.setErrorNum(smcStockNumBO.getErrorNum());
        shopStockInfoBO.setUnsaleNum(smcStockNumBO.getUnsaleNum());
        shopStockInfoBO.setSaledNum(smcStockNumBO.getSaledNum());
        shopStockInfoBO.setOutStockNum(smcStockNumBO.getOutStockNum());
        shopStockInfoBO.setLockNum(smcStockNumBO.getLockNum());
        shopStockInfoBO.setTotalNum(smcStockNumBO.getTotalNum());
        shopStockInfoBO.setTransNum(smcStockNumBO.getTransNum());
        // Status is fixed at "1" for every record built here.
        shopStockInfoBO.setStatus("1");

        shopStockInfoBO.setStorehouseId(smcStockNumBO.getStorehouseId());
        // The material code is filled only when the message carried stock details; otherwise it
        // stays unset.
        if (null != smcStockInfoBO) {
            shopStockInfoBO.setMaterialCode(smcStockInfoBO.getMaterialCode());
        }

        return shopStockInfoBO;
    }

    /**
     * Adds operNum to both unsaleNum and totalNum. Unlike the handlers that negate, a null operNum
     * here is stored as null instead of throwing on unboxing.
     */
    private void processPurchaseInStock(SmcStockNumBO smcStockNumBO,Long operNum){
        smcStockNumBO.setUnsaleNum(operNum);
        smcStockNumBO.setTotalNum(operNum);
    }

    /**
     * Moves quantity from saled back to unsale. For example, operNum 3 gives unsaleNum 3 and
     * saledNum -3, with total left unset.
     */
    private void processSaleInStock(SmcStockNumBO smcStockNumBO,Long operNum){
        smcStockNumBO.setUnsaleNum(operNum);
        smcStockNumBO.setSaledNum(-operNum);
    }

    /**
     * Same two fields and signs as purchase-in: unsaleNum and totalNum each get operNum.
     */
    private void processMoreInStock(SmcStockNumBO smcStockNumBO,Long operNum){
        smcStockNumBO.setUnsaleNum(operNum);
        smcStockNumBO.setTotalNum(operNum);
    }

    /**
     * Identical in effect to the purchase-in and more-in handlers.
     */
    private void processOtherInStock(SmcStockNumBO smcStockNumBO,Long operNum){
        smcStockNumBO.setUnsaleNum(operNum);
        smcStockNumBO.setTotalNum(operNum);
    }

    /**
     * Also raises unsaleNum and totalNum by operNum, with no transNum change.
     */
    private void processAllocateInStock(SmcStockNumBO smcStockNumBO,Long operNum){
        smcStockNumBO.setUnsaleNum(operNum);
        smcStockNumBO.setTotalNum(operNum);
    }

    /**
     * Moves quantity from locked to saled. For example, operNum 4 gives lockNum -4 and saledNum 4.
     */
    private void processSaleOutStock(SmcStockNumBO smcStockNumBO,Long operNum){
        smcStockNumBO.setLockNum(-operNum);
        smcStockNumBO.setSaledNum(operNum);
    }

    /**
     * Moves quantity from unsale to outStock. For example, operNum 2 gives unsaleNum -2 and
     * outStockNum 2.
     */
    private void processPurchaseOutStock(SmcStockNumBO smcStockNumBO,Long operNum){
        smcStockNumBO.setUnsaleNum(-operNum);
        smcStockNumBO.setOutStockNum(operNum);
    }

    /**
     * Same field pair and signs as purchase-out.
     */
    private void processLossOutStock(SmcStockNumBO smcStockNumBO,Long operNum){
        smcStockNumBO.setUnsaleNum(-operNum);
        smcStockNumBO.setOutStockNum(operNum);
    }

    /**
     * Takes the quantity from transNum rather than unsaleNum, so it pairs with the other-lock
     * handler, which raises transNum.
     */
    private void processAllocateOutStock(SmcStockNumBO smcStockNumBO,Long operNum){
        smcStockNumBO.setTransNum(-operNum);
        smcStockNumBO.setOutStockNum(operNum);
    }

    /**
     * Same field pair and signs as purchase-out and loss-out.
     */
    private void processOtherOutStock(SmcStockNumBO smcStockNumBO,Long operNum){
        smcStockNumBO.setUnsaleNum(-operNum);
        smcStockNumBO.setOutStockNum(operNum);
    }

    /**
     * Moves quantity from unsale into transNum. The other-unlock handler applies the exact
     * reverse.
     */
    private void processOtherLockStock(SmcStockNumBO smcStockNumBO,Long operNum){
        smcStockNumBO.setUnsaleNum(-operNum);
        smcStockNumBO.setTransNum(operNum);
    }

    /**
     * Moves quantity from unsale into lockNum. The sale-unlock handler reverses it, and sale-out
     * later clears lockNum into saledNum.
     */
    private void processSaleLockStock(SmcStockNumBO smcStockNumBO,Long operNum){
        smcStockNumBO.setUnsaleNum(-operNum);
        smcStockNumBO.setLockNum(operNum);
    }

    /**
     * Reverses a sale lock: unsaleNum +operNum and lockNum -operNum.
     */
    private void processSaleUnlockStock(SmcStockNumBO smcStockNumBO,Long operNum){
        smcStockNumBO.setUnsaleNum(operNum);
        smcStockNumBO.setLockNum(-operNum);
    }

    /**
     * Reverses an other lock: unsaleNum +operNum and transNum -operNum.
     */
    private void processOtherUnlockStock(SmcStockNumBO smcStockNumBO,Long operNum){
        smcStockNumBO.setUnsaleNum(operNum);
        smcStockNumBO.setTransNum(-operNum);
    }

    /**
     * Standalone entry point, not reached by the consumer. It strips the first and last characters
     * of Set.toString, so "[1, 2]" prints as "1, 2", with element order following HashSet
     * iteration.
     */
    public static void main(String[] args) {
        Set<Long> set=new HashSet<>();
        set.add(1L);
        set.add(2L);
        String str=set.toString().substring(1,set.toString().length()-1);
        System.out.println(str);
    }

}
