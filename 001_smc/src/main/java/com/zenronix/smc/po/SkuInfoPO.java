/*
 * Holds one goods record keyed by seq, linking a SKU, shop, storehouse, material code and region
 * with flag fields; Lombok @Data generates accessors, equals, hashCode and toString, and every
 * SkuInfoMapper method takes this type, alone or in a list.
 */
package com.zenronix.smc.po;

import java.io.Serializable;

import lombok.Data;

/**
 * <pre>
 * 商品
 * </pre>
 */
@Data
public class SkuInfoPO implements Serializable {

    /**
     * Fixed serialization version keeps serialized instances readable across builds while the
     * class stays compatible.
     */
    private static final long serialVersionUID = 5623929794148246395L;
    /**
     * 主键
     */
    private java.lang.Long seq;
    /**
     * 商品编码
     */
    private java.lang.Long skuId;
    /**
     * 店铺id
     */
    private java.lang.Long shopId;
    /**
     * 仓库id
     */
    private java.lang.Long storehouseId;
    /**
     * 物料编码
     */
    private java.lang.String materialCode;
    /**
     * 省
     */
    private java.lang.String provId;
    /**
     * 地市
     */
    private java.lang.String cityId;
    /**
     * 区县
     */
    private java.lang.String countryId;
    /**
     * IMSI否
     */
    private java.lang.String imsiFlag;
    /**
     * 是否负库存
     */
    private java.lang.String negativeFlag;
    /**
     * 排序
     */
    private java.lang.String orderBy;

}
