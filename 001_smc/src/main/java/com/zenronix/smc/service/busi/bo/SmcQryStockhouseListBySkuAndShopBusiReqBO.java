/*
 * Request naming one sku and one shop, both as Long ids, used to find the matching city-company
 * stockhouses.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 根据商品SKU和营业厅编码查询市公司仓库入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcQryStockhouseListBySkuAndShopBusiReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 5813572432386090846L;

    /**
     * 单品id
     */
    private Long skuId;

    /**
     * 营业厅（店铺）id
     */
    private Long shopId;
}
