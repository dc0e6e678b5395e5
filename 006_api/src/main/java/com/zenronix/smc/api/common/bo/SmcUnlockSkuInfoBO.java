/*
 * Pairs one SKU id with the quantity to release from its lock.
 */
package com.zenronix.smc.api.common.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * Lombok generates the accessors, equals, hashCode and toString.
 */
@Data
public class SmcUnlockSkuInfoBO implements Serializable {

    private static final long serialVersionUID = -4539726538348967330L;
    /**
     * SkuId
     */
    private Long skuId;

    /**
     * 释放数量
     */
    private Integer unlockQuantity;

}
