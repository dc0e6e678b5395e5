/*
 * Declares a remote query of lock records. It returns them as SmcQryLockAuditListBO rows inside
 * the generic page response instead of a dedicated response type.
 */
package com.zenronix.smc.ability;

import com.zenronix.smc.ability.bo.SmcQryLockAuditListBO;
import com.zenronix.smc.ability.bo.SmcQryLockAuditListReqBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_DEV", invokeTypes = ServiceInvokeType.HSF)
public interface SmcQryLockAuditListAbilityService {

    /**
     * 功能描述:  锁定记录查询
     *
     * @param smcQryLockAuditListReqBO 入参
     * @return 出参
     */
    SmcRspPageBaseBO<SmcQryLockAuditListBO> qryLockAuditList(SmcQryLockAuditListReqBO smcQryLockAuditListReqBO);
}
