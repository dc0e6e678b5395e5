/*
 * Hands a stock-number change off for asynchronous processing. The request is serialized to JSON
 * with fastjson and sent as one message, on the configured topic and tag, through the
 * smcUpdateStockNumProducer bean. The method then returns success, so any stock change happens in
 * whatever consumes that message.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;
import com.zenronix.smc.api.ability.SmcStockChangeNumAbilityService;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.api.common.bo.SmcOperateStockNumRedisMqBO;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;

/**
 * 1、用于过消息队列刷新库存
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "XLS_UAT", serviceInterface = SmcStockChangeNumAbilityService.class)
public class SmcStockChangeNumAbilityServiceImpl implements SmcStockChangeNumAbilityService {
    private static final Logger log = LoggerFactory.getLogger(SmcStockChangeNumAbilityServiceImpl.class);

    /**
     * Topic and tag come from the SMC_UPDATE_STOCK_NUM_TOPIC and SMC_UPDATE_STOCK_NUM_TAG
     * properties. The placeholders give no default value.
     */
    @Value("${SMC_UPDATE_STOCK_NUM_TAG}")
    private String mqTag;
    @Value("${SMC_UPDATE_STOCK_NUM_TOPIC}")
    private String mqTopic;
    @Resource(name = "smcUpdateStockNumProducer")
    private ProxyMessageProducer smcUpdateStockNumProducer;

    @Override
    public SmcRspBaseBO changeNum(SmcOperateStockNumRedisMqBO reqBO) {
        SmcRspBaseBO rsp = new SmcRspBaseBO();
        log.info("发消息更新库存信息参数为:" + JSON.toJSONString(reqBO));
        // The message body is the same JSON that is logged above, so the log line shows exactly
        // what consumers receive.
        ProxyMessage proxyMessage = new ProxyMessage(mqTopic, mqTag, JSON.toJSONString(reqBO));
        ProxySendResult result = smcUpdateStockNumProducer.send(proxyMessage);
        log.info("发消息更新库存信息完成结果为：" + JSON.toJSONString(result));
        // The response is 0000 whatever the ProxySendResult says, because that result is only
        // logged. An exception thrown by send propagates instead.
        rsp.setRespCode("0000");
        rsp.setRespDesc("索引表新增操作成功");
        return rsp;
    }

}
