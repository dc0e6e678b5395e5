package com.zenronix.smc.ability.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 库存拉链 历史入参
 *
 */
@Data
public class StockPullHisBO implements Serializable{
    /**
     * 唯一id
     */
    private Long id;

    /**
     * 标题
     */
    private String title;

    /**
     * 库存编码
     */
    private String storehouseId;
    /**
     * 库存名称
     */
    private String storehouseName;
    /**
     * 物料编码
     */
    private String materialCode;
    /**
     * 商品名称
     */
    private String goodsName;
    /**
     * 商品b2b名称
     */
    private String b2bGoodsName;
    /**
     * 品牌名称
     */
    private String brandName;
    /**
     * 颜色名称
     */
    private String colorName;
    /**
     * 机型名称
     */
    private String goodsModel;
    /**
     * 内存名称
     */
    private String memoryName;
    /**
     * 计划操作数
     */
    private Long planOperNum;
    /**
     * 实际操作数
     */
    private Long realOperNum;
    /**
     * 操作人
     */
    private String createOperName;

    /**
     * 创建时间
     */
    private String createTime;
}
