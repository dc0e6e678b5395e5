/*
 * Types a paged response so its entries are SyncStockErrorBO records for a stock-sync error
 * listing. It declares no fields of its own. Its equals reduces to a type check, and hashCode is
 * the constant 1, so any two instances compare equal and hash alike.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.api.common.bo.SyncStockErrorBO;

/**
 * @description: 查询同步库存错误日志响应
 **/
public class SmcQrySyncStockErrorListAbilityRspBO extends SmcRspPageBaseBO<SyncStockErrorBO> {

    private static final long serialVersionUID = -6660338642270045121L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SmcQrySyncStockErrorListAbilityRspBO)) return false;
        final SmcQrySyncStockErrorListAbilityRspBO other = (SmcQrySyncStockErrorListAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SmcQrySyncStockErrorListAbilityRspBO;
    }

    /**
     * A constant hash stays consistent with equals, which treats all instances of this type as
     * equal.
     */
    public int hashCode() {
        int result = 1;
        return result;
    }

    public String toString() {
        return "SmcQrySyncStockErrorListAbilityRspBO()";
    }
}
