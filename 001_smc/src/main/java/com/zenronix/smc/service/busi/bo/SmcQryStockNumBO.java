/*
 * Row for per-shop, per-sku stock counts: provId is filled in as a query condition, while shopId,
 * skuId and num come back as results.
 */
package com.zenronix.smc.service.busi.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 按省份（及店铺）查询各店铺各单品的库存数
 */
@Data
public class SmcQryStockNumBO implements Serializable {

    private static final long serialVersionUID = -5391728420136685417L;
    /**
     * 省份id，查询条件
     */
    private String provId;
    /**
     * 店铺id
     */
    private Long shopId;
    /**
     * 单品id
     */
    private Long skuId;
    /**
     * 库存数（未售+锁定+在途）
     */
    private Long num;
}
