package com.ohaotian.plugin.mq.proxy;

import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;

/**
 * Stand-in for the framework's MQ proxy consumer: a Spring bean implementing it and annotated with
 * {@link com.ohaotian.plugin.mq.proxy.support.MqProxyConsumer} receives the messages of the topic
 * and tags the annotation names.
 */
public interface ProxyMessageConsumer {

    ProxyConsumerStatus onMessage(ProxyMessage message);
}
