/*
 * Declares one operation that takes a SmcAddBillInfoAtomReqBO and returns a
 * SmcAddBillInfoAtomRspBO carrying the new bill id.
 */
package com.zenronix.smc.service.atom;

import com.zenronix.smc.service.atom.bo.SmcAddBillInfoAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcAddBillInfoAtomRspBO;

/**
 * 新增单据信息（单据主表、明细、扩展、物流、赔付、附件）原子服务
 */
public interface SmcAddBillInfoAtomService {

    SmcAddBillInfoAtomRspBO addObjectInfo(SmcAddBillInfoAtomReqBO reqBO);
}
