package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcRspPageBaseBO;

//库存sku查询
public class SmcStoreSkuQryListAbilityRspBO extends SmcRspPageBaseBO<StockSkuBO> {
    /**
     * Adds no fields; the paged StockSkuBO list comes from the base class.
     */
    private static final long serialVersionUID = -4231671948859845019L;
}
