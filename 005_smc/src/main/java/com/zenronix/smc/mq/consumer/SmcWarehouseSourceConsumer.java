/*
 * Relays a warehouse inbound message (realWhId plus matCodes) as a lack-order sourcing message. It
 * looks up the channel warehouses linked to the real warehouse and collects them into a channel id
 * to province id map. That map and the material codes are then published to the lack-order topic.
 * Nothing is sent when either list is empty, and a send failure is only logged, so the incoming
 * message is still treated as consumed.
 */
package com.zenronix.smc.mq.consumer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.aliyun.openservices.ons.api.SendResult;
import com.zenronix.newretail.toolkit.util.mq.TkConsumerConfig;
import com.zenronix.newretail.toolkit.util.mq.TkConsumerService;
import com.zenronix.newretail.toolkit.util.mq.TkConsumerUtil;
import com.zenronix.newretail.toolkit.util.mq.TkMqConfig;
import com.zenronix.newretail.toolkit.util.mq.TkProducerUtil;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.po.StockhouseInfoPO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class SmcWarehouseSourceConsumer implements TkConsumerService {

    private static final Logger log = LoggerFactory.getLogger(SmcWarehouseSourceConsumer.class);
    /**
     * The tag, topic and group id define this consumer, and the order* values define where the
     * outgoing message is sent.
     */
    @Value("${STOCK_WAREHOUSE_SOURCE_TAG}")
    private String mqTag;
    @Value("${STOCK_WAREHOUSE_SOURCE_TOPIC}")
    private String mqTopic;
    @Value("${STOCK_WAREHOUSE_SOURCE_GID}")
    private String gid;
    @Value("${LACK_ORDER_SOURCE_TAG}")
    private String orderTag;
    @Value("${LACK_ORDER_SOURCE_TOPIC}")
    private String orderTopic;
    @Value("${LACK_ORDER_SOURCE_GID}")
    private String orderGid;

    @Autowired
    private StockhouseInfoMapper stockhouseInfoMapper;

    @Override
    public void execute(String tag, Object msg, TkConsumerConfig config) {

        //消费者
        log.info("入库寻源消费者【" + msg.toString() + "】messageId" + config.getMessageId());
        Map<String, Object> map = JSON.parseObject(msg.toString(), new TypeReference<Map>() {
        });
        String jsonString = JSONObject.toJSONString(map);
        JSONObject diff = JSONObject.parseObject(jsonString);
        Long realWhId = diff.getLong("realWhId");
        JSONArray array = diff.getJSONArray("matCodes");
        List<String> matCodes = array.toJavaList(String.class);
        //先从实仓找到渠道仓
        List<StockhouseInfoPO> stockhouseInfoPOS = stockhouseInfoMapper.selectChannelIds(realWhId);
        // A message is sent only when both the channel warehouse list and the material list are
        // non-empty.
        if (!CollectionUtils.isEmpty(stockhouseInfoPOS) && !CollectionUtils.isEmpty(matCodes)) {
            Map<Long, String> channelIdProvIdMap = new HashMap<>();
            stockhouseInfoPOS.forEach(stockhouseInfoPO -> {
                // If channelWhId repeats, the last row's provId wins. fastjson writes the Long
                // keys as JSON object keys in the outgoing body.
                channelIdProvIdMap.put(stockhouseInfoPO.getChannelWhId(), stockhouseInfoPO.getProvId());
            });
            Map<String, Object> messageInfo = new HashMap<>();
            messageInfo.put("channelIds", channelIdProvIdMap);
            messageInfo.put("matCodes", matCodes);
            try {
                // The producer reuses the MQ configuration held by TkConsumerUtil instead of
                // building its own.
                TkMqConfig tkMqConfig = TkConsumerUtil.getTkMqConfig();

                SendResult result = TkProducerUtil.send(tkMqConfig, orderTopic, orderGid, orderTag, JSONObject.toJSONString(messageInfo));
                log.info("订单缺货单寻源消息发送结果为：" + JSON.toJSONString(result));
            } catch (Exception e) {
                // The exception is not rethrown, so a failed send is not retried through this
                // consumer.
                log.error("订单缺货单寻源消息发送异常", e);
            }
        }
    }

    @Override
    public TkConsumerConfig getConsumerConfig() {
        // The consumer is registered with the group id and topic. mqTag is not passed in.
        return new TkConsumerConfig(this.gid, this.mqTopic);
    }
}
