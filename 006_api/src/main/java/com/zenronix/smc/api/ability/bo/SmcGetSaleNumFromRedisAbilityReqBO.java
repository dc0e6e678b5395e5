package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request of SmcGetSaleNumFromRedisAbilityService.getSaleNum.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcGetSaleNumFromRedisAbilityReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;

    /**
     * 发货业务(商户)ID：其仓库(merchant_id)下的库存商品
     */
    private Long mSndBizId;
}
