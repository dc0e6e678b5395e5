package com.ohaotian.plugin.mq.proxy;

import java.io.Serializable;

/**
 * Stand-in for the framework's MQ proxy message: a topic, a tag and a text content, plus the id
 * the broker gives the message when it is sent (set on the copy a consumer receives).
 */
public class ProxyMessage implements Serializable {

    private static final long serialVersionUID = 1L;

    private String topic;
    private String tag;
    private String content;
    private String messageId;

    public ProxyMessage() {
    }

    public ProxyMessage(String topic, String tag, String content) {
        this.topic = topic;
        this.tag = tag;
        this.content = content;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }
}
