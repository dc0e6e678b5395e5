package com.ohaotian.plugin.mq.proxy;

import java.io.Serializable;

/**
 * Stand-in for the framework's MQ proxy send result: the id the broker gave the sent message.
 */
public class ProxySendResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private String messageId;

    public ProxySendResult() {
    }

    public ProxySendResult(String messageId) {
        this.messageId = messageId;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }
}
