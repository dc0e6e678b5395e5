/*
 * Declares one operation that checks an allocation request against restrictions and reports the
 * result in its response BO.
 */
package com.zenronix.smc.service.atom;

import com.zenronix.smc.service.atom.bo.SmcCheckAllocateRestrictAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcCheckAllocateRestrictAtomRspBO;

/**
 * 调拨限制校验原子服务
 */
public interface SmcCheckAllocateRestrictAtomService {

    SmcCheckAllocateRestrictAtomRspBO checkAllocateRestrict(SmcCheckAllocateRestrictAtomReqBO reqBO);
}
