package com.zenronix.newretail.toolkit.util.mq;

/**
 * Stand-in for the toolkit's second consumer contract; its one implementer uses it exactly as
 * {@link TkConsumerService}: a Spring bean receives every message of the topic its
 * {@link #getConsumerConfig()} names, with the tag, the text content and a config carrying the
 * message id.
 */
public interface TkConsumerBService {

    void execute(String tag, Object msg, TkConsumerConfig config);

    TkConsumerConfig getConsumerConfig();
}
