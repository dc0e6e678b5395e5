/*
 * Response listing matching storehouse ids; the list can hold several ids for one sku and shop
 * pair.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 根据商品SKU和营业厅编码查询市公司仓库出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcQryStockhouseListBySkuAndShopBusiRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 1411875600022118163L;

    /**
     * 仓库id集合
     */
    private List<Long> storehouseIds;
}
