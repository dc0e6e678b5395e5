package com.zenronix.newretail.toolkit.util.mq;

/**
 * Stand-in for the toolkit's consumer contract: a Spring bean implementing it receives every
 * message of the topic its {@link #getConsumerConfig()} names, with the message's tag, its text
 * content and a config carrying the message id. A thrown exception marks the message as failed.
 */
public interface TkConsumerService {

    void execute(String tag, Object msg, TkConsumerConfig config);

    TkConsumerConfig getConsumerConfig();
}
