/*
 * One goods entry in a store stock query, used for the productInfo items of
 * SmcQueryEcssGoodsReqBO; all four values, counts included, are held as strings.
 */
package com.zenronix.smc.api.ability.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class SmcQueryEcssGoodsBO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 平台图书编码
     */
    private String productCode;

    /**
     * 商品名称
     */
    private String goodsLongName;

    /**
     * 可售库存数量
     */
    private String saleStock;

    /**
     * SKu的数量
     */
    private String number;
}
