/*
 * Lombok request for manually syncing SKU stock counts to the database, filtered by province,
 * city, county, channel, store and SKU ids; equality also includes the base request's fields.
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
public class SmcManuallySyncUnsaleNumToDBAbilityReqBO extends SmcReqBaseBO {
    private static final long serialVersionUID = -7391310881063170347L;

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
