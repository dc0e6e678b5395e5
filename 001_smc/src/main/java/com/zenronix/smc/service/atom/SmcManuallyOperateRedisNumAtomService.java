/*
 * Declares one operation for manual changes to stock numbers. Its response BO adds no fields to
 * the base response.
 */
package com.zenronix.smc.service.atom;

import com.zenronix.smc.service.atom.bo.SmcManuallyOperateRedisNumAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcManuallyOperateRedisNumAtomRspBO;

/**
 * 手工操作redis库存数量原子服务
 */
public interface SmcManuallyOperateRedisNumAtomService {

    SmcManuallyOperateRedisNumAtomRspBO manuallyOperateRedisNum(SmcManuallyOperateRedisNumAtomReqBO reqBO);
}
