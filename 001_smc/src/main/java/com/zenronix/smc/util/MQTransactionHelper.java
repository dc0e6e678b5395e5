package com.zenronix.smc.util;

import com.aliyun.openservices.ons.api.SendResult;
import com.zenronix.newretail.toolkit.util.mq.TkMqConfig;
import com.zenronix.newretail.toolkit.util.mq.TkProducerUtil;

/**
 * Sends a text message on a topic and tag through the toolkit producer and answers its send
 * result. The send happens at once, whether or not the caller's database transaction has ended.
 */
public class MQTransactionHelper {

    public static SendResult send(TkMqConfig tkMqConfig, String topic, String gid, String tag, String msg) {
        // Nothing is caught or retried here; whatever the toolkit send returns or throws reaches
        // the caller unchanged.
        return TkProducerUtil.send(tkMqConfig, topic, gid, tag, msg);
    }
}
