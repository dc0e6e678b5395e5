/*
 * Paged request for products that can be assigned, filtered by province, shop, SKU, material and
 * IMSI values, on top of the fields inherited from the paged request base.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;
import lombok.Data;

import java.util.List;

/**
 * 类QryImsisForBoxAbilityReqBO.java的实现描述：SMC-->DAS-->查询可供分配产品的列表能力接口请求参数
 */
@Data
public class SmcQryImsisForBoxAbilityReqBO extends SmcReqPageBaseBO {

    private static final long serialVersionUID = 2492052770707928131L;

    /**
     * 省份Id
     */
    private String provId;
    /**
     * 长码标识
     */
    private String imsiLike;

    /**
     * 店铺code
     */
    private Long shopCode;

    /**
     * 商品sku
     */
    private Long skuId;

    /**
     * 物料id
     */
    private String materialId;

    /**
     * List of IMSI strings, distinct from the single imsiLike value above.
     */
    private List<String> imsis;
}
