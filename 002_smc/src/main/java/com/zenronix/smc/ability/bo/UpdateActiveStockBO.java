/*
 * One material line of a B2B activity stock change: the material code in productId, a quantity,
 * and an add or subtract flag.
 */
package com.zenronix.smc.ability.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * B2B活动库存配置物料
 */
@Data
public class UpdateActiveStockBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 物料编码 */
    private String productId;

    /** 数量 */
    private Long num;

    /** 操作类型：01增加，02减少 */
    private String operType;
}
