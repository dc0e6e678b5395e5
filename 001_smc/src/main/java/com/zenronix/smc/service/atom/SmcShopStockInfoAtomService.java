/*
 * Declares one void operation that saves the given ShopStockInfoBO.
 */
package com.zenronix.smc.service.atom;

import com.zenronix.smc.api.common.bo.ShopStockInfoBO;

/**
 * 门店库存信息原子服务
 */
public interface SmcShopStockInfoAtomService {

    void saveShopStock(ShopStockInfoBO reqBO);
}
