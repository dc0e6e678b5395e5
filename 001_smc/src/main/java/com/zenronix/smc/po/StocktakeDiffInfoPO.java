/*
 * Holds one stocktake difference row per shop, stocktake number, storehouse and SKU, with the
 * serial codes kept in a single string plus a difference total and flag. Lombok @Data generates
 * the accessors, equals, hashCode and toString, and orderBy carries a sort setting.
 */
package com.zenronix.smc.po;

import java.io.Serializable;

import lombok.Data;

/**
 * 差异信息数据库实体对象
 *
 */
@Data
public class StocktakeDiffInfoPO implements Serializable {

    /**
     * Fixed serialization version, so serialized instances stay readable only while this value is
     * unchanged.
     */
    private static final long serialVersionUID = 8624948518164052772L;

    /**
     * 流水号
     */
    private Long seq;

    /**
     * 地市ID
     */
    private Long shopId;

    /**
     * 盘点单号
     */
    private String stocktakeNo;

    /**
     * 仓库ID
     */
    private Long storehouseId;

    /**
     * 仓库名称
     */
    private String stockhouseName;

    /**
     * 商品ID
     */
    private Long skuId;

    /**
     * 串码
     */
    private String imsiList;

    /**
     * 差异合计
     */
    private Long diffNum;

    /**
     * 差异标志
     */
    private String diffFlag;

    /**
     * 排序
     */
    private String orderBy;

    /**
     * 商品名称
     */
    private String goodsName;

}
