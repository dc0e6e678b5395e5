/*
 * A serializable Lombok bean describing one sold goods line: where it is stocked, which SKU and
 * how many, its serial numbers and IMSIs, the linked stock record, applicable activities, cost
 * price and over-sell count. The quantity is held as a String, while averagePrice and overSellNum
 * are Long.
 */
package com.zenronix.smc.api.common.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class SmcSaleGoodsInfoBO implements Serializable {
    /**
     * A fixed serialVersionUID keeps Java serialization compatible while the class keeps the same
     * fields.
     */
    private static final long serialVersionUID = -2565969114783364327L;
    /**
     * 库存地点
     */
    private String storehouseId;

    /**
     * 商品编码
     */
    private String skuId;

    /**
     * 数量
     */
    private String number;
    /**
     * 串号
     */
    private List<SmcSerialNumInfoBO> chInfo;


    /**
     * imsi
     */
    private List<String> imsis;



    /**
     * 库存对象
     */
    private SmcStockInfoBO smcStockInfoBO;

    /**
     * 活动清单
     */
    private List<ActInfoDetailBO> acts;

    /**
     * 仓库名称
     */
    private String storehouseName;

    /**
     * 物料id
     */
    private String materialId;

    /**
     * 出库仓库id
     */
    private String outStorehouseId;

    /**
     * 店铺id
     */
    private String shopId;

    /**
     * 成本价
     */
    private Long averagePrice;

    /**
     * 是否调货仓库
     */
    private String isSwopWarehouse;

    /**
     * 超量售卖的数量
     */
    private Long overSellNum;


}
