/*
 * Paged response for the quota audit list whose rows are SmcQuotaInfoBO, all inherited from
 * SmcRspPageBaseBO; it declares no fields of its own.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.api.common.bo.SmcQuotaInfoBO;

/**
 * 查询配额审核列表
 */
public class SmcQryQuotaAuditInfoAbilityRspBO extends SmcRspPageBaseBO<SmcQuotaInfoBO> {

    private static final long serialVersionUID = 678411747786824319L;

    /**
     * Any two instances are equal when canEqual allows it, since no field is compared, and
     * hashCode returning 1 for every instance keeps that consistent.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SmcQryQuotaAuditInfoAbilityRspBO)) return false;
        final SmcQryQuotaAuditInfoAbilityRspBO other = (SmcQryQuotaAuditInfoAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SmcQryQuotaAuditInfoAbilityRspBO;
    }

    @Override
    public int hashCode() {
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "SmcQryQuotaAuditInfoAbilityRspBO()";
    }
}
