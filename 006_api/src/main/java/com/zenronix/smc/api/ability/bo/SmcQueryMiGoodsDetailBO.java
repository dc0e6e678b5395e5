/*
 * Stock detail for one goods item: its name, brand and stock movement counts held as strings, a
 * Long skuId, and a nested list of SmcQueryMiImsiDetailBO entries in imeiInfo. Lombok @Data
 * generates the accessors, and fields stay null until set.
 */
package com.zenronix.smc.api.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 商品信息
 *
 */
@Data
public class SmcQueryMiGoodsDetailBO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 商品名称
     */
    private String goodsName;
    /**
     * 品牌
     */
    private String brand;
    /**
     * 当前库存
     */
    private String currentStock;
    /**
     * 入库数量
     */
    private String inNumber;
    /**
     * 出库数量
     */
    private String outNumber;
    /**
     * 销售数量
     */
    private String saleNumber;
    /**
     * 退货数量
     */
    private String returnNumber;

    /**
     * 销售主台账ID
     */
    private Long skuId;

    /**
     * 商品的imsi详情
     */
    private List<SmcQueryMiImsiDetailBO> imeiInfo;

}
