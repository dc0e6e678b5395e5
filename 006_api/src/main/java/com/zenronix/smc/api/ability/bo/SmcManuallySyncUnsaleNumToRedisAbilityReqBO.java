/*
 * Lombok request for manually syncing SKU stock counts to Redis, with the same filter fields as
 * the database sync request, and equality that also includes the base request's fields.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 手动同步SKU库存数 api 接口
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcManuallySyncUnsaleNumToRedisAbilityReqBO extends SmcReqBaseBO {
    /**
     * The distinct serialVersionUID keeps its serialized form separate from the database sync
     * request, which has the same fields.
     */
    private static final long serialVersionUID = 6990266007979706043L;

    // 省份ID
    private String provId;

    // 地市ID
    private String cityId;

    // 县市ID
    private String countyId;

    // 渠道编码
    private String companyId;

    // 门店编码
    private Long shopId;

    // SKUID列表
    private List<Long> skuIdList;
}
