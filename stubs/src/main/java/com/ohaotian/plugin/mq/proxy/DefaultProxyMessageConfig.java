package com.ohaotian.plugin.mq.proxy;

/**
 * Stand-in for the framework's MQ proxy client settings, the base of the consumers and the
 * settings a {@link ProxyMessageProducer} is built from. The broker is not rebuilt, so the only
 * setting is the group id the client joins (a *_GID setting).
 */
public class DefaultProxyMessageConfig {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
