package com.ohaotian.plugin.mq.proxy.status;

/**
 * Stand-in for the framework's consumer answer to the broker: whether the message was consumed.
 */
public enum ProxyConsumerStatus {
    CONSUME_SUCCESS
}
