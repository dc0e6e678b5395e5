/*
 * Wraps a single material code; the element type of SelectAvailableGoodsRspBO.goodsList and
 * SelectAvailableStockReqBO.goods.
 */
package com.zenronix.smc.ability.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 物料
 */
@Data
public class ProductIdBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 物料编码 */
    private String productId;
}
