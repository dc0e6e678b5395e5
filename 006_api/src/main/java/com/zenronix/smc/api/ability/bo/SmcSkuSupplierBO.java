/*
 * Stock count of one SKU in one shop, with skuNum and totalNum as Long. Here shopId is a String,
 * unlike the Long shopId of requests such as SmcQueryRfidStatusReqBO.
 */
package com.zenronix.smc.api.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * One entry of SmcQrySkuStoreNumAbilityRspBO.skuStockNumList.
 */
@Data
public class SmcSkuSupplierBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 单品id */
    private Long skuId;

    private Long skuNum;

    private Long totalNum;

    /** 店铺id */
    private String shopId;
}
