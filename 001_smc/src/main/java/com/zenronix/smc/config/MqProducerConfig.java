package com.zenronix.smc.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * The MQ producers, one bean per producer group, each built from a config whose id is the group
 * id setting. The code takes them by name (@Resource(name = "...")); nothing injects a
 * ProxyMessageProducer by type alone, which would be ambiguous with several of them.
 */
@Configuration
public class MqProducerConfig {

    /**
     * 保障商品库存创建（SmcCreateSkuStockBusiServiceImpl, SmcCreateSkuStockConsumer）
     */
    @Bean
    public ProxyMessageProducer smcCreateSkuStockProducer(@Value("${SMC_CREATE_SKU_STOCK_GID}") String gid) {
        // The bean name is this method's name. Services inject it with @Resource(name = ...), so
        // renaming a method breaks their injection.
        return producer(gid);
    }

    /**
     * 库存数量更新（SmcOperateStockNumRedisAtomServiceImpl, SmcStockChangeNumAbilityServiceImpl）
     */
    @Bean
    public ProxyMessageProducer smcUpdateStockNumProducer(@Value("${SMC_UPDATE_STOCK_NUM_GID}") String gid) {
        return producer(gid);
    }

    /**
     * 实体仓库存对齐差异（SmcDeliverGoodsBusiServiceImpl）
     */
    @Bean
    public ProxyMessageProducer gidRealAlignDiffProducer(@Value("${STOCK_NUM_REAL_ALIGN_GID}") String gid) {
        return producer(gid);
    }

    /**
     * 库存比对差异（SmcStockCompSendMsgBusiServiceImpl）
     */
    @Bean
    public ProxyMessageProducer gidStockNumDiffProducer(@Value("${GID_STOCK_NUM_DIFF}") String gid) {
        return producer(gid);
    }

    /**
     * Each producer gets its own config whose id is the group id. A missing placeholder has no
     * default, so the context fails at startup rather than creating a producer without a group.
     */
    private static ProxyMessageProducer producer(String gid) {
        DefaultProxyMessageConfig config = new DefaultProxyMessageConfig();
        config.setId(gid);
        return new ProxyMessageProducer(config);
    }
}
