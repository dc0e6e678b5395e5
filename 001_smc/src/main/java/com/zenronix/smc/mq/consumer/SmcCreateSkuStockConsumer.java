/*
 * Handles queue messages that each name one stock-creation record of a batch. It runs stock
 * creation for that record only if the record is still pending, and it keeps the record's process
 * status in the mapper's table up to date. After handling a message it publishes a message for
 * another pending record of the same batch, so the batch is worked through one record at a time as
 * a chain of messages. The status moves from pending to processing, and to processing-failed when
 * the service call fails; this consumer sets no status after a successful call.
 */
package com.zenronix.smc.mq.consumer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.db.Page;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.ohaotian.plugin.mq.proxy.support.MqProxyConsumer;
import com.zenronix.smc.api.common.bo.SmcCreateSkuStockMqBO;
import com.zenronix.smc.api.constants.SmcConstants;
import com.zenronix.smc.dao.SkuStockCreateRecordMapper;
import com.zenronix.smc.po.SkuStockCreateRecordPO;
import com.zenronix.smc.service.busi.SmcCreateStockInfoBusiService;
import com.zenronix.smc.service.busi.bo.SmcCreateStockInfoBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcCreateStockInfoBusiRspBO;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;

@MqProxyConsumer(
        id = "${SMC_CREATE_SKU_STOCK_GID}",
        subject = "${SMC_CREATE_SKU_STOCK_TOPIC}",
        tags = "${SMC_CREATE_SKU_STOCK_TAG}")
public class SmcCreateSkuStockConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {
    private static final Logger log = LoggerFactory.getLogger(SmcCreateSkuStockConsumer.class);
    @Autowired
    private SkuStockCreateRecordMapper skuStockCreateRecordMapper;
    @Autowired
    private SmcCreateStockInfoBusiService smcCreateStockInfoBusiService;
    @Resource(name = "smcCreateSkuStockProducer")
    private ProxyMessageProducer smcCreateSkuStockProducer;
    /**
     * Tag and topic use the same placeholders as the consumer annotation, so each chained message
     * comes back to this same consumer.
     */
    @Value("${SMC_CREATE_SKU_STOCK_TAG}")
    private String mqTag;
    @Value("${SMC_CREATE_SKU_STOCK_TOPIC}")
    private String mqTopic;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {
        log.info("保障商品库存创建消费者入参消息体为：：" + JSON.toJSONString(message));
        SmcCreateSkuStockMqBO smcCreateSkuStockMqBO = JSON.parseObject(message.getContent(), new TypeReference<SmcCreateSkuStockMqBO>() {
        });
        log.info("保障商品库存创建消费者入参为：" + JSON.toJSONString(smcCreateSkuStockMqBO));
        // A message whose content parses to null is acknowledged with no work and starts no
        // further message.
        if (null != smcCreateSkuStockMqBO) {
            try {
                // The lookup matches id, batch and pending status together. A record that is
                // already past pending, or that is absent, returns at once without sending a
                // follow-up, so a redelivered message does no work twice.
                SkuStockCreateRecordPO skuStockCreateRecordPO = new SkuStockCreateRecordPO();
                skuStockCreateRecordPO.setStockCreateRecordId(smcCreateSkuStockMqBO.getStockCreateRecordId());
                skuStockCreateRecordPO.setBatchNo(smcCreateSkuStockMqBO.getBatchNo());
                skuStockCreateRecordPO.setProcessStatus(SmcConstants.ProcessStatus.PENDING);
                SkuStockCreateRecordPO skuStockCreateRecord = skuStockCreateRecordMapper.getModelBy(skuStockCreateRecordPO);
                if (null == skuStockCreateRecord) {
                    return ProxyConsumerStatus.CONSUME_SUCCESS;
                }
                // The record is marked processing before the service runs, so the pending-only
                // query below cannot pick this same record again as the next one.
                updateProcessStatus(smcCreateSkuStockMqBO.getStockCreateRecordId(), smcCreateSkuStockMqBO.getBatchNo(), SmcConstants.ProcessStatus.PROCESSING, null);
                SmcCreateStockInfoBusiReqBO smcCreateStockInfoBusiReqBO = new SmcCreateStockInfoBusiReqBO();
                smcCreateStockInfoBusiReqBO.setStockCreateRecordId(smcCreateSkuStockMqBO.getStockCreateRecordId());
                smcCreateStockInfoBusiReqBO.setBatchNo(smcCreateSkuStockMqBO.getBatchNo());
                SmcCreateStockInfoBusiRspBO smcCreateStockInfoBusiRspBO = smcCreateStockInfoBusiService.createStockInf(smcCreateStockInfoBusiReqBO);
                // "0000" is the success code. Any other code is thrown so that the catch below
                // records the failure with the exception's message. A null response also lands
                // there, as a NullPointerException.
                if (!"0000".equals(smcCreateStockInfoBusiRspBO.getRespCode())) {
                    throw new BusinessException(smcCreateStockInfoBusiRspBO.getRespCode(), smcCreateStockInfoBusiRspBO.getRespDesc());
                }
            } catch (Exception e) {
                log.error("保障商品库存创建消费记录异常", e);
                updateProcessStatus(smcCreateSkuStockMqBO.getStockCreateRecordId(), smcCreateSkuStockMqBO.getBatchNo(), SmcConstants.ProcessStatus.PROCESSING_FAILED, e.getMessage());
            }
            // Pick the next pending record of the same batch and send it as a new message
            Page<SkuStockCreateRecordPO> page = new Page<>(1, 10);
            SkuStockCreateRecordPO skuStockCreateRecordPO = new SkuStockCreateRecordPO();
            skuStockCreateRecordPO.setBatchNo(smcCreateSkuStockMqBO.getBatchNo());
            skuStockCreateRecordPO.setProcessStatus(SmcConstants.ProcessStatus.PENDING);
            List<SkuStockCreateRecordPO> skuStockCreateRecordPOs = skuStockCreateRecordMapper.getListPage(skuStockCreateRecordPO, page);
            if (!CollectionUtils.isEmpty(skuStockCreateRecordPOs)) {
                SkuStockCreateRecordPO mqSkuStockCreateRecordPO = skuStockCreateRecordPOs.get(0);
                SmcCreateSkuStockMqBO newSmcCreateSkuStockMqBO = new SmcCreateSkuStockMqBO();
                newSmcCreateSkuStockMqBO.setStockCreateRecordId(mqSkuStockCreateRecordPO.getStockCreateRecordId());
                newSmcCreateSkuStockMqBO.setBatchNo(mqSkuStockCreateRecordPO.getBatchNo());
                log.info("发消息创建保障商品参数为:" + JSON.toJSONString(newSmcCreateSkuStockMqBO));
                try {
                    ProxyMessage proxyMessage = new ProxyMessage(mqTopic, mqTag, JSON.toJSONString(newSmcCreateSkuStockMqBO));
                    ProxySendResult result = smcCreateSkuStockProducer.send(proxyMessage);
                    log.info("发消息创建保障商品信息完成结果为：" + JSON.toJSONString(result));
                } catch (Exception e) {
                    log.error("保障商品库存创建消费记录异常2", e);
                }
            }
        }
        // Every path returns success, so the queue is never asked to redeliver.
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }

    /**
     * Updates the record by id, setting batch, status and fail reason together; failReason is null
     * for the processing transition.
     */
    private void updateProcessStatus(Long stockCreateRecordId, String batchNo, Integer processStatus, String failReason) {
        SkuStockCreateRecordPO skuStockCreateRecordPO = new SkuStockCreateRecordPO();
        skuStockCreateRecordPO.setStockCreateRecordId(stockCreateRecordId);
        skuStockCreateRecordPO.setBatchNo(batchNo);
        skuStockCreateRecordPO.setProcessStatus(processStatus);
        skuStockCreateRecordPO.setFailReason(failReason);
        skuStockCreateRecordMapper.updateById(skuStockCreateRecordPO);
    }

}
