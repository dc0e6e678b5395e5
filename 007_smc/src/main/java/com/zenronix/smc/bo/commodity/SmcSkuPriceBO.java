/*
 * Adds nothing to SkuPriceBO, so it holds exactly SkuPriceBO's fields under its own type, with
 * equals comparing them.
 */
package com.zenronix.smc.bo.commodity;

import com.zenronix.smc.api.ability.bo.SkuPriceBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * sku 平台价格信息(商品查询结果中的 skuPriceBO), 字段取自 SkuPriceBO.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcSkuPriceBO extends SkuPriceBO {

    private static final long serialVersionUID = -2748915533420613806L;
}
