/*
 * One material code with its campaign stock quantity, held in num.
 */
package com.zenronix.smc.ability.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 物料B2B活动库存
 */
@Data
public class SelectB2BActiceStockBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 物料编码 */
    private String productId;

    /** 活动库存 */
    private Long num;
}
