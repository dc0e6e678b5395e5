/*
 * Declares one paged lock audit list query whose page is typed with SmcQryLockAuditListBO entries.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.ability.bo.SmcQryLockAuditListBO;
import com.zenronix.smc.ability.bo.SmcQryLockAuditListReqBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;

public interface SmcQryLockAuditListBusiService {

    SmcRspPageBaseBO<SmcQryLockAuditListBO> qryLockAuditList(SmcQryLockAuditListReqBO smcQryLockAuditListReqBO);
}
