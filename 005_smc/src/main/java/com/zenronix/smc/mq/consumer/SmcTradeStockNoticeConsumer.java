/*
 * Applies a trade stock change message to stock while ignoring messages older than the last one
 * applied for the same werks+lgort+matnr. The cache holds the last applied timestamp for each key.
 * A message is dropped if its timestamp is earlier than the cached one, and otherwise it goes to
 * tradeStockNotice. Failure throws a BusinessException, and the timestamp is cached only after
 * success, so a failed message does not block a retry. Last, the response is written to the
 * message record keyed by messageId.
 */
package com.zenronix.smc.mq.consumer;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.cache.CacheClient;
import com.zenronix.newretail.toolkit.util.mq.TkConsumerBService;
import com.zenronix.newretail.toolkit.util.mq.TkConsumerConfig;
import com.zenronix.smc.ability.bo.TradeStockNoticeConsumerBO;
import com.zenronix.smc.ability.bo.TradeStockNoticeReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.dao.TradeStockChangeMessageDAO;
import com.zenronix.smc.po.TradeStockChangeMessagePO;
import com.zenronix.smc.service.busi.TradeStockNoticeBusiService;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 描述: 交易单据库存变更消息通知消费者
 */
@Service
public class SmcTradeStockNoticeConsumer implements TkConsumerBService {

    /**
     * logger
     */
    private static final Logger log = LoggerFactory.getLogger(SmcTradeStockNoticeConsumer.class);

    @Value("${TRADE_STOCK_NOTICE_TOPIC}")
    private String mqTopic;

    @Value("${TRADE_STOCK_NOTICE_GID}")
    private String gid;

    @Autowired
    private TradeStockNoticeBusiService tradeStockNoticeBusiService;

    @Resource
    CacheClient cacheClient;

    /**
     * 消息流水信息DAO
     */
    @Autowired
    private TradeStockChangeMessageDAO tradeStockChangeMessageDAO;

    @Override
    public void execute(String tag, Object msg, TkConsumerConfig config) {
        String message = JSONObject.toJSONString(msg);
        log.debug("一级操盘库存过账后推送可用库存接口开始：msg=" + message + ",tag=" + tag + ",messageId=" + config.getMessageId());
        // This guards only against an empty serialized message. The parsing below works from
        // msg.toString() instead.
        if (StringUtils.isEmpty(message)) {
            log.error("一级操盘库存过账后推送可用库存接口,入参为空");
            throw new BusinessException("4000", "一级操盘库存过账后推送可用库存接口,入参为空");
        }
        JSONObject json = JSONObject.parseObject(msg.toString());
        TradeStockNoticeConsumerBO tradeStockNoticeConsumerBO = json.toJavaObject(TradeStockNoticeConsumerBO.class);
        TradeStockNoticeReqBO messageContent = tradeStockNoticeConsumerBO.getMessageContent();
        // The queue's messageId is copied onto the content before the business call receives it.
        messageContent.setMessageId(config.getMessageId());
        //消息处理1.判断消息更早是否被处理过
        // The key is built once, before tradeStockNotice pads matnr in place.
        String cacheKey = messageContent.getWerks() + messageContent.getLgort() + messageContent.getMatnr();
        Object messageTime = cacheClient.get(cacheKey);
        if (null != messageTime) {
            // 缓存中的时间戳以字符串形式写入
            Long messageTimeOlde = Long.valueOf(String.valueOf(messageTime));
            // For example, with a cached value of 1000, an incoming 900 is dropped, while 1000 or
            // above is processed. A message with a null timestamp is always processed and never
            // cached.
            if (null != messageContent.getTimestamp() && messageContent.getTimestamp() < messageTimeOlde) {
                log.error("该物料消费过更晚的消息,之前的消息不再消费:" + messageContent.getWerks() + messageContent.getLgort() + messageContent.getMatnr());
                return;
            }
        }
        //更新库存
        SmcRspBaseBO smcRspBaseBO = tradeStockNoticeBusiService.tradeStockNotice(messageContent);
        if (!"0000".equals(smcRspBaseBO.getRespCode())) {
            //失败后抛出异常，让一级操盘中心重新推送
            throw new BusinessException("8888", "可用库存接口消费失败:" + smcRspBaseBO.getRespDesc());
        }
        //成功后记录当前物料编码更新库存的时间戳
        if (null != messageContent.getTimestamp()) {
            // The value is stored as a string, which matches the String.valueOf parse above, with
            // an expiry of 7*24*60*60 = 604800.
            cacheClient.set(cacheKey, messageContent.getTimestamp() + "", 7 * 24 * 60 * 60);
        }

        // 消息处理-2 成功后更新消息表出参
        if (StringUtils.isNotBlank(config.getMessageId())) {
            // A failure while recording the output is only logged, so no exception leaves execute
            // after the stock has been updated.
            try {
                TradeStockChangeMessagePO record = new TradeStockChangeMessagePO();
                record.setMessageId(config.getMessageId());
                record.setOutputParams(JSONObject.toJSONString(smcRspBaseBO));
                tradeStockChangeMessageDAO.updateSelective(record);
            } catch (Exception e) {
                //数据异常直接打印
                log.error("库存过账后推送可用库存接口录入出参失败:", e);
            }
        }
    }

    @Override
    public TkConsumerConfig getConsumerConfig() {
        // The consumer is registered with the group id and topic.
        return new TkConsumerConfig(this.gid, this.mqTopic);
    }
}
