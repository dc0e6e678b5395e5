package com.ohaotian.plugin.mq.proxy;

import com.ohaotian.plugin.mq.proxy.support.ProxyMessageDispatcher;

/**
 * Stand-in for the framework's MQ proxy producer. The program declares one bean per producer group,
 * e.g. {@code new ProxyMessageProducer(config)} with the config's id set from a *_GID setting.
 * {@link #send} hands the message to the broker stand-in ({@link ProxyMessageDispatcher}), which
 * delivers it asynchronously to this program's consumers of its topic and tag.
 */
public class ProxyMessageProducer {

    private final DefaultProxyMessageConfig config;

    public ProxyMessageProducer(DefaultProxyMessageConfig config) {
        this.config = config;
    }

    public DefaultProxyMessageConfig getConfig() {
        return config;
    }

    public ProxySendResult send(ProxyMessage message) {
        String messageId = ProxyMessageDispatcher.current().dispatch(message.getTopic(), message.getTag(), message.getContent());
        message.setMessageId(messageId);
        return new ProxySendResult(messageId);
    }
}
