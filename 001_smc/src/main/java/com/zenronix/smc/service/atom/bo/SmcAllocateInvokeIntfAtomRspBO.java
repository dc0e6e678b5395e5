/*
 * Carries no fields of its own. equals checks only the runtime type through canEqual and never
 * consults SmcRspBaseBO, so any two instances compare equal whatever their inherited data.
 */
package com.zenronix.smc.service.atom.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

/**
 * 类功能描述：调拨单调用接口原子服务响应BO
 */
public class SmcAllocateInvokeIntfAtomRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = -7888607806033315529L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SmcAllocateInvokeIntfAtomRspBO)) {
            return false;
        }
        final SmcAllocateInvokeIntfAtomRspBO other = (SmcAllocateInvokeIntfAtomRspBO) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SmcAllocateInvokeIntfAtomRspBO;
    }

    /**
     * Always returns 1, which matches equals treating all instances alike; as hash keys they all
     * land in one bucket.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "SmcAllocateInvokeIntfAtomRspBO()";
    }
}
