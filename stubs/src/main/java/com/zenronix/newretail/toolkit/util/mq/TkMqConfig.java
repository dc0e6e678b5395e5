package com.zenronix.newretail.toolkit.util.mq;

import java.io.Serializable;

/**
 * Stand-in for the toolkit's MQ connection settings, which {@link TkProducerUtil#send} is given.
 * The broker is not rebuilt (see com.ohaotian.plugin.mq.proxy.support.ProxyMessageDispatcher), so
 * there is nothing to set.
 */
public class TkMqConfig implements Serializable {

    private static final long serialVersionUID = 1L;
}
