/*
 * Serializable request naming a systemCode and bMerchId together with the list of ProductIdBO
 * entries whose stock is queried.
 */
package com.zenronix.smc.ability.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.List;

@Data
@EqualsAndHashCode
public class GoodsStockReqBO implements Serializable {

	private static final long serialVersionUID = -4566833339474291855L;

	private String systemCode;

    private String bMerchId;

    /**
     * 商品列表
     */
    private List<ProductIdBO> goodsList;
}
