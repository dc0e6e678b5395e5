/*
 * Declares one operation that looks up an allocation audit process key from its request BO.
 */
package com.zenronix.smc.service.atom;

import com.zenronix.smc.service.atom.bo.SmcQryAuditProcessKeyAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcQryAuditProcessKeyAtomRspBO;

/**
 * 查询调拨审批流程key原子服务
 */
public interface SmcQryAuditProcessKeyAtomService {

    SmcQryAuditProcessKeyAtomRspBO qryProcKey(SmcQryAuditProcessKeyAtomReqBO reqBO);
}
