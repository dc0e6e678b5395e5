/*
 * Declares one operation that applies a stock operation, described by its request BO, to the
 * listed stock items.
 */
package com.zenronix.smc.service.atom;

import com.zenronix.smc.service.atom.bo.SmcOperateStockInRedisAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcOperateStockInRedisAtomRspBO;

/**
 * redis中库存操作原子服务
 */
public interface SmcOperateStockInRedisAtomService {

    SmcOperateStockInRedisAtomRspBO dealStockInRedis(SmcOperateStockInRedisAtomReqBO reqBO);
}
