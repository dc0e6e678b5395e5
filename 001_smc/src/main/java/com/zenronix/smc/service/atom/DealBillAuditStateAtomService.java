package com.zenronix.smc.service.atom;

import com.zenronix.smc.service.atom.bo.DealBillAuditStateAtomReqBO;
import com.zenronix.smc.service.atom.bo.DealBillAuditStateAtomRspBO;

/**
 * 处理单据审核状态原子服务
 */
public interface DealBillAuditStateAtomService {

    /**
     * 按单据ID、仓库ID更新单据的审核状态、审核标识，单据状态非空时一并更新；
     * 审核状态和审核标识都为空时清空两者
     */
    DealBillAuditStateAtomRspBO dealUpdateAuditState(DealBillAuditStateAtomReqBO reqBO);
}
