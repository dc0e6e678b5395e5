package com.zenronix.newretail.toolkit.util.mq;

import java.io.Serializable;

/**
 * Stand-in for the toolkit's consumer subscription: the group id and the topic a
 * {@link TkConsumerService} subscribes to (all tags), and, on the copy a consumer is handed with a
 * message, that message's id.
 */
public class TkConsumerConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    private String gid;
    private String topic;
    private String messageId;

    public TkConsumerConfig(String gid, String topic) {
        this.gid = gid;
        this.topic = topic;
    }

    public String getGid() {
        return gid;
    }

    public String getTopic() {
        return topic;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }
}
