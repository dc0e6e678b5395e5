/*
 * Asks for the stock numbers of several skus in one shop; both the sku ids and the shop id are
 * Strings here.
 */
package com.zenronix.smc.api.ability.bo;

import java.util.List;

import com.zenronix.smc.api.base.SmcReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request of SmcQrySkuStoreNumAbilityService.qrySkuNum.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcQrySkuStoreNumAbilityReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;

    private List<String> skuList;

    /** 店铺id */
    private String shopId;
}
