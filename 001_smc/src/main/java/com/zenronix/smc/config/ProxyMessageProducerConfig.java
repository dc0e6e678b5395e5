/*
 * Holds a ProxyMessageProducer that Spring injects by type into the field and hands it out
 * unchanged through its getter.
 */
package com.zenronix.smc.config;

import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;

import org.springframework.beans.factory.annotation.Autowired;

public class ProxyMessageProducerConfig {
    @Autowired
    private ProxyMessageProducer createSkuStockproxyMessageProducer;

    public ProxyMessageProducer getCreateSkuStockproxyMessageProducer() {
        return createSkuStockproxyMessageProducer;
    }
}
