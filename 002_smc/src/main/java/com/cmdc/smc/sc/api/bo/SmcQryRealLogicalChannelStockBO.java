/*
 * One flat row of the physical stock analysis, joining a material, its names and brand to the full
 * warehouse chain, physical then logical then channel, each with id and name and, for the first
 * two, a type, plus the stock quantity.
 */
package com.cmdc.smc.sc.api.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 实物库存分析-渠道逻辑仓库存行
 */
@Data
public class SmcQryRealLogicalChannelStockBO implements Serializable {

    /**
     * Fixed version id keeps previously serialized rows readable when columns are added.
     */
    private static final long serialVersionUID = 1L;

    /** 物料编码 */
    private String matCode;

    /** 商品名 */
    private String goodsLongName;

    /** 货品名 */
    private String b2bGoodsName;

    /** 品牌ID */
    private Long brandId;

    /** 品牌名称 */
    private String brandName;

    /** 实体仓ID */
    private Long storehouseId;

    /** 实体仓名称 */
    private String storehouseName;

    /** 实仓类型 */
    private String realType;

    /** 逻辑仓ID */
    private Long logicalWhId;

    /** 逻辑仓名称 */
    private String logicalWhName;

    /** 逻辑仓类型 */
    private String logicalType;

    /** 触点仓ID */
    private Long channelWhId;

    /** 触点仓名称 */
    private String channelWhName;

    /** 库存数量 */
    private Long num;
}
