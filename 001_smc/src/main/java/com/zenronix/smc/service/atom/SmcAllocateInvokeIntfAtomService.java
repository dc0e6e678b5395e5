/*
 * Declares one operation that takes an allocation bill's request BO and returns the outcome of the
 * external interface call.
 */
package com.zenronix.smc.service.atom;

import com.zenronix.smc.service.atom.bo.SmcAllocateInvokeIntfAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcAllocateInvokeIntfAtomRspBO;

/**
 * 调拨单调用外部系统接口原子服务
 */
public interface SmcAllocateInvokeIntfAtomService {

    SmcAllocateInvokeIntfAtomRspBO dealInvokeIntf(SmcAllocateInvokeIntfAtomReqBO reqBO);
}
