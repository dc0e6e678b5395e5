/*
 * Carries no fields of its own. equals and hashCode never consult SmcRspBaseBO, so any two
 * instances compare equal whatever their inherited data.
 */
package com.zenronix.smc.service.atom.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

/**
 * 类功能描述：调拨单验证权限限制原子服务响应BO
 */
public class SmcCheckAllocateRestrictAtomRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 8105669121327505031L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SmcCheckAllocateRestrictAtomRspBO)) {
            return false;
        }
        final SmcCheckAllocateRestrictAtomRspBO other = (SmcCheckAllocateRestrictAtomRspBO) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SmcCheckAllocateRestrictAtomRspBO;
    }

    /**
     * Always returns 1, consistent with equals treating all instances of this type alike; as hash
     * keys they all collide in one bucket.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "SmcCheckAllocateRestrictAtomRspBO()";
    }
}
