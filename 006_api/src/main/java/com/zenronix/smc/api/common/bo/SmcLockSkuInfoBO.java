/*
 * Pairs one SKU id with the quantity to lock for it.
 */
package com.zenronix.smc.api.common.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for both fields.
 */
@Data
public class SmcLockSkuInfoBO implements Serializable {
    private static final long serialVersionUID = 5887181754945043604L;

    /**
     * SkuId
     */
    private Long skuId;

    /**
     * 锁定数量
     */
    private Integer lockQuantity;

}
