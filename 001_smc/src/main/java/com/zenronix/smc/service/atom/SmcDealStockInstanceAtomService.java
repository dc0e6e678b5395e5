package com.zenronix.smc.service.atom;

import com.zenronix.smc.service.atom.bo.SmcDealStockInstanceAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcDealStockInstanceAtomRspBO;

/**
 * 库存实例（串码）状态处理原子服务
 */
public interface SmcDealStockInstanceAtomService {

    /**
     * 把仓库下该串码（及商品）处于查询状态的库存实例更新为更新状态
     */
    SmcDealStockInstanceAtomRspBO dealStockInstance(SmcDealStockInstanceAtomReqBO reqBO);
}
