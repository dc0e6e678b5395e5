/*
 * Declares one operation that checks the sku instances of an outbound request and returns the
 * verdict as a BO.
 */
package com.zenronix.smc.service.atom;

import com.zenronix.smc.service.atom.bo.SmcCheckSkuInstOutAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcCheckSkuInstOutAtomRspBO;

/**
 * 出库商品库存实例（串码）校验原子服务
 */
public interface SmcCheckSkuInstOutAtomService {

    SmcCheckSkuInstOutAtomRspBO checkSkuInstance(SmcCheckSkuInstOutAtomReqBO reqBO);
}
