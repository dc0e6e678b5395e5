/*
 * Declares one operation that changes stock numbers for a storehouse's skus, as described by its
 * request BO.
 */
package com.zenronix.smc.service.atom;

import com.zenronix.smc.service.atom.bo.SmcOperateStockNumRedisAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcOperateStockNumRedisAtomRspBO;

/**
 * redis库存数量处理原子服务
 */
public interface SmcOperateStockNumRedisAtomService {

    SmcOperateStockNumRedisAtomRspBO dealStockNum(SmcOperateStockNumRedisAtomReqBO atomReqBO);
}
