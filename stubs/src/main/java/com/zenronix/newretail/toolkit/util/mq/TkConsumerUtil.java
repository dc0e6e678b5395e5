package com.zenronix.newretail.toolkit.util.mq;

/**
 * Stand-in for the toolkit's consumer utility; callers only take the MQ settings from it to send.
 * Subscribing the {@link TkConsumerService} beans is done by the broker stand-in
 * (com.ohaotian.plugin.mq.proxy.support.ProxyMessageDispatcher).
 */
public final class TkConsumerUtil {

    private static final TkMqConfig TK_MQ_CONFIG = new TkMqConfig();

    private TkConsumerUtil() {
    }

    public static TkMqConfig getTkMqConfig() {
        return TK_MQ_CONFIG;
    }
}
