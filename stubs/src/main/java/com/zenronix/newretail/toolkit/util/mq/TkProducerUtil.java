package com.zenronix.newretail.toolkit.util.mq;

import com.aliyun.openservices.ons.api.SendResult;
import com.ohaotian.plugin.mq.proxy.support.ProxyMessageDispatcher;

/**
 * Stand-in for the toolkit's producer utility: sends a text message on a topic and tag, handing it
 * to the broker stand-in ({@link ProxyMessageDispatcher}), which delivers it asynchronously to this
 * program's consumers of the topic.
 */
public final class TkProducerUtil {

    private TkProducerUtil() {
    }

    /**
     * @param gid the producer group id; the stand-in broker does not use it
     */
    public static SendResult send(TkMqConfig tkMqConfig, String topic, String gid, String tag, String msg) {
        SendResult result = new SendResult();
        result.setTopic(topic);
        result.setMessageId(ProxyMessageDispatcher.current().dispatch(topic, tag, msg));
        return result;
    }
}
