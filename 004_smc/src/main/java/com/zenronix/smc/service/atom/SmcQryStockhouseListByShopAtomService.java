/*
 * Atomic service contract that takes shop IDs and returns their linked storehouses; the
 * implementation groups them by shop ID.
 */
package com.zenronix.smc.service.atom;

import com.zenronix.smc.service.atom.bo.SmcQryStockhouseListByShopAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcQryStockhouseListByShopAtomRspBO;

/**
 * 根据店铺查询关联仓库原子服务
 */
public interface SmcQryStockhouseListByShopAtomService {

    SmcQryStockhouseListByShopAtomRspBO qryStockhouseListByShop(SmcQryStockhouseListByShopAtomReqBO reqBO);
}
